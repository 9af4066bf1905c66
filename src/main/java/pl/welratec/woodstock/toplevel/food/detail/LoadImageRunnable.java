/*
 * When run, loads a seller's image into the fragment's image view. With no URL it sets the
 * placeholder drawable. Otherwise it builds an ImageKey sized to the view's current width and
 * loads it with Glide, center-cropped over an accent-coloured placeholder. Nothing happens if the
 * fragment has no activity when it runs.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.graphics.drawable.ColorDrawable;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.ShopPresentation;
import pl.welratec.woodstock.support.ImageKey;

final class LoadImageRunnable implements Runnable {
    final ShopDetailProductsFragment fragment;
    final ShopPresentation.Seller product;

    LoadImageRunnable(ShopDetailProductsFragment fragment, ShopPresentation.Seller product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public final void run() {
        // Returns early when the fragment is detached at run time, so Glide is never started for
        // it.
        if (this.fragment.getActivity() == null) {
            return;
        }

        CharSequence imageUrl = this.product.getImageUrl();
        if (imageUrl == null || imageUrl.length() == 0) {

            fragment.getImage().setImageResource(R.drawable.placeholder);
        } else {
            ImageKey.Builder builder = fragment.getImageUrlFactory().builderFor(this.product.getImageUrl());
            // getWidth is read when run executes; before layout it returns 0, so running after
            // layout gives a real pixel width.
            builder.setWidth(fragment.getImage().getWidth());
            ImageKey imageKey = builder.build();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(com.bumptech.glide.Glide.with(this.fragment).load(imageKey).apply(new com.bumptech.glide.request.RequestOptions().placeholder(new ColorDrawable(this.fragment.getUiConfig().getAccentColor())).centerCrop()).into(this.fragment.getImage()), "Glide.with(this)\n       \u2026             .into(image)");
        }

    }
}

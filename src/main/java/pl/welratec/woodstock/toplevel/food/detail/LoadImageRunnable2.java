/*
 * Fills the info fragment's image view once it has been laid out. A missing or empty URL gives the
 * placeholder. Otherwise an ImageKey is built at the view's width, and Glide loads it.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.ShopPresentation;
import pl.welratec.woodstock.support.ImageKey;

/**
 * Loads the seller image into the info fragment's header image, or shows the placeholder.
 */
final class LoadImageRunnable2 implements Runnable {
    final ShopDetailInfoFragment fragment;
    final ShopPresentation.Seller seller;

    LoadImageRunnable2(ShopDetailInfoFragment fragment, ShopPresentation.Seller seller) {
        this.fragment = fragment;
        this.seller = seller;
    }

    @Override
    public final void run() {
        // The task can run after the fragment has left its activity; in that case nothing is
        // loaded.
        if (this.fragment.getActivity() == null) {
            return;
        }
        String imageUrl = this.seller.getImageUrl();
        // Both null and "" count as no image.
        if (imageUrl == null || imageUrl.length() == 0) {
            this.fragment.image.setImageResource(R.drawable.placeholder);
        } else {
            ImageKey.Builder builder = this.fragment.getImageUrlFactory().builderFor(imageUrl);
            // Runs after layout, so the width is the image view's measured width.
            builder.setWidth(this.fragment.image.getWidth());
            ImageKey imageKey = builder.build();
            // Shows an accent-colour drawable while the image loads, then centre-crops the image
            // to fill the view.
            Glide.with(this.fragment).load(imageKey)
                    .apply(new RequestOptions().placeholder(new ColorDrawable(this.fragment.getUiConfig().getAccentColor())).centerCrop())
                    .into(this.fragment.image);
        }
    }
}

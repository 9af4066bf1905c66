/*
 * Loads a product image into a ProductsAdapter holder's image view with Glide, packaged as a
 * Runnable so it can be scheduled to run later. It does nothing when the view has no context or
 * the product has no image URL.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.content.Context;
import android.widget.ImageView;

import pl.welratec.woodstock.config.ShopPresentation;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;

final class ProductImageLoader2 implements Runnable {

    final ProductsAdapter.ProductViewHolder holder;

    final ShopPresentation.Product product;

    ProductImageLoader2(ProductsAdapter.ProductViewHolder viewHolder, ShopPresentation.Product product) {
        this.holder = viewHolder;
        this.product = product;
    }

    @Override
    public final void run() {
        ImageView image = holder.getImageView();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(image, "image");
        Context context = image.getContext();
        if (context == null) {
            return;
        }

        // Null and a zero-length URL both count as empty, while a URL made only of spaces is still
        // loaded.
        CharSequence url = product.getImageUrl();
        boolean empty;
        if (url != null && url.length() != 0) {
            empty = false;
        } else {
            empty = true;
        }

        if (!empty) {
            // The width set below is read when run, not when constructed: a 320 px view asks for
            // 640 px, and a view that has not been laid out yet reports 0, giving 0.
            ImageKey.Builder builder = ImageRequestFactory.Companion.builderFor(product.getImageUrl());
            image = holder.getImageView();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(image, "image");
            // request twice the view width
            builder.setWidth(image.getWidth() * 2);
            ImageKey key = builder.build();
            ImageView target = holder.getImageView();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(target, "image");
            com.bumptech.glide.Glide.with(target.getContext()).load(key).into(holder.getImageView());
        }
    }
}

/*
 * Runnable that loads a product image URL into the fragment's shop_product_image view with Glide.
 * Each time it needs the view, it looks it up again through the fragment's cached-view lookup. It
 * builds an ImageKey whose width comes from the view's current width and hands that key to Glide
 * as the load source.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.widget.ImageView;
import pl.welratec.woodstock.ViewIds;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;

final class ProductImageLoader implements Runnable {
    final ShopProductFragment owner;
    final String productImageUrl;

    ProductImageLoader(ShopProductFragment shopProductFragment, String str) {
        this.owner = shopProductFragment;
        this.productImageUrl = str;
    }

    @Override
    public final void run() {
        ImageView imageView = (ImageView) this.owner._$_findCachedViewById(ViewIds.shop_product_image);
        if (imageView.getContext() != null) {
            // An empty URL skips loading entirely and leaves whatever the view already shows.
            boolean hasImages = this.productImageUrl.length() > 0;
            if (hasImages) {
                ImageKey.Builder builder = ImageRequestFactory.Companion.builderFor(this.productImageUrl);
                ImageView imageView2 = (ImageView) this.owner._$_findCachedViewById(ViewIds.shop_product_image);
                // Request twice the view width for a sharper image.
                builder.setWidth(imageView2.getWidth() * 2);
                // For example, a view 360 px wide requests 720 px. Before layout, getWidth()
                // returns 0, so the requested width would be 0.
                ImageKey build = builder.build();
                ImageView imageView3 = (ImageView) this.owner._$_findCachedViewById(ViewIds.shop_product_image);
                com.bumptech.glide.Glide.with(imageView3.getContext()).load(build).into((ImageView) this.owner._$_findCachedViewById(ViewIds.shop_product_image));
            }
        }
    }
}

/*
 * Static setters, one per field, that assign a dependency straight into a
 * ShopDetailProductsFragment's shoppingDialogFactory, imageUrlFactory or uiConfig field. They do
 * no checks, and a later call overwrites an earlier value.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.support.ImageRequestFactory;

public final class ShopDetailProductsFragmentInjector {
    public static void setCallbacks(ShopDetailProductsFragment instance, ShoppingDialogs callbacks) {
        instance.shoppingDialogFactory = callbacks;
    }

    public static void setImageLoader(ShopDetailProductsFragment instance, ImageRequestFactory imageLoader) {
        instance.imageUrlFactory = imageLoader;
    }

    public static void setUiConfig(ShopDetailProductsFragment instance, UiConfig uiConfig) {
        instance.uiConfig = uiConfig;
    }
}

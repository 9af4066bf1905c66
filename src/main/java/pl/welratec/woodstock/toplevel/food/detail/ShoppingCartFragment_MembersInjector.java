/*
 * Static setters that fill a ShoppingCartFragment's location checker, cart manager, UI config and
 * dialog factory. Each one writes a single field directly, so those fields cannot be private and
 * the class must stay in the fragment's package.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.cart.ShopLocationChecker;
import pl.welratec.woodstock.cart.ShoppingCartManager;

public final class ShoppingCartFragment_MembersInjector {
    public static void injectCartCallbacks(ShoppingCartFragment fragment, ShopLocationChecker checker) {
        fragment.nearShopLocationValidator = checker;
    }

    public static void injectShoppingCart(ShoppingCartFragment fragment, ShoppingCartManager shoppingCart) {
        fragment.shoppingCart = shoppingCart;
    }

    public static void injectUiConfig(ShoppingCartFragment fragment, UiConfig uiConfig) {
        fragment.uiConfig = uiConfig;
    }

    public static void injectSellerConfig(ShoppingCartFragment fragment, ShoppingDialogs shoppingDialogs) {
        fragment.shoppingDialogFactory = shoppingDialogs;
    }
}

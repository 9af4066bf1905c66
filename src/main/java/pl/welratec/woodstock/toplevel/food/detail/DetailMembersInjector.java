/*
 * Static setters that each write one dependency straight into a public field of a
 * ShopProductFragment, so the fields can be filled after the fragment is constructed. The setter
 * names do not all match their fields: injectSecondary sets sectionsConfig and injectCallback sets
 * shoppingDialogFactory.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import pl.welratec.woodstock.cart.ShoppingCartManager;
import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.config.UiConfig;

public final class DetailMembersInjector {
    public static void injectPrimary(ShopProductFragment instance, ShoppingCartManager shoppingCart) {
        instance.shoppingCart = shoppingCart;
    }

    public static void injectSecondary(ShopProductFragment instance, SectionsConfig sectionsConfig) {
        instance.sectionsConfig = sectionsConfig;
    }

    public static void injectUiConfig(ShopProductFragment instance, UiConfig uiConfig) {
        instance.uiConfig = uiConfig;
    }

    public static void injectCallback(ShopProductFragment instance, ShoppingDialogs shoppingDialogs) {
        instance.shoppingDialogFactory = shoppingDialogs;
    }
}

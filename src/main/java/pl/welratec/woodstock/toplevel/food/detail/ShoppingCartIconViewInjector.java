/*
 * Static setter, named setPlayer, that stores the given ShoppingCartManager in a
 * ShoppingCartIconView's shoppingCart field.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import pl.welratec.woodstock.cart.ShoppingCartManager;

public final class ShoppingCartIconViewInjector {
    public static void setPlayer(ShoppingCartIconView instance, ShoppingCartManager cart) {
        instance.shoppingCart = cart;
    }
}

/*
 * Marker interface with no members, implemented by ShoppingCartManager.
 */
package pl.welratec.woodstock.cart;

public interface ShoppingCartSource {
}

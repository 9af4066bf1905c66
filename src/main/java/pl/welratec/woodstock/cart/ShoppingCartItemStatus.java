/*
 * Pairs a cart item with the available and unavailable quantities reported for it in an order
 * element. ShoppingCartManager.matchAvailability builds these for each order element that it can
 * match to a cart item.
 */
package pl.welratec.woodstock.cart;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingCartItemStatus {
    private final ShoppingCartItem shoppingCartItem;
    private final int availableQuantity;
    private final int unavailableQuantity;

    public final ShoppingCartItem getShoppingCartItem() {
        return this.shoppingCartItem;
    }

    public final int getAvailableQuantity() {
        return this.availableQuantity;
    }

    public final int getUnavailableQuantity() {
        return this.unavailableQuantity;
    }

    /**
     * Only the item is checked for null. The quantities are stored as given, with no range check.
     */
    public ShoppingCartItemStatus(ShoppingCartItem shoppingCartItem, int availableQuantity, int unavailableQuantity) {
        Intrinsics.checkParameterIsNotNull(shoppingCartItem, "shoppingCartItem");
        this.shoppingCartItem = shoppingCartItem;
        this.availableQuantity = availableQuantity;
        this.unavailableQuantity = unavailableQuantity;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShoppingCartItemStatus) {
                ShoppingCartItemStatus status = (ShoppingCartItemStatus)other;
                // Equal only when the items are equal by value and both quantities match.
                if (Intrinsics.areEqual(this.shoppingCartItem, status.shoppingCartItem) && this.availableQuantity == status.availableQuantity && this.unavailableQuantity == status.unavailableQuantity) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ShoppingCartItem item = this.shoppingCartItem;
        // The item's hash is folded in first, then each quantity, each step multiplying by 31. For
        // an item hash h with available 2 and unavailable 1, the result is (31h + 2) * 31 + 1,
        // which is 961h + 63.
        int result = (item != null ? item.hashCode() : 0) * 31;
        int quantity = this.availableQuantity;
        int combined = (result + quantity) * 31;
        quantity = this.unavailableQuantity;
        return combined + quantity;
    }

    @Override
    public String toString() {
        return "ShoppingCartItemStatus(shoppingCartItem=" + this.shoppingCartItem + ", availableQuantity=" + this.availableQuantity + ", unavalableQuantity=" + this.unavailableQuantity + ")";
    }
}

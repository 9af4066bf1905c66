/*
 * Immutable cart line item that holds a product id, an optional variant id and a quantity. The
 * getters only read values set once at construction, and the five-argument constructor lets a
 * caller leave the variant out.
 */
package pl.welratec.woodstock.cart.notification;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CartItem {
    public final int getProduct_id() {
        return this.product_id;
    }

    public final Integer getProduct_variant_id() {
        return this.product_variant_id;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public CartItem(int product_id, Integer product_variant_id,
                    int quantity) {
        this.product_id = product_id;
        this.product_variant_id = product_variant_id;
        this.quantity = quantity;
    }

    // Default-argument constructor: bit 2 of the mask drops the variant id.
    public CartItem(int product_id, Integer product_variant_id,
                    int quantity, int mask, DefaultConstructorMarker marker) {
        // The mask is checked only against bit 2, so a mask of 2 or 3 gives a null variant
        // whatever was passed, and a mask of 0 or 1 keeps the given value. The marker argument is
        // never read.
        this(product_id, (mask & 2) != 0 ? null : product_variant_id, quantity);
    }

    private final int product_id;
    private final Integer product_variant_id;
    private final int quantity;
}

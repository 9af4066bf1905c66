/*
 * Immutable value describing one unit of a product in a cart. It carries the display strings, a
 * decimal price used for totals, and an optional variant id and name. Equality and hashing cover
 * all seven fields. ShoppingCartManager relies on that equality to count and remove duplicate
 * units, so two entries match only when every field agrees.
 */
package pl.welratec.woodstock.cart;

import java.math.BigDecimal;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShoppingCartItem {
    private final int productId;
    /**
     * Nullable. Together with productId it identifies the product when ShoppingCartManager matches
     * cart items against order elements.
     */
    private final Integer productVariantId;
    private final String productVariantName;
    private final String name;
    private final String image;
    /**
     * Text form of the price. Totals are computed from priceDecimal instead.
     */
    private final String price;
    /**
     * Amount that ShoppingCartManager adds up into a cart's total.
     */
    private final BigDecimal priceDecimal;

    public final int getProductId() {
        return this.productId;
    }

    public final Integer getProductVariantId() {
        return this.productVariantId;
    }

    public final String getProductVariantName() {
        return this.productVariantName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getPrice() {
        return this.price;
    }

    public final BigDecimal getPriceDecimal() {
        return this.priceDecimal;
    }

    /**
     * name, price and priceDecimal must be non-null, and a null throws. The variant id, variant
     * name and image may be null.
     */
    public ShoppingCartItem(int productId, Integer productVariantId, String productVariantName, String name, String image, String price, BigDecimal priceDecimal) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(price, "price");
        Intrinsics.checkParameterIsNotNull(priceDecimal, "priceDecimal");
        this.productId = productId;
        this.productVariantId = productVariantId;
        this.productVariantName = productVariantName;
        this.name = name;
        this.image = image;
        this.price = price;
        this.priceDecimal = priceDecimal;
    }

    // Default-arguments constructor: mask bits 2 and 4 reset the variant id and variant name to null.
    public ShoppingCartItem(int productId, Integer productVariantId, String productVariantName, String name, String image, String price, BigDecimal priceDecimal, int defaultsMask, DefaultConstructorMarker marker) {
        // Only those two bits are consulted, so a mask of 6 nulls both values regardless of what
        // was passed, and every other field is taken as given.
        this(productId, (defaultsMask & 2) != 0 ? null : productVariantId, (defaultsMask & 4) != 0 ? null : productVariantName, name, image, price, priceDecimal);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShoppingCartItem) {
                ShoppingCartItem item = (ShoppingCartItem)other;
                // Intrinsics.areEqual is null-safe. priceDecimal uses BigDecimal.equals, which
                // also compares scale, so items priced 1.0 and 1.00 are unequal and count
                // separately toward the cart's per-item limit.
                if (this.productId == item.productId && Intrinsics.areEqual(this.productVariantId, item.productVariantId) && Intrinsics.areEqual(this.productVariantName, item.productVariantName) && Intrinsics.areEqual(this.name, item.name) && Intrinsics.areEqual(this.image, item.image) && Intrinsics.areEqual(this.price, item.price) && Intrinsics.areEqual(this.priceDecimal, item.priceDecimal)) {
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
        // Each step multiplies the running value by 31 and adds the next field's hash, or 0 for
        // null. For example, productId 1 with a null variant id gives 31 after the second step.
        int result = this.productId;
        Integer variantId = this.productVariantId;
        result = (variantId != null ? variantId.hashCode() : 0) + result * 31;
        String variantName = this.productVariantName;
        result = (variantName != null ? variantName.hashCode() : 0) + result * 31;
        String itemName = this.name;
        result = (itemName != null ? itemName.hashCode() : 0) + result * 31;
        String itemImage = this.image;
        result = (itemImage != null ? itemImage.hashCode() : 0) + result * 31;
        String itemPrice = this.price;
        result = (itemPrice != null ? itemPrice.hashCode() : 0) + result * 31;
        BigDecimal decimal = this.priceDecimal;
        return result * 31 + (decimal != null ? decimal.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShoppingCartItem(productId=" + this.productId + ", productVariantId=" + this.productVariantId + ", productVariantName=" + this.productVariantName + ", name=" + this.name + ", image=" + this.image + ", price=" + this.price + ", priceDecimal=" + this.priceDecimal + ")";
    }
}

/*
 * Immutable snapshot of one seller's cart: the seller, its product units and their total price.
 * ShoppingCartManager emits these through observeStatus. Equality and hashing cover all three
 * fields.
 */
package pl.welratec.woodstock.cart;

import java.math.BigDecimal;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.config.ShopPresentation.SellerId;

public final class ShoppingCartStatus {
    private final SellerId sellerId;
    private final List<ShoppingCartItem> products;
    private final BigDecimal totalPrice;

    public final SellerId getSellerId() {
        return this.sellerId;
    }

    public final List<ShoppingCartItem> getProducts() {
        return this.products;
    }

    public final BigDecimal getTotalPrice() {
        return this.totalPrice;
    }

    /**
     * All three arguments must be non-null. The product list is stored as passed, and the status
     * does not copy it itself.
     */
    public ShoppingCartStatus(SellerId sellerId, List<ShoppingCartItem> products, BigDecimal totalPrice) {
        Intrinsics.checkParameterIsNotNull(sellerId, "sellerId");
        Intrinsics.checkParameterIsNotNull(products, "products");
        Intrinsics.checkParameterIsNotNull(totalPrice, "totalPrice");
        this.sellerId = sellerId;
        this.products = products;
        this.totalPrice = totalPrice;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShoppingCartStatus) {
                ShoppingCartStatus status = (ShoppingCartStatus)other;
                // The products compare with List.equals, element by element and in order, so equal
                // units in a different order make statuses unequal. totalPrice uses
                // BigDecimal.equals, so totals of 4.0 and 4.00 also differ.
                if (Intrinsics.areEqual(this.sellerId, status.sellerId) && Intrinsics.areEqual(this.products, status.products) && Intrinsics.areEqual(this.totalPrice, status.totalPrice)) {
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
        SellerId seller = this.sellerId;
        // The seller hash is multiplied by 31, the list hash is added and the sum multiplied by
        // 31, then the total's hash is added.
        int result = (seller != null ? seller.hashCode() : 0) * 31;
        List productList = this.products;
        result = ((productList != null ? productList.hashCode() : 0) + result) * 31;
        BigDecimal total = this.totalPrice;
        return result + (total != null ? total.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShoppingCartStatus(sellerId=" + this.sellerId + ", products=" + this.products + ", totalPrice=" + this.totalPrice + ")";
    }
}

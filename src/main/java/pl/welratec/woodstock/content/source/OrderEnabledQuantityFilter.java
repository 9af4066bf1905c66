/*
 * Predicate for one shop's products. When the shop takes orders, only products with a quantity
 * above zero pass; otherwise every product passes.
 */
package pl.welratec.woodstock.content.source;

import app.model.Product;
import app.model.Shop;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OrderEnabledQuantityFilter extends Lambda implements Function1 {
    final Shop shop;

    OrderEnabledQuantityFilter(Shop shop) {
        super(1);
        this.shop = shop;
    }

    @Override
    public Object invoke(Object input) {
        return isAvailableForOrder((Product) input);
    }

    public final boolean isAvailableForOrder(Product product) {
        Intrinsics.checkNotNullParameter(product, "");
        // For example, with orderEnabled true a product with quantity 0 is rejected, while with
        // orderEnabled false the same product is kept.
        return !this.shop.orderEnabled || product.getQuantity() > 0;
    }
}

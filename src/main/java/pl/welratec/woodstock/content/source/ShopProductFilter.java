/*
 * Predicate that keeps only the products whose id appears in the given shop's productIds.
 */
package pl.welratec.woodstock.content.source;

import app.model.Product;
import app.model.Shop;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShopProductFilter extends Lambda implements Function1 {
    final Shop shop;

    ShopProductFilter(Shop shop) {
        super(1);
        this.shop = shop;
    }

    @Override
    public Object invoke(Object input) {
        return isInShop((Product) input);
    }

    public final boolean isInShop(Product product) {
        Intrinsics.checkNotNullParameter(product, "");
        // Membership is tested by id; productIds is read again on every call rather than once.
        return this.shop.productIds().contains(product.getId());
    }
}

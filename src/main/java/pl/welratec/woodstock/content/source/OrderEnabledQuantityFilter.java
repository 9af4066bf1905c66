package pl.welratec.woodstock.content.source;

import app.model.Product;
import app.model.Shop;
import h.e.a.b_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OrderEnabledQuantityFilter extends Lambda implements b_2 {
    final Shop shop;

    OrderEnabledQuantityFilter(Shop shop) {
        super(1);
        this.shop = shop;
    }

    @Override
    public Object a(Object input) {
        return isAvailableForOrder((Product) input);
    }

    public final boolean isAvailableForOrder(Product product) {
        Intrinsics.checkNotNullParameter(product, "");
        return !this.shop.orderEnabled || product.getQuantity() > 0;
    }
}

/*
 * Sequence filter, used by ProductMapper, that keeps only variants with a quantity above zero, so
 * a zero or negative quantity counts as out of stock.
 */
package pl.welratec.woodstock.content.source;

import app.model.CartItem;

final class InStockPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final InStockPredicate INSTANCE = new InStockPredicate();

    InStockPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return hasStock((CartItem) o);
    }

    public final boolean hasStock(CartItem variant) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(variant, "variant");
        return variant.getQuantity() > 0;
    }
}

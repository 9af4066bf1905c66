package pl.welratec.woodstock.content.source;

import app.model.CartItem;

/**
 * Keeps variants with a quantity above zero; a zero or negative quantity counts as out of stock.
 */
final class InStockPredicate extends kotlin.jvm.internal.Lambda implements h.e.a.b_2 {
    public static final InStockPredicate INSTANCE = new InStockPredicate();

    InStockPredicate() {
        super(1);
    }

    @Override
    public Object a(Object o) {
        return hasStock((CartItem) o);
    }

    public final boolean hasStock(CartItem variant) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(variant, "variant");
        return variant.getQuantity() > 0;
    }
}

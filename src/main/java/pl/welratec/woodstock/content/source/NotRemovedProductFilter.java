package pl.welratec.woodstock.content.source;

import app.model.Product;
import h.e.a.b_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotRemovedProductFilter extends Lambda implements b_2 {
    public static final NotRemovedProductFilter INSTANCE = new NotRemovedProductFilter();

    NotRemovedProductFilter() {
        super(1);
    }

    @Override
    public Object a(Object input) {
        return isNotRemoved((Product) input);
    }

    public final boolean isNotRemoved(Product product) {
        Intrinsics.checkNotNullParameter(product, "");
        return !product.isRemoved();
    }
}

/*
 * Single shared predicate that keeps a product only when its isRemoved flag is false.
 */
package pl.welratec.woodstock.content.source;

import app.model.Product;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotRemovedProductFilter extends Lambda implements Function1 {
    /**
     * Holds no state, so this one instance can serve every caller.
     */
    public static final NotRemovedProductFilter INSTANCE = new NotRemovedProductFilter();

    NotRemovedProductFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object input) {
        // Input is cast to Product; any other type throws ClassCastException.
        return isNotRemoved((Product) input);
    }

    public final boolean isNotRemoved(Product product) {
        Intrinsics.checkNotNullParameter(product, "");
        return !product.isRemoved();
    }
}

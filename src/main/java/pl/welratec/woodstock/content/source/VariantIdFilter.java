/*
 * Sequence filter, made per product by ProductMapper, that keeps a variant only if its id is in
 * that product's variant id list. A product listing ids 4 and 7 keeps those two variants and drops
 * variant 5.
 */
package pl.welratec.woodstock.content.source;

import app.model.CartItem;
import app.model.Product;

final class VariantIdFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final Product $product;

    VariantIdFilter(Product product) {
        super(1);
        this.$product = product;
    }

    @Override
    public Object invoke(Object o) {
        return isVariantSelected((CartItem) o);
    }

    public final boolean isVariantSelected(CartItem variant) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(variant, "variant");
        return this.$product.getVariants().contains(variant.getId());
    }
}

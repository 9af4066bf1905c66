/*
 * Last step of ProductMapper's variant pipeline, after id filtering, stock filtering and sorting:
 * it turns one variant into a presentation variant with its firebaseId and translated name. The
 * language comes from the ShopDomain reached through the enclosing ProductMapper, so variant names
 * match the language of their product.
 */
package pl.welratec.woodstock.content.source;

import app.model.CartItem;
import pl.welratec.woodstock.config.ShopPresentation;

final class VariantMapper extends kotlin.jvm.internal.Lambda<ShopPresentation.Product.ProductVariant>
        implements kotlin.jvm.functions.Function1<CartItem, ShopPresentation.Product.ProductVariant> {
    final ProductMapper this$0;

    VariantMapper(ProductMapper productMapper) {
        super(1);
        this.this$0 = productMapper;
    }

    @Override
    public final ShopPresentation.Product.ProductVariant invoke(CartItem variant) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(variant, "variant");
        int realmGet$firebaseId = variant.firebaseId;
        String translationFor = variant.getName().translationFor(ShopDomain.getLanguage(this.this$0.this$0));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) translationFor, "variant.name.translationFor(language)");
        return new ShopPresentation.Product.ProductVariant(realmGet$firebaseId, translationFor);
    }
}

/*
 * Maps one stored Product of a given shop to its presentation form, taking the shop, the full
 * variant list and ShopDomain's language from its constructor. Name and description are translated
 * into that language, and prices are carried both as strings and as BigDecimal. The product's
 * variants pass through VariantIdFilter, InStockPredicate, VariantPositionComparator and
 * VariantMapper in that order. ShopDomain.toShop applies it to each product that passes its own
 * filters.
 */
package pl.welratec.woodstock.content.source;

import java.math.BigDecimal;
import java.util.List;

import app.model.Product;
import app.model.Shop;
import io.realm.RealmList;
import pl.welratec.woodstock.config.ShopPresentation;

final class ProductMapper extends kotlin.jvm.internal.Lambda<ShopPresentation.Product>
        implements kotlin.jvm.functions.Function1<Product, ShopPresentation.Product> {
    final ShopDomain this$0;
    final Shop $shop;
    final List $variants;

    ProductMapper(ShopDomain shopDomain, Shop shop, List list) {
        super(1);
        this.this$0 = shopDomain;
        this.$shop = shop;
        this.$variants = list;
    }

    @Override
    public final ShopPresentation.Product invoke(Product product) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "it");
        int realmGet$firebaseId = product.realmGet$firebaseId();
        String translationFor = product.getName().translationFor(ShopDomain.getLanguage(this.this$0));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) translationFor, "it.name.translationFor(language)");
        String translationFor2 = product.getDescription().translationFor(ShopDomain.getLanguage(this.this$0));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) translationFor2, "it.description.translationFor(language)");
        String price = product.getPrice();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) price, "it.price");
        String realmGet$discountPrice = product.realmGet$discountPrice();
        String image = product.getImage();
        RealmList<String> gallery = product.getGallery();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(gallery, "it.gallery");
        // Variants of this product that are in stock, sorted by position
        List variants = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.sortedWith(kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence((Iterable) this.$variants), new VariantIdFilter(product)), InStockPredicate.INSTANCE), new VariantPositionComparator()), new VariantMapper(this)));
        String id = this.$shop.getId();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) id, "id");
        // The seller id is the owning shop's id, which ties each product back to its Seller.
        ShopPresentation.SellerId sellerId = new ShopPresentation.SellerId(id);
        BigDecimal bigDecimal = new BigDecimal(product.realmGet$priceDecimal());
        String realmGet$discountPriceDecimal = product.realmGet$discountPriceDecimal();
        // A null discount decimal stays null instead of being parsed, so only discounted products
        // carry a BigDecimal discount price.
        return new ShopPresentation.Product(realmGet$firebaseId, translationFor, translationFor2, price, realmGet$discountPrice, bigDecimal, realmGet$discountPriceDecimal != null ? new BigDecimal(realmGet$discountPriceDecimal) : null, image, gallery, variants, sellerId);
    }
}

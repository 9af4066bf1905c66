/*
 * Adapts a six-argument RxJava combining function to a ShopDomain. It turns the shops, banners,
 * categories, map layers, products and cart items into one ShopPresentation. Each list is checked
 * for null, and then all six are handed, unchanged and in the same order, to
 * ShopDomain.combineContent together with the stored domain.
 */
package pl.welratec.woodstock.content.source;

import java.util.List;

import app.model.Banner2;
import app.model.CartItem;
import app.model.Category2;
import app.model.MapLayer;
import app.model.Product;
import app.model.Shop;
import io.reactivex.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.config.ShopPresentation;

final class ContentCombiner<T1, T2, T3, T4, T5, T6, R> implements Function6<List<? extends Shop>, List<? extends Banner2>, List<? extends Category2>, List<? extends MapLayer>, List<? extends Product>, List<? extends CartItem>, ShopPresentation> {
    /**
     * Domain whose combineContent builds the result; set once by the constructor and never
     * replaced.
     */
    final ShopDomain combiner;

    ContentCombiner(ShopDomain shopDomain) {
        this.combiner = shopDomain;
    }

    @Override
    public final ShopPresentation apply(List<? extends Shop> shops, List<? extends Banner2> posters, List<? extends Category2> foodTypes, List<? extends MapLayer> places, List<? extends Product> products, List<? extends CartItem> variants) {
        // Every list must be non-null; a null one throws before any combining work starts.
        Intrinsics.checkNotNullParameter(shops, "shops");
        Intrinsics.checkNotNullParameter(posters, "posters");
        Intrinsics.checkNotNullParameter(foodTypes, "foodTypes");
        Intrinsics.checkNotNullParameter(places, "places");
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(variants, "variants");
        return ShopDomain.combineContent(this.combiner, shops, posters, foodTypes, places, products, variants);
    }
}

package pl.welratec.woodstock.content.source;

import java.util.List;

import app.model.Banner2;
import app.model.CartItem;
import app.model.Category2;
import app.model.MapLayer;
import app.model.Product;
import app.model.Shop;
import io.reactivex.functions.Function6;
import h.e.b.j_2;
import pl.welratec.woodstock.config.ShopPresentation;

final class ContentCombiner<T1, T2, T3, T4, T5, T6, R> implements Function6<List<? extends Shop>, List<? extends Banner2>, List<? extends Category2>, List<? extends MapLayer>, List<? extends Product>, List<? extends CartItem>, ShopPresentation> {
    final ShopDomain combiner;

    ContentCombiner(ShopDomain shopDomain) {
        this.combiner = shopDomain;
    }

    @Override
    public final ShopPresentation apply(List<? extends Shop> shops, List<? extends Banner2> posters, List<? extends Category2> foodTypes, List<? extends MapLayer> places, List<? extends Product> products, List<? extends CartItem> variants) {
        j_2.b(shops, "shops");
        j_2.b(posters, "posters");
        j_2.b(foodTypes, "foodTypes");
        j_2.b(places, "places");
        j_2.b(products, "products");
        j_2.b(variants, "variants");
        return ShopDomain.combineContent(this.combiner, shops, posters, foodTypes, places, products, variants);
    }
}

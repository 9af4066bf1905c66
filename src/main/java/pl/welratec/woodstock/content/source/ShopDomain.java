/*
 * Builds the shop screen model from six stored collections. observeShops combines the latest lists
 * of shops, banners, categories, map layers, products and variants and hands them to
 * ContentCombiner. combineContent is the static entry that passes them to toShopPresentation,
 * which turns banners into slides and each shop into a Seller via toShop. toShop resolves category
 * tags, formats opening hours, finds the map place and first coordinate, and maps products with
 * ProductMapper. The language and both date formats are held here and exposed to helper classes
 * through static getters.
 */
package pl.welratec.woodstock.content.source;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.database.model.DataStore;
import app.model.Banner2;
import app.model.Area;
import app.model.CartItem;
import app.model.Category2;
import app.model.Coordinates;
import app.model.MapLayer;
import app.model.OpeningHours;
import app.model.Product;
import app.model.Shop;
import app.model.ShopType;
import app.model.Translation;
import app.language.Language;
import io.realm.RealmList;
import pl.welratec.woodstock.config.ShopPresentation;
import pl.welratec.woodstock.events.model.PosterPresentation;

public final class ShopDomain {
    /**
     * Pattern E gives the abbreviated day name in the default locale, such as Mon in English.
     */
    private static final String DATE_NAME_FORMAT = "E";
    /**
     * Year-month-day pattern with no time part.
     */
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd";
    /**
     * SimpleDateFormat keeps mutable state, so each of these instances must be used by one thread
     * at a time.
     */
    private final SimpleDateFormat dateFormat;
    private final SimpleDateFormat dayNameFormat;
    private final Language language;
    private final DataStore repository;

    public ShopDomain(DataStore dataStore, Language language) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataStore, "repository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "language");
        this.repository = dataStore;
        this.language = language;
        // Both formats capture the default locale once, at construction; a later locale change
        // does not reach them.
        this.dateFormat = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault());
        this.dayNameFormat = new SimpleDateFormat(DATE_NAME_FORMAT, Locale.getDefault());
    }

    public static final SimpleDateFormat getDayNameFormat(ShopDomain shopDomain) {
        return shopDomain.dayNameFormat;
    }

    public static final SimpleDateFormat getDateFormat(ShopDomain shopDomain) {
        return shopDomain.dateFormat;
    }

    /**
     * ProductMapper and VariantMapper read the language through this getter, so product and
     * variant text uses the same language as the shop names.
     */
    public static final Language getLanguage(ShopDomain shopDomain) {
        return shopDomain.language;
    }

    public final io.reactivex.Flowable<ShopPresentation> observeShops() {
        // combineLatest emits nothing until all six queries have emitted at least once. After
        // that, the whole presentation is rebuilt whenever any one of them emits again.
        io.reactivex.Flowable combined = io.reactivex.Flowable.combineLatest(this.repository.observeQuery(Shop.class), this.repository.observeQuery(Banner2.class), this.repository.observeQuery(Category2.class), this.repository.observeQuery(MapLayer.class), this.repository.observeQuery(Product.class), this.repository.observeQuery(CartItem.class), new ContentCombiner(this));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(combined, "Flowable.combineLatest(\n\u2026)\n            }\n        )");
        return combined;
    }

    private final PosterPresentation toSlide(Banner2 banner) {
        String translationFor = banner.getImage().translationFor(this.language);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) translationFor, "image.translationFor(language)");
        // Only the image is translated; id, reference type, reference id and position pass through
        // unchanged.
        return new PosterPresentation(banner.getId(), translationFor, banner.realmGet$referenceType(), banner.realmGet$referenceId(), banner.getPosition());
    }

    private final ShopPresentation toShopPresentation(List<? extends Shop> shops, List<? extends Banner2> banners,
            List<? extends Category2> categories, List<? extends MapLayer> mapLayers, List<? extends Product> products,
            List<? extends CartItem> variants) {
        // Banners are sorted with PosterPositionComparator before conversion, so slide order comes
        // from that comparator rather than from storage order.
        Iterable sortedBanners = kotlin.collections.CollectionsKt.sortedWith((Iterable) banners, (Comparator) new PosterPositionComparator());
        ArrayList slides = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedBanners, 10));
        for (Banner2 banner : (Iterable<Banner2>) sortedBanners) {
            slides.add(toSlide(banner));
        }
        // Shops are sorted with ShopPositionComparator and converted one by one; the map layer,
        // category, product and variant lists are shared by every shop.
        Iterable sortedShops = kotlin.collections.CollectionsKt.sortedWith((Iterable) shops, (Comparator) new ShopPositionComparator());
        ArrayList<ShopPresentation.Seller> sellers = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedShops, 10));
        for (Shop shop : (Iterable<Shop>) sortedShops) {
            sellers.add(toShop(shop, mapLayers, categories, products, variants));
        }
        return new ShopPresentation(slides, sellers);
    }

    /**
     * Static entry that takes raw lists for the combiner built in observeShops and only forwards
     * them to toShopPresentation.
     */
    public static final ShopPresentation combineContent(ShopDomain shopDomain, List shops, List banners,
            List categories, List mapLayers, List products, List variants) {
        return shopDomain.toShopPresentation(shops, banners, categories, mapLayers, products, variants);
    }

    private final ShopPresentation.Seller toShop(Shop shop, List<? extends MapLayer> mapLayers,
            List<? extends Category2> categories, List<? extends Product> products, List<? extends CartItem> variants) {
        String name = shop.getName().translationFor(this.language);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) name, "name.translationFor(language)");
        // The shop's type links are first reduced to a list of type ids, one per link, with
        // duplicates kept.
        Iterable shopHasShopTypes = shop.getShopHasShopTypes();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shopHasShopTypes, "shopHasShopTypes");
        ArrayList shopTypeIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(shopHasShopTypes, 10));
        for (ShopType shopType : (Iterable<ShopType>) shopHasShopTypes) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shopType, "it");
            shopTypeIds.add(shopType.getShopTypeId());
        }
        // Resolve each shop type id to its category, or null when none matches
        ArrayList shopTypes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(shopTypeIds, 10));
        Iterator idIterator = shopTypeIds.iterator();
        while (idIterator.hasNext()) {
            String shopTypeId = (String) idIterator.next();
            // Linear search: S type ids and C categories cost up to S×C comparisons, and the first
            // matching category wins.
            Category2 found = null;
            Iterator<? extends Category2> categoryIterator = categories.iterator();
            while (categoryIterator.hasNext()) {
                Category2 category = categoryIterator.next();
                if (kotlin.jvm.internal.Intrinsics.areEqual((Object) category.getId(), (Object) shopTypeId)) {
                    found = category;
                    break;
                }
            }
            // Null is kept as a placeholder so this list stays aligned with the ids; the next loop
            // turns it into an empty name.
            shopTypes.add(found);
        }
        ArrayList shopTypeNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(shopTypes, 10));
        Iterator categoryIterator = shopTypes.iterator();
        while (categoryIterator.hasNext()) {
            Category2 category = (Category2) categoryIterator.next();
            // A missing category maps to the empty string, which the following loop then drops.
            String typeName = "";
            if (category != null) {
                Translation categoryName = category.getName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(categoryName, "it.name");
                typeName = this.language.translate(categoryName);
            }
            shopTypeNames.add(typeName);
        }
        ArrayList tags = new ArrayList<>();
        Iterator nameIterator = shopTypeNames.iterator();
        while (nameIterator.hasNext()) {
            Object typeName = nameIterator.next();
            // Only non-empty names become tags, so unmatched ids and empty translations both
            // disappear. Ids [a, x, b], where only a and b match categories, give two tags.
            if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) (String) typeName, (Object) "")) {
                tags.add(typeName);
            }
        }
        RealmList<OpeningHours> openingHours = shop.getOpeningHours();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(openingHours, "openingHours");
        // Each entry is formatted by OpeningHoursFormatter and joined with newlines. A limit of -1
        // means no truncation, so the "..." marker never appears, and an empty list gives an empty
        // string.
        String openingHoursText = kotlin.collections.CollectionsKt.joinToString(openingHours, "\n", "", "", -1, "...", new OpeningHoursFormatter(this));
        // Looks for the first map layer whose id equals the shop's place.
        MapLayer place = null;
        Iterator<? extends MapLayer> layerIterator = mapLayers.iterator();
        while (layerIterator.hasNext()) {
            MapLayer mapLayer = layerIterator.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual((Object) mapLayer.getId(), (Object) shop.getPlace())) {
                place = mapLayer;
                break;
            }
        }
        if (place == null) {
            // MapLayer.empty() stands in when no layer id matches the shop's place.
            place = MapLayer.empty();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(place, "place");
        String placeName = place.getName().translationFor(this.language);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) placeName, "place.name.translationFor(language)");
        RealmList<Area> spots = place.getSpots();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spots, "place.spots");
        // Only the first spot's first coordinate is used as the shop's map position.
        Area spot = kotlin.collections.CollectionsKt.firstOrNull(spots);
        RealmList<Coordinates> coordinates;
        Coordinates coordinate;
        // A missing spot, a null coordinate list or an empty list all fall back to
        // Coordinates.empty().
        if (spot == null || (coordinates = spot.getCoordinates()) == null || (coordinate = kotlin.collections.CollectionsKt.firstOrNull(coordinates)) == null) {
            coordinate = Coordinates.empty();
        }
        String placeImage = place.getImage();
        // Products are filtered lazily through NotRemovedProductFilter, ShopProductFilter and
        // OrderEnabledQuantityFilter, sorted with ProductPositionComparator and mapped with
        // ProductMapper. Nothing runs until toList, and every stored product is scanned once per
        // shop.
        List shopProducts = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.sortedWith(kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence((Iterable) products), NotRemovedProductFilter.INSTANCE),
                new ShopProductFilter(shop)), new OrderEnabledQuantityFilter(shop)), new ProductPositionComparator()), new ProductMapper(this, shop, variants)));
        boolean orderEnabled = shop.orderEnabled;
        String id = shop.getId();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) id, "id");
        String image = shop.getImage();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(coordinate, "coordinate");
        double longitude = coordinate.getLongitude();
        double latitude = coordinate.getLatitude();
        // The API token and URL and the start and end times are copied straight from the shop's
        // public fields with no checks.
        String apiToken = shop.apiToken;
        String apiUrl = shop.apiUrl;
        long startTime = shop.startTime;
        long endTime = shop.endTime;
        // Argument order matters here: longitude comes before latitude.
        return new ShopPresentation.Seller(id, image, name, placeName, longitude, latitude, placeImage, tags, openingHoursText, shopProducts, orderEnabled,
                apiUrl, apiToken, startTime, endTime);
    }
}

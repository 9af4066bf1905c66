/*
 * Supplies map data built from the stored map layers. observeMapData takes the first emission of
 * the layer query and maps it through MapDataMapper. That mapper reads this object's language and
 * marker icon factory through the two static accessors. Changes to the stored layers after that
 * first emission do not reach the returned Single.
 */
package pl.welratec.woodstock.content.source;

import app.database.model.DataStore;
import app.model.MapLayer;
import app.language.Language;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.config.MapDataPresentation;
import pl.welratec.woodstock.map.data.MarkerIconFactory;

public final class RouteDataSource implements RouteRepository {
    private final DataStore repository;
    private final MarkerIconFactory bitmapDescriptorFactory;
    private final Language language;

    public RouteDataSource(DataStore dataStore, MarkerIconFactory markerIconFactory, Language language) {
        Intrinsics.checkNotNullParameter(dataStore, "repository");
        Intrinsics.checkNotNullParameter(markerIconFactory, "bitmapDescriptorFactory");
        Intrinsics.checkNotNullParameter(language, "language");
        this.repository = dataStore;
        this.bitmapDescriptorFactory = markerIconFactory;
        this.language = language;
    }

    /**
     * Static accessor giving MapDataMapper the private icon factory.
     */
    public static final MarkerIconFactory access$getBitmapDescriptorFactory$p(RouteDataSource routeDataSource) {
        return routeDataSource.bitmapDescriptorFactory;
    }

    /**
     * Static accessor giving MapDataMapper the private language used for translating names.
     */
    public static final Language access$getLanguage$p(RouteDataSource routeDataSource) {
        return routeDataSource.language;
    }

    @Override
    public Single<MapDataPresentation> observeMapData(MapDataRequest mapDataRequest) {
        Intrinsics.checkNotNullParameter(mapDataRequest, "request");
        // firstOrError reduces the query stream to one value; if the stream completes without
        // emitting, the Single fails with NoSuchElementException.
        Single mapData = this.repository.observeQuery(MapLayer.class).firstOrError().map(new MapDataMapper(this, mapDataRequest));
        Intrinsics.checkNotNullExpressionValue(mapData, "repository.observeQuery(\u2026, polygons)\n            }");
        return mapData;
    }
}

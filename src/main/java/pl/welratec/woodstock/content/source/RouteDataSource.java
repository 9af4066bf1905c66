package pl.welratec.woodstock.content.source;

import app.database.model.DataStore;
import app.model.MapLayer;
import app.language.Language;
import io.reactivex.Single;
import h.e.b.j_2;
import pl.welratec.woodstock.config.MapDataPresentation;
import pl.welratec.woodstock.map.data.MarkerIconFactory;

public final class RouteDataSource implements RouteRepository {
    private final DataStore repository;
    private final MarkerIconFactory bitmapDescriptorFactory;
    private final Language language;

    public RouteDataSource(DataStore dataStore, MarkerIconFactory markerIconFactory, Language language) {
        j_2.b(dataStore, "repository");
        j_2.b(markerIconFactory, "bitmapDescriptorFactory");
        j_2.b(language, "language");
        this.repository = dataStore;
        this.bitmapDescriptorFactory = markerIconFactory;
        this.language = language;
    }

    public static final MarkerIconFactory access$getBitmapDescriptorFactory$p(RouteDataSource routeDataSource) {
        return routeDataSource.bitmapDescriptorFactory;
    }

    public static final Language access$getLanguage$p(RouteDataSource routeDataSource) {
        return routeDataSource.language;
    }

    @Override
    public Single<MapDataPresentation> observeMapData(MapDataRequest mapDataRequest) {
        j_2.b(mapDataRequest, "request");
        Single mapData = this.repository.observeQuery(MapLayer.class).firstOrError().map(new MapDataMapper(this, mapDataRequest));
        j_2.a(mapData, "repository.observeQuery(\u2026, polygons)\n            }");
        return mapData;
    }
}

/*
 * Contract for loading map data once, shaped by a MapDataRequest.
 */
package pl.welratec.woodstock.content.source;

import io.reactivex.Single;
import pl.welratec.woodstock.config.MapDataPresentation;

public interface RouteRepository {
    Single<MapDataPresentation> observeMapData(MapDataRequest mapDataRequest);
}

/*
 * Computes camera bounds for the map, either from stored map layers or from given places.
 * observeBounds takes only the first emission of the MapLayer query, or an empty list if the query
 * completes without one. It then flattens that list to points with PlaceCoordinatesMapper and
 * turns them into bounds with LatLngBoundsMapper. boundsFor instead folds the coordinates of
 * presented places straight into a LatLngBounds builder.
 */
package pl.welratec.woodstock.map.data;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Iterator;
import java.util.List;

import app.database.model.DataStore;
import app.model.Coordinates;
import app.model.MapLayer;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.map.model.PlacePresentation;
import pl.welratec.woodstock.location.presenter.domain.BoundsDomain;

public final class MapBoundsRepository implements BoundsDomain {
    private final DataStore placeRepository;

    public MapBoundsRepository(DataStore dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "repository");
        this.placeRepository = dataStore;
    }

    private final LatLng toLatLng(Coordinates coordinates) {
        return new LatLng(coordinates.getLatitude(), coordinates.getLongitude());
    }

    // Gives PlaceCoordinatesMapper access to the private conversion.
    public static final LatLng latLngOf(MapBoundsRepository repository, Coordinates coordinates) {
        return repository.toLatLng(coordinates);
    }

    /**
     * Every coordinate of every place is included, so the result spans all of them. With an empty
     * list, or places without coordinates, the builder has no points and build throws
     * IllegalStateException.
     */
    @Override
    public LatLngBounds boundsFor(List<PlacePresentation> list) {
        Intrinsics.checkNotNullParameter(list, "placePresentationList");
        LatLngBounds.Builder latLngBoundsBuilder = LatLngBounds.builder();

        Iterator<PlacePresentation> it = list.iterator();
        while (it.hasNext()) {
            for (LatLng latLng : it.next().getCoordinates()) {
                latLngBoundsBuilder.include(latLng);
            }
        }
        LatLngBounds bounds = latLngBoundsBuilder.build();

        Intrinsics.checkNotNullExpressionValue((Object) bounds, "latLngBoundsBuilder.build()");
        return bounds;
    }

    @Override
    public io.reactivex.Single<LatLngBounds> observeBounds() {
        // Because of first, this is a Single that yields one value, so later database changes do
        // not update the bounds.
        io.reactivex.Single bounds = ((io.reactivex.Flowable) this.placeRepository.observeQuery(MapLayer.class)).first((Object) kotlin.collections.CollectionsKt.emptyList()).map(new PlaceCoordinatesMapper(this)).map(LatLngBoundsMapper.instance);

        Intrinsics.checkNotNullExpressionValue((Object) bounds, "repository.observeQuery(\u2026ons.getLatLngBounds(it) }");
        return bounds;
    }
}

/*
 * Flattens stored map layers to map points: the spots of each layer, then the coordinates of each
 * spot, each converted to LatLng through MapBoundsRepository.
 */
package pl.welratec.woodstock.map.data;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.model.Area;
import app.model.Coordinates;
import app.model.MapLayer;

final class PlaceCoordinatesMapper<T, R> implements io.reactivex.functions.Function {
    final MapBoundsRepository boundsRepository;

    PlaceCoordinatesMapper(MapBoundsRepository mapBoundsRepository) {
        this.boundsRepository = mapBoundsRepository;
    }

    /**
     * Example: two layers with one and two spots, each spot holding three coordinates, give nine
     * LatLng in layer, spot and coordinate order. An empty input gives an empty list, and the null
     * checks throw on a null element.
     */
    public final List<LatLng> apply(List<MapLayer> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "places");
        Collection arrayList = new ArrayList();
        for (MapLayer place : list) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) place, "place");
            kotlin.collections.CollectionsKt.addAll(arrayList, (Iterable) place.getSpots());
        }

        Collection arrayList2 = new ArrayList();
        for (Area spot : (List<Area>) arrayList) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) spot, "spot");
            kotlin.collections.CollectionsKt.addAll(arrayList2, (Iterable) spot.getCoordinates());
        }

        Iterable<Coordinates> iterable = (List) arrayList2;

        // Pre-sized to the coordinate count, because the source is a list.
        Collection arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();

        while (it.hasNext()) {
            Coordinates coordinates = (Coordinates) it.next();
            MapBoundsRepository repository = this.boundsRepository;

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) coordinates, "it");

            arrayList3.add(MapBoundsRepository.latLngOf(repository, coordinates));
        }
        return kotlin.collections.CollectionsKt.toList((List) arrayList3);
    }

    /**
     * Raw-type bridge for RxJava that casts the input and delegates to the typed method.
     */
    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}

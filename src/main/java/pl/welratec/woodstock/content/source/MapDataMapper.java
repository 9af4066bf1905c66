/*
 * Turns the stored map layers into marker, polyline and polygon presentations. Layers without an
 * image are dropped first. Then, when the request asks for stages only, layers not flagged as
 * stages are dropped too. Each spot of each remaining layer becomes one PlacePresentation and goes
 * into one of three lists by its type. The language and the marker icon factory are read from the
 * owning RouteDataSource.
 */
package pl.welratec.woodstock.content.source;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.BitmapDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.model.Area;
import app.model.Coordinates;
import app.model.Translation;
import app.model.MapLayer;
import app.language.Language;
import androidx.core.util.Pair;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.config.MapDataPresentation;
import pl.welratec.woodstock.map.model.PlacePresentation;

final class MapDataMapper<T, R> implements io.reactivex.functions.Function {
    /**
     * Request whose stagesOnly flag decides whether non-stage layers are filtered out.
     */
    final MapDataRequest request;
    final RouteDataSource mapper;

    MapDataMapper(RouteDataSource mapDataSource, MapDataRequest mapDataRequest) {
        this.mapper = mapDataSource;
        this.request = mapDataRequest;
    }

    public final MapDataPresentation apply(List<MapLayer> places) {
        Intrinsics.checkNotNullParameter(places, "places");
        List markers = new ArrayList();
        List polylines = new ArrayList();
        List polygons = new ArrayList();
        // Layers whose image is null or empty are skipped here, so a layer with spots but no image
        // never reaches the map.
        Collection placesWithImage = new ArrayList();
        for (Object next : places) {
            MapLayer mapLayer = (MapLayer) next;
            Intrinsics.checkNotNullExpressionValue(mapLayer, "place");
            if (!TextUtils.isEmpty(mapLayer.getImage())) {
                placesWithImage.add(next);
            }
        }
        Collection visiblePlaces = new ArrayList();
        Iterator it = ((List) placesWithImage).iterator();
        while (true) {
            boolean included = true;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            MapLayer mapLayer = (MapLayer) next;
            // With stagesOnly false every layer that has an image passes; with true only layers
            // whose isStage is true pass, and a null isStage throws at the check below.
            if (this.request.isStagesOnly()) {
                Intrinsics.checkNotNullExpressionValue(mapLayer, "place");
                Boolean isStage = mapLayer.isStage();
                Intrinsics.checkNotNullExpressionValue(isStage, "place.isStage");
                included = isStage;
            }
            if (included) {
                visiblePlaces.add(next);
            }
        }
        for (MapLayer place : (List<MapLayer>) visiblePlaces) {
            String id;
            Intrinsics.checkNotNullExpressionValue(place, "place");
            // Spots are handled one at a time; a layer with three spots yields three
            // presentations, each carrying the same layer id and translated layer name.
            for (Area area : place.getSpots()) {
                id = place.getId();
                Language language = RouteDataSource.access$getLanguage$p(this.mapper);
                Translation name = place.getName();
                Intrinsics.checkNotNullExpressionValue(name, "place.name");
                String placeName = language.translate(name);
                Intrinsics.checkNotNullExpressionValue(area, "spot");
                String type = area.getType();
                Language spotLanguage = RouteDataSource.access$getLanguage$p(this.mapper);
                Translation spotName = area.getName();
                // A spot without a name gets an empty translation instead of failing.
                if (spotName == null) {
                    spotName = Translation.empty();
                    Intrinsics.checkNotNullExpressionValue(spotName, "LocalizedString.empty()");
                }
                Iterable coordinates = area.getCoordinates();
                Intrinsics.checkNotNullExpressionValue(coordinates, "spot.coordinates");
                // Capacity comes from the coordinate collection's size, or 10 when no size is
                // available; each Coordinates becomes a LatLng, in the same order.
                ArrayList latLngs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(coordinates, 10));
                for (Coordinates point : (Iterable<Coordinates>) coordinates) {
                    Intrinsics.checkNotNullExpressionValue(point, "");
                    latLngs.add(new LatLng(point.getLatitude(), point.getLongitude()));
                }
                // Marker icons are left unset here and are filled in below only for marker spots.
                PlacePresentation placePresentation = new PlacePresentation(id, placeName, type, spotLanguage.translate(spotName), area.getBorderColor(), area.getBorderWeight(), area.getFillColor(), latLngs, null, null, 768, null);
                // The spot type picks the list: a MARKER_TYPE spot joins markers, and polyline and
                // polygon types join their own lists. A type matching none of the three constants
                // is built but then dropped.
                if (Intrinsics.areEqual((Object) area.getType(), (Object) MapLayer.MARKER_TYPE)) {
                    // Icons come from the layer, not the spot; the pair's first element is used as
                    // the normal icon and the second as the selected icon.
                    Pair marker = RouteDataSource.access$getBitmapDescriptorFactory$p(this.mapper).createMarker(place);
                    placePresentation.setMarkerBitmapDescriptor((BitmapDescriptor) marker.first);
                    placePresentation.setMarkerSelectedBitmapDescriptor((BitmapDescriptor) marker.second);
                    markers.add(placePresentation);
                } else if (Intrinsics.areEqual((Object) area.getType(), (Object) MapLayer.POLYLINE_TYPE)) {
                    polylines.add(placePresentation);
                } else if (Intrinsics.areEqual((Object) area.getType(), (Object) MapLayer.POLYGON_TYPE)) {
                    polygons.add(placePresentation);
                }
            }
        }
        return new MapDataPresentation(markers, polylines, polygons);
    }

    @Override
    public Object apply(Object input) {
        // RxJava's generic entry point; the input is cast to List, so input of another type throws
        // ClassCastException.
        return apply((List) input);
    }
}

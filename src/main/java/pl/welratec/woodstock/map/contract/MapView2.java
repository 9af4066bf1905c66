/*
 * Contract for the map view that a presenter drives: camera moves, showing and highlighting
 * markers, stage markers labelled with stage and day names, routes, and clearing the map.
 */
package pl.welratec.woodstock.map.contract;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

import pl.welratec.woodstock.map.model.PlacePresentation;

public interface MapView2 {

    void moveCamera(LatLngBounds centre);

    void highlightMarker(Marker marker, List<PlacePresentation> markers);

    void showMarkers(List<PlacePresentation> markers);

    void showStageMarkers(List<PlacePresentation> stages, String stageName, String dayName);

    void showRoutes(List<PlacePresentation> markers);

    void clearMap();
}

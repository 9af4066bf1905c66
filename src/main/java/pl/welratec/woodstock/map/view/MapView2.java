/*
 * Operations a map screen offers. They cover loading, connection, filter and place-list toggles;
 * location controls; camera moves and bounds; markers, clusters and place lists; error and
 * permission states; and opening a URL.
 */
package pl.welratec.woodstock.map.view;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

import pl.welratec.woodstock.map.model.LayerPresentation;
import pl.welratec.woodstock.map.model.PlacePresentation;

public interface MapView2 {

    void showLoading();

    void hideLoading();

    void enableMyLocation();

    void disableMyLocation();

    void showPlacesList();

    void hidePlacesList();

    void zoomToUser();

    void showNoConnection();

    void hideNoConnection();

    void showFilters();

    void hideFilters();

    void clearMarkers();

    void moveCameraToBounds(LatLngBounds bounds);

    void addPlaceMarkers(com.google.android.gms.maps.model.Marker googleMap, List<PlacePresentation> places);

    /**
     * The zoom level is a boxed Integer, so a caller can pass null.
     */
    void setZoomLevel(Integer zoomLevelTo);

    void moveCameraTo(LatLng startPosition);

    void restrictCameraBounds(LatLngBounds bounds);

    void showUserLocation(Location location);

    void showPlaceName(String name);

    void showClusters(List<PlacePresentation> places);

    void openUrl(String posterUrl);

    void showPermissionDenied();

    void showLayers(List<LayerPresentation> tentList);

    void showMapError();

    void resetCamera();

    void showPlaces(List<PlacePresentation> places);

    void updatePlaces(List<PlacePresentation> places);
}

package pl.welratec.woodstock.feature.map;

import com.google.android.gms.maps.model.LatLngBounds;

import pl.welratec.woodstock.map.view.MapView2;

/**
 * The map tab's view: the map screen contract plus loading the map within the festival bounds
 * and locating the tent once the location permission is granted.
 */
public interface ToplevelMapView extends MapView2 {

    void loadMap(LatLngBounds bounds);

    void onLocateTentClick();
}

/*
 * Receives the GoogleMap requested by EntertainmentMapFragment.moveCamera and fits the camera to
 * the bounds it carries. It fits at once when the map view already has a size, or otherwise
 * through a CameraFitListener that waits for layout.
 */
package pl.welratec.woodstock.deeplevel.entertainmentmap.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLngBounds;

class MapReadyCallback implements OnMapReadyCallback {
    final EntertainmentMapFragment fragment;
    final LatLngBounds bounds;

    MapReadyCallback(EntertainmentMapFragment fragment, LatLngBounds bounds) {
        this.fragment = fragment;
        this.bounds = bounds;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Fitting the camera to bounds needs a measured map view
        if (fragment.isMapSized()) {
            fragment.fitCamera(bounds, map);
        } else {
            // The listener reads the fragment and bounds back from this callback.
            fragment.mapView.getViewTreeObserver().addOnGlobalLayoutListener(new CameraFitListener(this, map));
        }
    }
}

/*
 * Runs a deferred camera fit once the map view has been laid out, passing the bounds held by its
 * MapReadyCallback and the ready map to EntertainmentMapFragment.fitCamera.
 */
package pl.welratec.woodstock.deeplevel.entertainmentmap.view;

import android.view.ViewTreeObserver;

import com.google.android.gms.maps.GoogleMap;

class CameraFitListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MapReadyCallback outer;
    final GoogleMap map;

    CameraFitListener(MapReadyCallback outer, GoogleMap map) {
        this.outer = outer;
        this.map = map;
    }

    @Override
    public void onGlobalLayout() {
        EntertainmentMapFragment fragment = outer.fragment;
        // The listener unregisters itself first because global layout fires on every layout pass,
        // and the fit should run only once.
        fragment.mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.fitCamera(outer.bounds, map);
    }
}

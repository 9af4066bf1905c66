/*
 * Bridges the asynchronous map-ready event to MapFragment.setUpMap with the bounds fixed at
 * construction. If the map view is not yet sized, setup is deferred to the next global layout
 * through BoundsOnLayoutListener.
 */
package pl.welratec.woodstock.toplevel.map.view;

import android.view.ViewTreeObserver;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLngBounds;

class MapReadyCallback implements OnMapReadyCallback {
  final MapFragment fragment;

  final LatLngBounds bounds;

  MapReadyCallback(MapFragment fragment, LatLngBounds bounds) {
    this.fragment = fragment;
    this.bounds = bounds;
  }

  @Override
  public void onMapReady(GoogleMap map) {
    // Applying bounds needs the view's size, so setup runs immediately only when the fragment
    // reports the map as sized; otherwise it waits for layout.
    if (fragment.isMapSized()) {
      fragment.setUpMap(bounds, map);
    } else {
      // Wait for the map view to be laid out before applying the bounds
      ViewTreeObserver observer = fragment.mapView.getViewTreeObserver();
      observer.addOnGlobalLayoutListener(new BoundsOnLayoutListener(this, map));
    }
  }
}

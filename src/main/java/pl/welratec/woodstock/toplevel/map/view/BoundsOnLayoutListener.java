/*
 * Applies the map bounds once the map view has been laid out. MapReadyCallback registers this
 * listener when the map is ready but the view is not yet sized.
 */
package pl.welratec.woodstock.toplevel.map.view;

import android.view.ViewTreeObserver;

import com.google.android.gms.maps.GoogleMap;

class BoundsOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final MapReadyCallback outer;

  final GoogleMap map;

  BoundsOnLayoutListener(MapReadyCallback outer, GoogleMap map) {
    this.outer = outer;
    this.map = map;
  }

  @Override
  public void onGlobalLayout() {
    ViewTreeObserver observer = outer.fragment.mapView.getViewTreeObserver();
    // The listener removes itself before calling setUpMap because global layout fires on every
    // layout pass. Removing it first means the bounds are applied once instead of on each pass.
    observer.removeOnGlobalLayoutListener(this);
    outer.fragment.setUpMap(outer.bounds, map);
  }
}

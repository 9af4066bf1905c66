package pl.welratec.woodstock.map.presenter;

import com.google.android.gms.maps.model.LatLngBounds;

import e.b.d.e_2;

class BoundsUpdateConsumer implements e_2<LatLngBounds> {
   final RoutePresenter presenter;

   BoundsUpdateConsumer(RoutePresenter routePresenter) {
      this.presenter = routePresenter;
   }

   @Override
   public void accept(LatLngBounds latLngBounds) {
      // Must run before the field is stored, because updateBounds compares against the previous
      // bounds; reversed, the camera would never move.
      this.presenter.updateBounds(latLngBounds);
      this.presenter.bounds = latLngBounds;
   }
}

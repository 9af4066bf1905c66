/*
 * Forwards each bounds value from the bounds subscription to RoutePresenter. The presenter moves
 * the camera, then records the value as its current bounds.
 */
package pl.welratec.woodstock.map.presenter;

import com.google.android.gms.maps.model.LatLngBounds;

import io.reactivex.functions.Consumer;

class BoundsUpdateConsumer implements Consumer<LatLngBounds> {
   final RoutePresenter presenter;

   BoundsUpdateConsumer(RoutePresenter routePresenter) {
      this.presenter = routePresenter;
   }

   @Override
   public void accept(LatLngBounds latLngBounds) {
      // updateBounds compares against the old bounds, so it must run before the field is
      // overwritten.
      this.presenter.updateBounds(latLngBounds);
      this.presenter.bounds = latLngBounds;
   }
}

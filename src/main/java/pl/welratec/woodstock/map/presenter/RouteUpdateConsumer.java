/*
 * Receives each map data load from RoutePresenter.refresh and redraws through updateRoute before
 * storing the data as the presenter's current route.
 */
package pl.welratec.woodstock.map.presenter;

import io.reactivex.functions.Consumer;

import pl.welratec.woodstock.config.MapDataPresentation;

class RouteUpdateConsumer implements Consumer<MapDataPresentation> {
   final RoutePresenter presenter;

   RouteUpdateConsumer(RoutePresenter routePresenter) {
      this.presenter = routePresenter;
   }

   @Override
   public void accept(MapDataPresentation data) {
      // This must run before the assignment, because updateRoute skips drawing when the data
      // equals the stored routeData.
      this.presenter.updateRoute(data);
      this.presenter.routeData = data;
   }
}

package pl.welratec.woodstock.map.presenter;

import e.b.d.e_2;

/**
 * Error handler for the map data load; it only prints the stack trace.
 */
class LoadErrorLogger implements e_2<Throwable> {
   final RoutePresenter presenter;

   LoadErrorLogger(RoutePresenter routePresenter) {
      this.presenter = routePresenter;
   }

   @Override
   public void accept(Throwable throwable) {
      throwable.printStackTrace();
   }
}

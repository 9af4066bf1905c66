/*
 * Prints the stack trace of any error from the map data subscription that RoutePresenter.refresh
 * starts; the previous route stays displayed.
 */
package pl.welratec.woodstock.map.presenter;

import io.reactivex.functions.Consumer;

class LoadErrorLogger implements Consumer<Throwable> {
   final RoutePresenter presenter;

   LoadErrorLogger(RoutePresenter routePresenter) {
      this.presenter = routePresenter;
   }

   @Override
   public void accept(Throwable throwable) {
      throwable.printStackTrace();
   }
}

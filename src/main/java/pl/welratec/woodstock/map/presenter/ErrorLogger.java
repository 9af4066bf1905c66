/*
 * Prints the stack trace of any error from the bounds subscription that
 * RoutePresenter.onStageSelected starts; nothing else reacts to the failure.
 */
package pl.welratec.woodstock.map.presenter;

import io.reactivex.functions.Consumer;

class ErrorLogger implements Consumer<Throwable> {
   final RoutePresenter presenter;

   ErrorLogger(RoutePresenter routePresenter) {
      this.presenter = routePresenter;
   }

   @Override
   public void accept(Throwable throwable) {
      throwable.printStackTrace();
   }
}

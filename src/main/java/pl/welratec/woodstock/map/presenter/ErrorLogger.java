package pl.welratec.woodstock.map.presenter;

import e.b.d.e_2;

/**
 * Error handler for the bounds subscription; it only prints the stack trace.
 */
class ErrorLogger implements e_2<Throwable> {
   final RoutePresenter presenter;

   ErrorLogger(RoutePresenter routePresenter) {
      this.presenter = routePresenter;
   }

   @Override
   public void accept(Throwable throwable) {
      throwable.printStackTrace();
   }
}

/*
 * The exact complement of NameEqualsFilter: it keeps every place whose name differs.
 * onMarkerSelected uses it to collect the places redrawn as ordinary stage markers.
 */
package pl.welratec.woodstock.map.presenter;

import com.annimon.stream.function.Predicate;

import pl.welratec.woodstock.map.model.PlacePresentation;

class NameNotEqualsFilter implements Predicate<PlacePresentation> {
   final RoutePresenter presenter;
   final String name;

   NameNotEqualsFilter(RoutePresenter routePresenter, String name) {
      this.presenter = routePresenter;
      this.name = name;
   }

   @Override
   public boolean test(PlacePresentation t) {
      boolean matches = t.getName().equals(this.name);
      return !matches;
   }
}

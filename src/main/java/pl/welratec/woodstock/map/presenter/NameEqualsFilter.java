/*
 * Keeps only places whose name equals the given name. RoutePresenter.onMarkerSelected uses it to
 * pick out the places matching the tapped marker's tag.
 */
package pl.welratec.woodstock.map.presenter;

import com.annimon.stream.function.Predicate;

import pl.welratec.woodstock.map.model.PlacePresentation;

class NameEqualsFilter implements Predicate<PlacePresentation> {
   final RoutePresenter presenter;
   final String name;

   NameEqualsFilter(RoutePresenter routePresenter, String name) {
      this.presenter = routePresenter;
      this.name = name;
   }

   @Override
   public boolean test(PlacePresentation t) {
      return t.getName().equals(this.name);
   }
}

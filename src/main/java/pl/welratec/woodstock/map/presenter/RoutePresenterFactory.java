/*
 * Builds a RoutePresenter with its dependencies. It takes the shared DataStore from ServiceLocator
 * and the current language. It makes a marker icon factory from the activity and UI config, and a
 * route data source over the store, icons and language. It also creates a bounds provider reading
 * the same store and a fresh SchedulerProvider. Each call creates a new presenter, and nothing
 * here is cached.
 */
package pl.welratec.woodstock.map.presenter;

import android.app.Activity;

import app.database.model.DataStore;
import app.di.ServiceLocator;
import app.language.Language;

import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.content.source.RouteDataSource;
import pl.welratec.woodstock.map.contract.MapPresenter;
import pl.welratec.woodstock.map.contract.MapView2;
import pl.welratec.woodstock.map.stages.RouteBoundsProvider;
import pl.welratec.woodstock.support.LanguageHelper;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.map.data.MarkerIconFactory;

public class RoutePresenterFactory {
   public static MapPresenter create(Activity activity, MapView2 mapView, String routeId, String routeName, UiConfig config) {
      DataStore store = ServiceLocator.getClient();
      Language lang = LanguageHelper.currentLanguage();
      MarkerIconFactory icons = new MarkerIconFactory(activity, config);
      RouteDataSource routesDataSource = new RouteDataSource(store, icons, lang);
      // The route data and the bounds both come from the same DataStore instance, so they describe
      // the same stored layers.
      return new RoutePresenter(mapView, routesDataSource, new RouteBoundsProvider(store), new SchedulerProvider(), routeId, routeName);
   }
}

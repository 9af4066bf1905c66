/*
 * Static setters that write MapFragment's injected fields directly, one field per method, so those
 * fields must be visible to this package. The method and parameter names do not match the fields:
 * injectAnalytics fills iconLoader and injectMapInteractor fills tracker, so go by the assignment.
 */
package pl.welratec.woodstock.toplevel.map.view;

import dagger.MembersInjector;

import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.map.analytics.MapAnalytics;
import pl.welratec.woodstock.support.ImageRequestFactory;

public final class MapFragmentInjector implements MembersInjector<MapFragment> {
  public static void injectAnalytics(MapFragment instance,
      ImageRequestFactory analytics) {
    instance.iconLoader = analytics;
  }

  public static void injectConfig(MapFragment instance, SectionsConfig config) {
    instance.config = config;
  }

  public static void injectUiConfig(MapFragment instance, UiConfig theme) {
    instance.theme = theme;
  }

  public static void injectMapInteractor(MapFragment instance, MapAnalytics tracker) {
    instance.tracker = tracker;
  }

  // Members are injected through the static methods above.
  @Override
  public void injectMembers(MapFragment instance) {
  }
}

package pl.welratec.woodstock.deeplevel.entertainmentmap.view;

import pl.welratec.woodstock.config.UiConfig;

/**
 * Writes theme directly, which is why that field is not private.
 */
public final class EntertainmentMapFragmentInjector implements d.b_2<EntertainmentMapFragment> {
  public static void injectTheme(EntertainmentMapFragment instance, UiConfig theme) {
    instance.theme = theme;
  }
}

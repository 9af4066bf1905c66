/*
 * Sets EntertainmentMapFragment's theme field. injectMembers takes a UiConfig from the provider on
 * each call and assigns it through injectTheme, which is public and static so it can be called
 * without an injector.
 */
package pl.welratec.woodstock.deeplevel.entertainmentmap.view;

import pl.welratec.woodstock.config.UiConfig;

public final class EntertainmentMapFragmentInjector implements dagger.MembersInjector<EntertainmentMapFragment> {
  public static void injectTheme(EntertainmentMapFragment instance, UiConfig theme) {
    instance.theme = theme;
  }

  private final javax.inject.Provider<UiConfig> themeProvider;

  public EntertainmentMapFragmentInjector(javax.inject.Provider<UiConfig> themeProvider) {
    this.themeProvider = themeProvider;
  }

  @Override
  public void injectMembers(EntertainmentMapFragment instance) {
    injectTheme(instance, themeProvider.get());
  }
}

/*
 * Supplies EntertainmentMoreFragment's imageFactory and theme from two providers. injectMembers
 * takes one value from each provider per call and writes it straight into the fragment's
 * package-visible fields. The fragment reads theme right after its inject call in onViewCreated,
 * so injection must come before that.
 */
package pl.welratec.woodstock.deeplevel.entertainment.view.more;

import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.support.ImageRequestFactory;

public final class EntertainmentMoreFragmentInjector implements dagger.MembersInjector<EntertainmentMoreFragment> {
  /**
   * The static setters let the same assignment be used with or without an instance of this class.
   */
  public static void injectImageFactory(EntertainmentMoreFragment fragment, ImageRequestFactory imageFactory) {
    fragment.imageFactory = imageFactory;
  }

  public static void injectTheme(EntertainmentMoreFragment fragment, UiConfig theme) {
    fragment.theme = theme;
  }

  private final javax.inject.Provider<ImageRequestFactory> imageFactoryProvider;
  private final javax.inject.Provider<UiConfig> themeProvider;

  public EntertainmentMoreFragmentInjector(javax.inject.Provider<ImageRequestFactory> imageFactoryProvider, javax.inject.Provider<UiConfig> themeProvider) {
    this.imageFactoryProvider = imageFactoryProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public void injectMembers(EntertainmentMoreFragment instance) {
    injectImageFactory(instance, imageFactoryProvider.get());
    injectTheme(instance, themeProvider.get());
  }
}

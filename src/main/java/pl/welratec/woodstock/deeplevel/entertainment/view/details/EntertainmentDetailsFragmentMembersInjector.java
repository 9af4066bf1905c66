/*
 * Dagger members injector that puts a UiConfig and an ImageRequestFactory into the fragment's
 * package-private fields. injectMembers takes one value from each provider and passes it to the
 * matching static setter.
 */
package pl.welratec.woodstock.deeplevel.entertainment.view.details;

import dagger.MembersInjector;

import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.support.ImageRequestFactory;

public final class EntertainmentDetailsFragmentMembersInjector
    implements MembersInjector<EntertainmentDetailsFragment> {
  /**
   * Assigns the field directly, which only works because the fragment field is not private.
   */
  public static void injectTheme(EntertainmentDetailsFragment instance, UiConfig theme) {
    instance.theme = theme;
  }

  public static void injectImageRequests(EntertainmentDetailsFragment instance,
      ImageRequestFactory imageRequests) {
    instance.imageRequests = imageRequests;
  }

  private final javax.inject.Provider<UiConfig> themeProvider;
  private final javax.inject.Provider<ImageRequestFactory> imageRequestsProvider;

  public EntertainmentDetailsFragmentMembersInjector(javax.inject.Provider<UiConfig> themeProvider, javax.inject.Provider<ImageRequestFactory> imageRequestsProvider) {
    this.themeProvider = themeProvider;
    this.imageRequestsProvider = imageRequestsProvider;
  }

  /**
   * Called once for each fragment instance being injected; it asks each provider again on every
   * call.
   */
  @Override
  public void injectMembers(EntertainmentDetailsFragment instance) {
    injectTheme(instance, themeProvider.get());
    injectImageRequests(instance, imageRequestsProvider.get());
  }
}

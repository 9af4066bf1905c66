/*
 * Copies six dependencies into a HomeFragment's fields. The constructor keeps one Provider per
 * dependency. injectMembers asks every provider for a value on each call and passes it to the
 * matching static setter, so the providers decide whether fragments share an object or each get a
 * new one. The public static setters can also be called one at a time. Setter and parameter names
 * do not match the fields they write: the a_2 value goes into analytics, SectionsConfig into
 * sectionVisibility, FavoritesReader into cardFactory and UiConfig into uiConfig.
 */
package pl.welratec.woodstock.toplevel.home.view;

import dagger.MembersInjector;

import m.a.a.a.a_2;

import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.favorites.FavoritesReader;
import pl.welratec.woodstock.support.ImageRequestFactory;
import pl.welratec.woodstock.events.HomeInteractor;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  public static void injectArtistRepository(HomeFragment instance, a_2 artistRepository) {
    instance.analytics = artistRepository;
  }

  public static void injectCalendarProvider(
      HomeFragment instance, SectionsConfig calendarProvider) {
    instance.sectionVisibility = calendarProvider;
  }

  public static void injectContentRepository(
      HomeFragment instance, FavoritesReader contentRepository) {
    instance.cardFactory = contentRepository;
  }

  public static void injectImageLoader(HomeFragment instance, ImageRequestFactory imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(HomeFragment instance, HomeInteractor presenter) {
    instance.presenter = presenter;
  }

  public static void injectThemeColors(HomeFragment instance, UiConfig themeColors) {
    instance.uiConfig = themeColors;
  }

  /**
   * The provider fields are set once in the constructor, and get() is called only from
   * injectMembers, so dependencies are resolved when a fragment is injected rather than when this
   * injector is built.
   */
  private final javax.inject.Provider<a_2> artistRepositoryProvider;
  private final javax.inject.Provider<SectionsConfig> calendarProviderProvider;
  private final javax.inject.Provider<FavoritesReader> contentRepositoryProvider;
  private final javax.inject.Provider<ImageRequestFactory> imageLoaderProvider;
  private final javax.inject.Provider<HomeInteractor> presenterProvider;
  private final javax.inject.Provider<UiConfig> themeColorsProvider;

  public HomeFragmentMembersInjector(javax.inject.Provider<a_2> artistRepositoryProvider, javax.inject.Provider<SectionsConfig> calendarProviderProvider, javax.inject.Provider<FavoritesReader> contentRepositoryProvider, javax.inject.Provider<ImageRequestFactory> imageLoaderProvider, javax.inject.Provider<HomeInteractor> presenterProvider, javax.inject.Provider<UiConfig> themeColorsProvider) {
    this.artistRepositoryProvider = artistRepositoryProvider;
    this.calendarProviderProvider = calendarProviderProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.themeColorsProvider = themeColorsProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectArtistRepository(instance, artistRepositoryProvider.get());
    injectCalendarProvider(instance, calendarProviderProvider.get());
    injectContentRepository(instance, contentRepositoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectThemeColors(instance, themeColorsProvider.get());
  }
}

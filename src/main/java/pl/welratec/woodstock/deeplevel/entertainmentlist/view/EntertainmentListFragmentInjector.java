/*
 * Fills an EntertainmentListFragment's injectable fields from four providers. The constructor
 * stores the providers. injectMembers then asks each provider for a value and hands it to a static
 * setter, which writes straight into a fragment field, so those fields must stay visible to this
 * package. The fragment's four fields stay unset until injectMembers has run on it.
 */
package pl.welratec.woodstock.deeplevel.entertainmentlist.view;

import dagger.MembersInjector;

import pl.welratec.woodstock.support.ImageRequestFactory;
import pl.welratec.woodstock.stages.contract.StagesPresenter;
import pl.welratec.woodstock.favorites.FavoritesReader;
import pl.welratec.woodstock.config.UiConfig;

public final class EntertainmentListFragmentInjector implements MembersInjector<EntertainmentListFragment> {
  /**
   * Each static setter assigns one field and can be called without an instance of this class. The
   * FavoritesReader goes into listSettings and the UiConfig into theme.
   */
  public static void injectImageRequestFactory(EntertainmentListFragment store, ImageRequestFactory instance) {
    store.imageFactory = instance;
  }

  public static void injectPresenter(EntertainmentListFragment store, StagesPresenter instance) {
    store.presenter = instance;
  }

  public static void injectFavoritesReader(EntertainmentListFragment store, FavoritesReader instance) {
    store.listSettings = instance;
  }

  public static void injectUiConfig(EntertainmentListFragment store, UiConfig instance) {
    store.theme = instance;
  }

  private final javax.inject.Provider<ImageRequestFactory> imageRequestFactoryProvider;
  private final javax.inject.Provider<StagesPresenter> presenterProvider;
  private final javax.inject.Provider<FavoritesReader> favoritesReaderProvider;
  private final javax.inject.Provider<UiConfig> uiConfigProvider;

  public EntertainmentListFragmentInjector(javax.inject.Provider<ImageRequestFactory> imageRequestFactoryProvider, javax.inject.Provider<StagesPresenter> presenterProvider, javax.inject.Provider<FavoritesReader> favoritesReaderProvider, javax.inject.Provider<UiConfig> uiConfigProvider) {
    this.imageRequestFactoryProvider = imageRequestFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.favoritesReaderProvider = favoritesReaderProvider;
    this.uiConfigProvider = uiConfigProvider;
  }

  /**
   * Calls get() on every provider each time, so whether the fragment receives shared or fresh
   * objects depends on how each provider is scoped. Assignments run in a fixed order: image
   * factory, presenter, favourites reader, UI config.
   */
  @Override
  public void injectMembers(EntertainmentListFragment instance) {
    injectImageRequestFactory(instance, imageRequestFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFavoritesReader(instance, favoritesReaderProvider.get());
    injectUiConfig(instance, uiConfigProvider.get());
  }
}

/*
 * Dagger MembersInjector that fills ArtistListFragment's four injectable fields from javax.inject
 * providers. injectMembers calls each provider's get once and assigns the result through a
 * matching static helper; other code can also call a helper to set a single field. Each
 * injectMembers call asks the providers again, so whether a fragment gets a shared or a new
 * instance depends on how each provider is scoped.
 */
package pl.welratec.woodstock.deeplevel.artistlist.view;

import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.favorites.FavoritesReader;
import pl.welratec.woodstock.presentation.EntertainmentPresenter;
import pl.welratec.woodstock.support.ImageRequestFactory;

public final class ArtistListFragment_MembersInjector implements dagger.MembersInjector<ArtistListFragment> {
    public static void injectPresenter(ArtistListFragment instance, EntertainmentPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectImageLoader(ArtistListFragment instance, FavoritesReader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectTheme(ArtistListFragment instance, UiConfig theme) {
        instance.theme = theme;
    }

    public static void injectImageRequestFactory(ArtistListFragment instance, ImageRequestFactory imageRequestFactory) {
        instance.imageRequestFactory = imageRequestFactory;
    }

    /**
     * The providers are kept rather than their values, so each injection gets whatever the
     * provider returns at that moment.
     */
    private final javax.inject.Provider<EntertainmentPresenter> presenterProvider;
    private final javax.inject.Provider<FavoritesReader> imageLoaderProvider;
    private final javax.inject.Provider<UiConfig> themeProvider;
    private final javax.inject.Provider<ImageRequestFactory> imageRequestFactoryProvider;

    public ArtistListFragment_MembersInjector(javax.inject.Provider<EntertainmentPresenter> presenterProvider, javax.inject.Provider<FavoritesReader> imageLoaderProvider, javax.inject.Provider<UiConfig> themeProvider, javax.inject.Provider<ImageRequestFactory> imageRequestFactoryProvider) {
        this.presenterProvider = presenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.themeProvider = themeProvider;
        this.imageRequestFactoryProvider = imageRequestFactoryProvider;
    }

    @Override
    public void injectMembers(ArtistListFragment instance) {
        // Fields are assigned in a fixed order: presenter, imageLoader, theme,
        // imageRequestFactory. If a provider throws, the fields after it stay unset.
        injectPresenter(instance, presenterProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectTheme(instance, themeProvider.get());
        injectImageRequestFactory(instance, imageRequestFactoryProvider.get());
    }
}

/*
 * Dagger factory for InfoRepository: it holds one Provider per constructor dependency and builds a
 * repository from them on demand. create is a static shortcut for the constructor, and get
 * resolves all eight providers and passes their values in the order InfoRepository's constructor
 * declares.
 */
package pl.welratec.woodstock.toplevel.info.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.database.model.DataStore;
import app.language.Language;
import app.settings.store.AlertStore;
import app.settings.store.AppSettings;
import app.settings.store.FavoritesStore;

import pl.welratec.woodstock.cart.NotificationStorage;
import pl.welratec.woodstock.entertainment.FilteredEntertainments;
import pl.welratec.woodstock.support.ResourceProvider;

public final class InfoRepositoryFactory implements Factory<InfoRepository> {
    /**
     * The provider fields mirror InfoRepository's constructor parameters one to one, in the same
     * order.
     */
    private final Provider<FilteredEntertainments> sessionProvider;
    private final Provider<FavoritesStore> alertStoreProvider;
    private final Provider<AlertStore> newsStoreProvider;
    private final Provider<AppSettings> calendarStoreProvider;
    private final Provider<NotificationStorage> contentSourceProvider;
    private final Provider<DataStore> itemStoreProvider;
    private final Provider<Language> translatorProvider;
    private final Provider<ResourceProvider> resourcesProvider;

    public InfoRepositoryFactory(Provider<FilteredEntertainments> sessionProvider,
                                   Provider<FavoritesStore> alertStoreProvider,
                                   Provider<AlertStore> newsStoreProvider,
                                   Provider<AppSettings> calendarStoreProvider,
                                   Provider<NotificationStorage> contentSourceProvider,
                                   Provider<DataStore> itemStoreProvider,
                                   Provider<Language> translatorProvider,
                                   Provider<ResourceProvider> resourcesProvider) {
        this.sessionProvider = sessionProvider;
        this.alertStoreProvider = alertStoreProvider;
        this.newsStoreProvider = newsStoreProvider;
        this.calendarStoreProvider = calendarStoreProvider;
        this.contentSourceProvider = contentSourceProvider;
        this.itemStoreProvider = itemStoreProvider;
        this.translatorProvider = translatorProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Static entry point equivalent to the constructor; each call makes a separate factory and
     * caches nothing.
     */
    public static InfoRepositoryFactory create(
            Provider<FilteredEntertainments> sessionProvider,
            Provider<FavoritesStore> alertStoreProvider,
            Provider<AlertStore> newsStoreProvider,
            Provider<AppSettings> calendarStoreProvider,
            Provider<NotificationStorage> contentSourceProvider,
            Provider<DataStore> itemStoreProvider,
            Provider<Language> translatorProvider,
            Provider<ResourceProvider> resourcesProvider) {
        return new InfoRepositoryFactory(sessionProvider,
                alertStoreProvider,
                newsStoreProvider,
                calendarStoreProvider,
                contentSourceProvider,
                itemStoreProvider,
                translatorProvider,
                resourcesProvider);
    }

    @Override
    public InfoRepository get() {
        // Every call builds a new InfoRepository and asks each provider for its value at that
        // moment, so whether dependencies are shared depends on what the providers return. All
        // eight dependency types differ, so passing them in the wrong order fails to compile
        // instead of silently swapping values.
        return new InfoRepository(sessionProvider.get(),
                alertStoreProvider.get(),
                newsStoreProvider.get(),
                calendarStoreProvider.get(),
                contentSourceProvider.get(),
                itemStoreProvider.get(),
                translatorProvider.get(),
                resourcesProvider.get());
    }
}

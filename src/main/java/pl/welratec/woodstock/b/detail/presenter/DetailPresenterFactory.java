/*
 * Dagger factory that builds a DetailPresenter from seven providers each time get is called,
 * asking every provider anew per call.
 */
package pl.welratec.woodstock.b.detail.presenter;

import app.settings.store.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.welratec.woodstock.favorites.FavoritesReader;
import pl.welratec.woodstock.favorites.FavoritesWriter;
import pl.welratec.woodstock.notifications2.NotificationScheduler;
import pl.welratec.woodstock.support.ResourceProvider;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.stages.source.StageDataSource;

/**
 * Living in the presenter's package lets get reach the package-private DetailPresenter
 * constructor.
 */
public final class DetailPresenterFactory implements Factory<DetailPresenter> {
    /**
     * Providers are kept unresolved, so nothing is created until get runs.
     */
    private final Provider<StageDataSource> sourceProvider;

    private final Provider<NotificationScheduler> notificationSchedulerProvider;

    private final Provider<FavoritesReader> favoritesReaderProvider;

    private final Provider<FavoritesWriter> favoritesWriterProvider;

    private final Provider<AppSettings> settingsProvider;

    private final Provider<ResourceProvider> resourcesProvider;

    private final Provider<SchedulerProvider> schedulersProvider;

    /**
     * Stores the providers in the same order the DetailPresenter constructor takes them.
     */
    public DetailPresenterFactory(
            Provider<StageDataSource> sourceProvider,
            Provider<NotificationScheduler> notificationSchedulerProvider,
            Provider<FavoritesReader> favoritesReaderProvider,
            Provider<FavoritesWriter> favoritesWriterProvider,
            Provider<AppSettings> settingsProvider,
            Provider<ResourceProvider> resourcesProvider,
            Provider<SchedulerProvider> schedulersProvider) {
        this.sourceProvider = sourceProvider;
        this.notificationSchedulerProvider = notificationSchedulerProvider;
        this.favoritesReaderProvider = favoritesReaderProvider;
        this.favoritesWriterProvider = favoritesWriterProvider;
        this.settingsProvider = settingsProvider;
        this.resourcesProvider = resourcesProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public DetailPresenter get() {
        // Order matters: resources comes before schedulers here, the reverse of the reminder
        // presenter; all seven types differ, so a mismatch fails to compile rather than passing a
        // wrong object.
        return new DetailPresenter(sourceProvider.get(), notificationSchedulerProvider.get(), favoritesReaderProvider.get(), favoritesWriterProvider.get(), settingsProvider.get(), resourcesProvider.get(), schedulersProvider.get());
    }

    /**
     * Static shortcut for the constructor with no caching; every call returns a separate factory.
     */
    public static DetailPresenterFactory create(Provider<StageDataSource> sourceProvider,
                                                Provider<NotificationScheduler> notificationSchedulerProvider,
                                                Provider<FavoritesReader> favoritesReaderProvider,
                                                Provider<FavoritesWriter> favoritesWriterProvider,
                                                Provider<AppSettings> settingsProvider,
                                                Provider<ResourceProvider> resourcesProvider,
                                                Provider<SchedulerProvider> schedulersProvider) {
        return new DetailPresenterFactory(sourceProvider, notificationSchedulerProvider, favoritesReaderProvider, favoritesWriterProvider, settingsProvider, resourcesProvider, schedulersProvider);
    }
}

/*
 * Dagger factory that builds an EventsPresenter from nine providers, one per constructor argument.
 * create and the public constructor only store the providers; no dependency is requested until get
 * runs. Each get call asks every provider once and constructs a new EventsPresenter. Whether
 * dependencies are shared between presenters therefore depends on how each provider is bound.
 */
package pl.welratec.woodstock.events.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.settings.store.AppSettings;
import pl.welratec.woodstock.support.ResourceProvider;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.content.source.SponsorsDomain;
import pl.welratec.woodstock.favorites.FavoritesWriter;
import pl.welratec.woodstock.notifications2.NotificationScheduler;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.events.presenter.source.HomeDataSource;
import pl.welratec.woodstock.events.presenter.source.SpecialEventSource;

public final class EventsPresenterFactory implements Factory<EventsPresenter> {
    /**
     * Providers are held rather than resolved here, so each dependency is requested only inside
     * get.
     */
    private final Provider<HomeDataSource> homeSourceProvider;

    private final Provider<NotificationScheduler> repositoryProvider;

    private final Provider<FavoritesWriter> settingsProvider;

    private final Provider<SponsorsDomain> placeIdSourceProvider;

    private final Provider<SpecialEventSource> specialEventSourceProvider;

    private final Provider<AppSettings> preferencesProvider;

    private final Provider<UiConfig> uiConfigProvider;

    private final Provider<ResourceProvider> resourcesProvider;

    private final Provider<SchedulerProvider> schedulersProvider;

    public EventsPresenterFactory(Provider<HomeDataSource> homeSourceProvider,
                                  Provider<NotificationScheduler> repositoryProvider, Provider<FavoritesWriter> settingsProvider,
                                  Provider<SponsorsDomain> placeIdSourceProvider,
                                  Provider<SpecialEventSource> specialEventSourceProvider,
                                  Provider<AppSettings> preferencesProvider, Provider<UiConfig> uiConfigProvider,
                                  Provider<ResourceProvider> resourcesProvider,
                                  Provider<SchedulerProvider> schedulersProvider) {
        this.homeSourceProvider = homeSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.placeIdSourceProvider = placeIdSourceProvider;
        this.specialEventSourceProvider = specialEventSourceProvider;
        this.preferencesProvider = preferencesProvider;
        this.uiConfigProvider = uiConfigProvider;
        this.resourcesProvider = resourcesProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Provider arguments follow EventsPresenter's parameter order. All nine types differ, so a
     * wrong order fails to compile instead of wiring the wrong object. The presenter constructor
     * is package-private, which is why this factory must share its package.
     */
    @Override
    public EventsPresenter get() {
        return new EventsPresenter(homeSourceProvider.get(), repositoryProvider.get(),
                settingsProvider.get(), placeIdSourceProvider.get(), specialEventSourceProvider.get(),
                preferencesProvider.get(), uiConfigProvider.get(), resourcesProvider.get(),
                schedulersProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor. It does not check the providers, so a null
     * provider only fails once get is called.
     */
    public static EventsPresenterFactory create(Provider<HomeDataSource> homeSourceProvider,
                                                Provider<NotificationScheduler> repositoryProvider, Provider<FavoritesWriter> settingsProvider,
                                                Provider<SponsorsDomain> placeIdSourceProvider,
                                                Provider<SpecialEventSource> specialEventSourceProvider,
                                                Provider<AppSettings> preferencesProvider, Provider<UiConfig> uiConfigProvider,
                                                Provider<ResourceProvider> resourcesProvider,
                                                Provider<SchedulerProvider> schedulersProvider) {
        return new EventsPresenterFactory(homeSourceProvider, repositoryProvider, settingsProvider,
                placeIdSourceProvider, specialEventSourceProvider, preferencesProvider, uiConfigProvider,
                resourcesProvider, schedulersProvider);
    }
}

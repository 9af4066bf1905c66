package pl.welratec.woodstock.events.presenter;

import d.a.b_2;

import f.a.a_2;

import app.settings.store.AppSettings;
import pl.welratec.woodstock.support.ResourceProvider;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.data.domain.SponsorsDomain;
import pl.welratec.woodstock.favorites.FavoritesWriter;
import pl.welratec.woodstock.notifications2.NotificationScheduler;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.events.presenter.source.HomeDataSource;
import pl.welratec.woodstock.events.presenter.source.SpecialEventSource;

/**
 * Holds one source for each EventsPresenter constructor argument. get asks every source again, so
 * each call builds a new presenter.
 */
public final class EventsPresenterFactory implements b_2<EventsPresenter> {
    private final a_2<HomeDataSource> homeSourceProvider;

    private final a_2<NotificationScheduler> repositoryProvider;

    private final a_2<FavoritesWriter> settingsProvider;

    private final a_2<SponsorsDomain> placeIdSourceProvider;

    private final a_2<SpecialEventSource> specialEventSourceProvider;

    private final a_2<AppSettings> preferencesProvider;

    private final a_2<UiConfig> uiConfigProvider;

    private final a_2<ResourceProvider> resourcesProvider;

    private final a_2<SchedulerProvider> schedulersProvider;

    public EventsPresenterFactory(a_2<HomeDataSource> homeSourceProvider,
                                  a_2<NotificationScheduler> repositoryProvider, a_2<FavoritesWriter> settingsProvider,
                                  a_2<SponsorsDomain> placeIdSourceProvider,
                                  a_2<SpecialEventSource> specialEventSourceProvider,
                                  a_2<AppSettings> preferencesProvider, a_2<UiConfig> uiConfigProvider,
                                  a_2<ResourceProvider> resourcesProvider,
                                  a_2<SchedulerProvider> schedulersProvider) {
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

    @Override
    public EventsPresenter get() {
        // The arguments follow the EventsPresenter constructor order. All nine types differ, so a
        // swapped argument fails to compile.
        return new EventsPresenter(homeSourceProvider.get(), repositoryProvider.get(),
                settingsProvider.get(), placeIdSourceProvider.get(), specialEventSourceProvider.get(),
                preferencesProvider.get(), uiConfigProvider.get(), resourcesProvider.get(),
                schedulersProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same nine sources in the same order.
     */
    public static EventsPresenterFactory create(a_2<HomeDataSource> homeSourceProvider,
                                                a_2<NotificationScheduler> repositoryProvider, a_2<FavoritesWriter> settingsProvider,
                                                a_2<SponsorsDomain> placeIdSourceProvider,
                                                a_2<SpecialEventSource> specialEventSourceProvider,
                                                a_2<AppSettings> preferencesProvider, a_2<UiConfig> uiConfigProvider,
                                                a_2<ResourceProvider> resourcesProvider,
                                                a_2<SchedulerProvider> schedulersProvider) {
        return new EventsPresenterFactory(homeSourceProvider, repositoryProvider, settingsProvider,
                placeIdSourceProvider, specialEventSourceProvider, preferencesProvider, uiConfigProvider,
                resourcesProvider, schedulersProvider);
    }
}

package pl.welratec.woodstock.stages.presenter;

import d.a.b_2;

import f.a.a_2;

import app.settings.store.d_2;

import pl.welratec.woodstock.domain.service.EntertainmentRepository;
import pl.welratec.woodstock.favorites.FavoritesWriter;
import pl.welratec.woodstock.notifications2.NotificationScheduler;
import pl.welratec.woodstock.support.ResourceProvider;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.stages.datasource.StagesRepository;

/**
 * Factory for StagesPresenterImpl. Each get() fetches every dependency from its provider and
 * builds a new presenter, so presenters share only what those providers share.
 */
public final class StagesPresenterProvider implements b_2<StagesPresenterImpl> {
  private final a_2<StagesRepository> repositoryProvider;
  private final a_2<NotificationScheduler> favouritesProvider;
  private final a_2<FavoritesWriter> notificationsProvider;
  private final a_2<EntertainmentRepository> eventClockProvider;
  private final a_2<d_2> preferencesProvider;
  private final a_2<SchedulerProvider> schedulersProvider;
  private final a_2<ResourceProvider> resourcesProvider;

  public StagesPresenterProvider(
      a_2<StagesRepository> repositoryProvider,
      a_2<NotificationScheduler> favouritesProvider,
      a_2<FavoritesWriter> notificationsProvider,
      a_2<EntertainmentRepository> eventClockProvider,
      a_2<d_2> preferencesProvider,
      a_2<SchedulerProvider> schedulersProvider,
      a_2<ResourceProvider> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.favouritesProvider = favouritesProvider;
    this.notificationsProvider = notificationsProvider;
    this.eventClockProvider = eventClockProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StagesPresenterImpl get() {
    // The argument order must match the StagesPresenterImpl constructor. The favourites provider
    // supplies the NotificationScheduler and the notifications provider supplies the
    // FavoritesWriter, the same crossed naming the presenter's fields use.
    return new StagesPresenterImpl(
        repositoryProvider.get(),
        favouritesProvider.get(),
        notificationsProvider.get(),
        eventClockProvider.get(),
        preferencesProvider.get(),
        schedulersProvider.get(),
        resourcesProvider.get());
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static StagesPresenterProvider create(
      a_2<StagesRepository> repositoryProvider,
      a_2<NotificationScheduler> favouritesProvider,
      a_2<FavoritesWriter> notificationsProvider,
      a_2<EntertainmentRepository> eventClockProvider,
      a_2<d_2> preferencesProvider,
      a_2<SchedulerProvider> schedulersProvider,
      a_2<ResourceProvider> resourcesProvider) {
    return new StagesPresenterProvider(
        repositoryProvider,
        favouritesProvider,
        notificationsProvider,
        eventClockProvider,
        preferencesProvider,
        schedulersProvider,
        resourcesProvider);
  }
}

/*
 * Dagger factory for StagesPresenterImpl. It holds one Provider per constructor dependency and, on
 * each get, builds a new presenter from values read from those Providers at that moment. Sitting
 * in the presenter's package lets it reach the package-private constructor.
 */
package pl.welratec.woodstock.stages.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.settings.store.AppSettings;

import pl.welratec.woodstock.content.source.EntertainmentRepository;
import pl.welratec.woodstock.favorites.FavoritesWriter;
import pl.welratec.woodstock.notifications2.NotificationScheduler;
import pl.welratec.woodstock.support.ResourceProvider;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.stages.datasource.StagesRepository;

public final class StagesPresenterProvider implements Factory<StagesPresenterImpl> {
  /**
   * Each field feeds the constructor argument in the same position; the names mirror the
   * presenter's fields, so favouritesProvider supplies the NotificationScheduler and
   * notificationsProvider the FavoritesWriter.
   */
  private final Provider<StagesRepository> repositoryProvider;
  private final Provider<NotificationScheduler> favouritesProvider;
  private final Provider<FavoritesWriter> notificationsProvider;
  private final Provider<EntertainmentRepository> eventClockProvider;
  private final Provider<AppSettings> preferencesProvider;
  private final Provider<SchedulerProvider> schedulersProvider;
  private final Provider<ResourceProvider> resourcesProvider;

  public StagesPresenterProvider(
      Provider<StagesRepository> repositoryProvider,
      Provider<NotificationScheduler> favouritesProvider,
      Provider<FavoritesWriter> notificationsProvider,
      Provider<EntertainmentRepository> eventClockProvider,
      Provider<AppSettings> preferencesProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<ResourceProvider> resourcesProvider) {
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
    // Each call yields a new presenter, and any sharing of instances is left to the component that
    // uses this factory. The arguments follow the constructor order, and because their types all
    // differ, a wrong order fails to compile.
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
   * Static equivalent of the constructor; it only stores the providers and calls none of them.
   */
  public static StagesPresenterProvider create(
      Provider<StagesRepository> repositoryProvider,
      Provider<NotificationScheduler> favouritesProvider,
      Provider<FavoritesWriter> notificationsProvider,
      Provider<EntertainmentRepository> eventClockProvider,
      Provider<AppSettings> preferencesProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<ResourceProvider> resourcesProvider) {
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

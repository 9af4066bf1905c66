/*
 * Dagger factory that resolves the seven ReminderPresenter dependencies from their providers
 * whenever a presenter is requested. Being in the presenter's package lets it call the
 * package-private ReminderPresenter constructor.
 */
package pl.welratec.woodstock.b.a.reminder;

import app.settings.store.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.welratec.woodstock.content.source.EntertainmentRepository;
import pl.welratec.woodstock.favorites.FavoritesWriter;
import pl.welratec.woodstock.notifications2.NotificationScheduler;
import pl.welratec.woodstock.support.ResourceProvider;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.b.a.reminder.source.ReminderSource;

/**
 * Each call of {@link #get} builds a new {@link ReminderPresenter} from the providers
 * registered in this factory.
 */
public final class ReminderPresenterFactory implements Factory<ReminderPresenter> {

    /**
     * Providers are stored rather than resolved, so each get asks every provider again, and
     * whether instances repeat across presenters depends on those providers.
     */
    private final Provider<ReminderSource> sourceProvider;

    private final Provider<NotificationScheduler> notificationSchedulerProvider;

    private final Provider<FavoritesWriter> favoritesWriterProvider;

    private final Provider<EntertainmentRepository> entertainmentRepositoryProvider;

    private final Provider<AppSettings> settingsProvider;

    private final Provider<SchedulerProvider> schedulersProvider;

    private final Provider<ResourceProvider> resourcesProvider;

    /**
     * Stores the providers without calling get on any of them, so building the factory creates no
     * dependency.
     */
    public ReminderPresenterFactory(Provider<ReminderSource> sourceProvider,
                                    Provider<NotificationScheduler> notificationSchedulerProvider,
                                    Provider<FavoritesWriter> favoritesWriterProvider,
                                    Provider<EntertainmentRepository> entertainmentRepositoryProvider,
                                    Provider<AppSettings> settingsProvider,
                                    Provider<SchedulerProvider> schedulersProvider,
                                    Provider<ResourceProvider> resourcesProvider) {
        this.sourceProvider = sourceProvider;
        this.notificationSchedulerProvider = notificationSchedulerProvider;
        this.favoritesWriterProvider = favoritesWriterProvider;
        this.entertainmentRepositoryProvider = entertainmentRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.schedulersProvider = schedulersProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ReminderPresenter get() {
        // Arguments follow the ReminderPresenter constructor order, ending with settings,
        // schedulers and resources; all seven types differ, so a wrong order fails to compile
        // rather than passing the wrong object.
        return new ReminderPresenter(sourceProvider.get(), notificationSchedulerProvider.get(), favoritesWriterProvider.get(), entertainmentRepositoryProvider.get(), settingsProvider.get(), schedulersProvider.get(), resourcesProvider.get());
    }

    /**
     * Static equivalent of the constructor with no caching, so two calls give two separate
     * factories sharing the same providers.
     */
    public static ReminderPresenterFactory create(Provider<ReminderSource> sourceProvider,
                                                  Provider<NotificationScheduler> notificationSchedulerProvider,
                                                  Provider<FavoritesWriter> favoritesWriterProvider,
                                                  Provider<EntertainmentRepository> entertainmentRepositoryProvider,
                                                  Provider<AppSettings> settingsProvider,
                                                  Provider<SchedulerProvider> schedulersProvider,
                                                  Provider<ResourceProvider> resourcesProvider) {
        return new ReminderPresenterFactory(sourceProvider, notificationSchedulerProvider, favoritesWriterProvider, entertainmentRepositoryProvider, settingsProvider, schedulersProvider, resourcesProvider);
    }
}

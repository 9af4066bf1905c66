/*
 * Dagger factory that builds a SettingsPresenterImpl from five providers: app settings, concert
 * source, notification scheduler, reminder offset sink and scheduler provider. The constructor and
 * the static create method only store the providers. Each call to get() asks every provider for an
 * instance and builds a new presenter from them, so callers get a fresh presenter on every call.
 * The arguments are passed in the same order as the presenter's constructor parameters, and
 * changing one side means changing the other.
 */
package pl.welratec.woodstock.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.settings.store.AppSettings;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.presenter.source.ConcertSource;
import pl.welratec.woodstock.presenter.source.NotificationScheduler;
import pl.welratec.woodstock.presenter.source.ReminderOffsetSink;

public final class SettingsPresenterFactory implements Factory<SettingsPresenterImpl> {
    private final Provider<AppSettings> preferencesProvider;
    private final Provider<ConcertSource> concertSourceProvider;
    private final Provider<NotificationScheduler> notificationSchedulerProvider;
    private final Provider<ReminderOffsetSink> reminderOffsetSinkProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public SettingsPresenterFactory(Provider<AppSettings> preferencesProvider, Provider<ConcertSource> concertSourceProvider, Provider<NotificationScheduler> notificationSchedulerProvider, Provider<ReminderOffsetSink> reminderOffsetSinkProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.preferencesProvider = preferencesProvider;
        this.concertSourceProvider = concertSourceProvider;
        this.notificationSchedulerProvider = notificationSchedulerProvider;
        this.reminderOffsetSinkProvider = reminderOffsetSinkProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }


    @Override
    public SettingsPresenterImpl get() {
        // Providers are read here rather than at construction, so each presenter receives whatever
        // its providers return at this moment.
        return new SettingsPresenterImpl(preferencesProvider.get(),
                concertSourceProvider.get(),
                notificationSchedulerProvider.get(),
                reminderOffsetSinkProvider.get(),
                schedulerProviderProvider.get());
    }

    public static SettingsPresenterFactory create(Provider<AppSettings> preferencesProvider, Provider<ConcertSource> concertSourceProvider, Provider<NotificationScheduler> notificationSchedulerProvider, Provider<ReminderOffsetSink> reminderOffsetSinkProvider, Provider<SchedulerProvider> schedulerProviderProvider) {

        return new SettingsPresenterFactory(preferencesProvider, concertSourceProvider, notificationSchedulerProvider, reminderOffsetSinkProvider, schedulerProviderProvider);
    }

}

package pl.welratec.woodstock.presenter;

import d.a.b_2;

import f.a.a_2;

import app.settings.store.AppSettings;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.presenter.source.ConcertSource;
import pl.welratec.woodstock.presenter.source.NotificationScheduler;
import pl.welratec.woodstock.presenter.source.ReminderOffsetSink;

/**
 * Builds a new presenter on every get() call, reading each provider again.
 */
public final class SettingsPresenterFactory implements b_2<SettingsPresenterImpl> {
    private final a_2<AppSettings> preferencesProvider;
    private final a_2<ConcertSource> concertSourceProvider;
    private final a_2<NotificationScheduler> notificationSchedulerProvider;
    private final a_2<ReminderOffsetSink> reminderOffsetSinkProvider;
    private final a_2<SchedulerProvider> schedulerProviderProvider;

    public SettingsPresenterFactory(a_2<AppSettings> preferencesProvider, a_2<ConcertSource> concertSourceProvider, a_2<NotificationScheduler> notificationSchedulerProvider, a_2<ReminderOffsetSink> reminderOffsetSinkProvider, a_2<SchedulerProvider> schedulerProviderProvider) {
        this.preferencesProvider = preferencesProvider;
        this.concertSourceProvider = concertSourceProvider;
        this.notificationSchedulerProvider = notificationSchedulerProvider;
        this.reminderOffsetSinkProvider = reminderOffsetSinkProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }


    @Override
    public SettingsPresenterImpl get() {
        // Argument order must match the presenter constructor: settings, concerts, scheduler,
        // offset sink, schedulers.
        return new SettingsPresenterImpl(preferencesProvider.get(),
                concertSourceProvider.get(),
                notificationSchedulerProvider.get(),
                reminderOffsetSinkProvider.get(),
                schedulerProviderProvider.get());
    }

    /**
     * Static shortcut to the constructor; it keeps the providers and calls none of them.
     */
    public static SettingsPresenterFactory create(a_2<AppSettings> preferencesProvider, a_2<ConcertSource> concertSourceProvider, a_2<NotificationScheduler> notificationSchedulerProvider, a_2<ReminderOffsetSink> reminderOffsetSinkProvider, a_2<SchedulerProvider> schedulerProviderProvider) {

        return new SettingsPresenterFactory(preferencesProvider, concertSourceProvider, notificationSchedulerProvider, reminderOffsetSinkProvider, schedulerProviderProvider);
    }

}

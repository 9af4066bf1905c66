package pl.welratec.woodstock.deeplevel.settings.data;

import app.settings.store.CounterStore;
import f.a.a_2;
import pl.welratec.woodstock.entertainment.FilteredEntertainments;
import pl.welratec.woodstock.support.SchedulerProvider;

/**
 * Builds a new NotificationRescheduler on every get(). No instance is cached.
 */
public final class NotificationReschedulerFactory implements d.a.b_2<NotificationRescheduler> {
    private final a_2<CounterStore> notificationPreferencesProvider;
    private final a_2<FilteredEntertainments> presentationDomainProvider;
    private final a_2<SchedulerProvider> schedulersProvider;

    public NotificationReschedulerFactory(a_2<CounterStore> notificationPreferencesProvider, a_2<FilteredEntertainments> presentationDomainProvider, a_2<SchedulerProvider> schedulersProvider) {
        this.notificationPreferencesProvider = notificationPreferencesProvider;
        this.presentationDomainProvider = presentationDomainProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Static creator, equivalent to calling the constructor.
     */
    public static NotificationReschedulerFactory create(a_2<CounterStore> notificationPreferencesProvider, a_2<FilteredEntertainments> presentationDomainProvider, a_2<SchedulerProvider> schedulersProvider) {
        return new NotificationReschedulerFactory(notificationPreferencesProvider, presentationDomainProvider, schedulersProvider);
    }

    @Override
    public NotificationRescheduler get() {
        // Each dependency is fetched from its provider at this point, not when the factory is
        // created.
        return new NotificationRescheduler(notificationPreferencesProvider.get(), presentationDomainProvider.get(), schedulersProvider.get());
    }
}

/*
 * Dagger factory for NotificationRescheduler. Every get() call pulls the counter store, the
 * filtered entertainment source and the scheduler provider from their providers and builds a new
 * rescheduler. Each instance therefore has its own CompositeDisposable, and clearing in one
 * instance never cancels a load started by another.
 */
package pl.welratec.woodstock.deeplevel.settings.data;

import app.settings.store.CounterStore;
import javax.inject.Provider;
import pl.welratec.woodstock.entertainment.FilteredEntertainments;
import pl.welratec.woodstock.support.SchedulerProvider;

public final class NotificationReschedulerFactory implements dagger.internal.Factory<NotificationRescheduler> {
    private final Provider<CounterStore> notificationPreferencesProvider;
    private final Provider<FilteredEntertainments> presentationDomainProvider;
    private final Provider<SchedulerProvider> schedulersProvider;

    public NotificationReschedulerFactory(Provider<CounterStore> notificationPreferencesProvider, Provider<FilteredEntertainments> presentationDomainProvider, Provider<SchedulerProvider> schedulersProvider) {
        this.notificationPreferencesProvider = notificationPreferencesProvider;
        this.presentationDomainProvider = presentationDomainProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Static form of the constructor; each call returns a new factory holding the given providers.
     */
    public static NotificationReschedulerFactory create(Provider<CounterStore> notificationPreferencesProvider, Provider<FilteredEntertainments> presentationDomainProvider, Provider<SchedulerProvider> schedulersProvider) {
        return new NotificationReschedulerFactory(notificationPreferencesProvider, presentationDomainProvider, schedulersProvider);
    }

    @Override
    public NotificationRescheduler get() {
        // Provider values go straight to the constructor, which throws if any of them is null.
        return new NotificationRescheduler(notificationPreferencesProvider.get(), presentationDomainProvider.get(), schedulersProvider.get());
    }
}

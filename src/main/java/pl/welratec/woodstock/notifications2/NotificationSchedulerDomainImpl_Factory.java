/*
 * Dagger factory for NotificationSchedulerDomainImpl. It keeps one provider per constructor
 * dependency, and on every get call it asks each provider for an instance and builds a new
 * scheduler from them. Nothing is cached here, so two get calls yield two schedulers, each with
 * its own set of in-flight loads.
 */
package pl.welratec.woodstock.notifications2;

import app.language.Language;
import app.repository.CollectionRepository;
import app.repository.ItemRepository;
import app.settings.store.AppSettings;
import app.settings.store.CounterStore;

public final class NotificationSchedulerDomainImpl_Factory implements dagger.internal.Factory<NotificationSchedulerDomainImpl> {
    /**
     * The providers are stored without being read; no dependency is resolved until get is called.
     */
    private final javax.inject.Provider<ItemRepository> entertainmentRepositoryProvider;
    /**
     * Each provider is asked again on every get, so whether one repository or store instance is
     * shared depends on the provider.
     */
    private final javax.inject.Provider<CollectionRepository> placeRepositoryProvider;
    private final javax.inject.Provider<CounterStore> notificationPreferencesProvider;
    private final javax.inject.Provider<AppSettings> settingsPreferencesProvider;
    private final javax.inject.Provider<Language> languageProvider;

    public NotificationSchedulerDomainImpl_Factory(javax.inject.Provider<ItemRepository> entertainmentRepositoryProvider,
                                                   javax.inject.Provider<CollectionRepository> placeRepositoryProvider,
                                                   javax.inject.Provider<CounterStore> notificationPreferencesProvider,
                                                   javax.inject.Provider<AppSettings> settingsPreferencesProvider,
                                                   javax.inject.Provider<Language> languageProvider) {
        this.entertainmentRepositoryProvider = entertainmentRepositoryProvider;
        this.placeRepositoryProvider = placeRepositoryProvider;
        this.notificationPreferencesProvider = notificationPreferencesProvider;
        this.settingsPreferencesProvider = settingsPreferencesProvider;
        this.languageProvider = languageProvider;
    }

    /**
     * The provider order must match the scheduler constructor: entertainment repository, place
     * repository, notification counter store, settings, then language.
     */
    @Override
    public NotificationSchedulerDomainImpl get() {
        return new NotificationSchedulerDomainImpl(entertainmentRepositoryProvider.get(), placeRepositoryProvider.get(),
                notificationPreferencesProvider.get(), settingsPreferencesProvider.get(), languageProvider.get());
    }

    /**
     * Static entry point equal to the constructor, taking the five providers in the same order.
     */
    public static NotificationSchedulerDomainImpl_Factory create(javax.inject.Provider<ItemRepository> entertainmentRepositoryProvider,
                                                                 javax.inject.Provider<CollectionRepository> placeRepositoryProvider,
                                                                 javax.inject.Provider<CounterStore> notificationPreferencesProvider,
                                                                 javax.inject.Provider<AppSettings> settingsPreferencesProvider,
                                                                 javax.inject.Provider<Language> languageProvider) {
        return new NotificationSchedulerDomainImpl_Factory(entertainmentRepositoryProvider, placeRepositoryProvider,
                notificationPreferencesProvider, settingsPreferencesProvider, languageProvider);
    }
}

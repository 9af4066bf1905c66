package pl.welratec.woodstock.notifications2;

import app.language.Language;
import app.repository.CollectionRepository;
import app.repository.ItemRepository;
import app.settings.store.AppSettings;
import app.settings.store.CounterStore;

/**
 * Every get() builds a new scheduler from freshly fetched dependencies, each with its own
 * disposables.
 */
public final class NotificationSchedulerDomainImpl_Factory implements d.a.b_2<NotificationSchedulerDomainImpl> {
    private final f.a.a_2<ItemRepository> entertainmentRepositoryProvider;
    private final f.a.a_2<CollectionRepository> placeRepositoryProvider;
    private final f.a.a_2<CounterStore> notificationPreferencesProvider;
    private final f.a.a_2<AppSettings> settingsPreferencesProvider;
    private final f.a.a_2<Language> languageProvider;

    public NotificationSchedulerDomainImpl_Factory(f.a.a_2<ItemRepository> entertainmentRepositoryProvider,
                                                   f.a.a_2<CollectionRepository> placeRepositoryProvider,
                                                   f.a.a_2<CounterStore> notificationPreferencesProvider,
                                                   f.a.a_2<AppSettings> settingsPreferencesProvider,
                                                   f.a.a_2<Language> languageProvider) {
        this.entertainmentRepositoryProvider = entertainmentRepositoryProvider;
        this.placeRepositoryProvider = placeRepositoryProvider;
        this.notificationPreferencesProvider = notificationPreferencesProvider;
        this.settingsPreferencesProvider = settingsPreferencesProvider;
        this.languageProvider = languageProvider;
    }

    @Override
    public NotificationSchedulerDomainImpl get() {
        return new NotificationSchedulerDomainImpl(entertainmentRepositoryProvider.get(), placeRepositoryProvider.get(),
                notificationPreferencesProvider.get(), settingsPreferencesProvider.get(), languageProvider.get());
    }

    /**
     * Same as calling the constructor. No provider is read until get() is called.
     */
    public static NotificationSchedulerDomainImpl_Factory create(f.a.a_2<ItemRepository> entertainmentRepositoryProvider,
                                                                 f.a.a_2<CollectionRepository> placeRepositoryProvider,
                                                                 f.a.a_2<CounterStore> notificationPreferencesProvider,
                                                                 f.a.a_2<AppSettings> settingsPreferencesProvider,
                                                                 f.a.a_2<Language> languageProvider) {
        return new NotificationSchedulerDomainImpl_Factory(entertainmentRepositoryProvider, placeRepositoryProvider,
                notificationPreferencesProvider, settingsPreferencesProvider, languageProvider);
    }
}

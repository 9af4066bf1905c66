package pl.welratec.woodstock.deeplevel.settings.data;

import app.database.model.DataStore;
import app.language.Language;
import app.settings.store.AppSettings;
import f.a.a_2;

/**
 * Creates a fresh EntertainmentRepository on every get(), pulling each dependency from its
 * provider at that moment.
 */
public final class EntertainmentRepositoryFactory implements d.a.b_2<EntertainmentRepository> {
    private final a_2<DataStore> domainProvider;
    private final a_2<Language> translatorProvider;
    private final a_2<AppSettings> imageResolverProvider;

    public EntertainmentRepositoryFactory(a_2<DataStore> domainProvider, a_2<Language> translatorProvider, a_2<AppSettings> imageResolverProvider) {
        this.domainProvider = domainProvider;
        this.translatorProvider = translatorProvider;
        this.imageResolverProvider = imageResolverProvider;
    }

    /**
     * Static creator, equivalent to calling the constructor.
     */
    public static EntertainmentRepositoryFactory create(a_2<DataStore> domainProvider, a_2<Language> translatorProvider, a_2<AppSettings> imageResolverProvider) {
        return new EntertainmentRepositoryFactory(domainProvider, translatorProvider, imageResolverProvider);
    }

    @Override
    public EntertainmentRepository get() {
        return new EntertainmentRepository(domainProvider.get(), translatorProvider.get(), imageResolverProvider.get());
    }
}

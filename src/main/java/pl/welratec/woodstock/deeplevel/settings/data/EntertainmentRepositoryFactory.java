/*
 * Dagger factory that builds an EntertainmentRepository from three providers. Each get() call
 * reads all three providers and constructs a new repository, so whether the dependencies are
 * shared depends on what those providers return.
 */
package pl.welratec.woodstock.deeplevel.settings.data;

import app.database.model.DataStore;
import app.language.Language;
import app.settings.store.AppSettings;
import javax.inject.Provider;

public final class EntertainmentRepositoryFactory implements dagger.internal.Factory<EntertainmentRepository> {
    private final Provider<DataStore> domainProvider;
    private final Provider<Language> translatorProvider;
    private final Provider<AppSettings> imageResolverProvider;

    public EntertainmentRepositoryFactory(Provider<DataStore> domainProvider, Provider<Language> translatorProvider, Provider<AppSettings> imageResolverProvider) {
        this.domainProvider = domainProvider;
        this.translatorProvider = translatorProvider;
        this.imageResolverProvider = imageResolverProvider;
    }

    /**
     * Static alternative to the constructor. It keeps no cache, so every create call yields a
     * distinct factory holding the given providers.
     */
    public static EntertainmentRepositoryFactory create(Provider<DataStore> domainProvider, Provider<Language> translatorProvider, Provider<AppSettings> imageResolverProvider) {
        return new EntertainmentRepositoryFactory(domainProvider, translatorProvider, imageResolverProvider);
    }

    @Override
    public EntertainmentRepository get() {
        return new EntertainmentRepository(domainProvider.get(), translatorProvider.get(), imageResolverProvider.get());
    }
}

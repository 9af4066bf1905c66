/*
 * Dagger factory that builds a new EntertainmentRepository on each get call, taking a DataStore
 * and a Language from its two providers. create and the public constructor only store the
 * providers.
 */
package pl.welratec.woodstock.entertainment;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.database.model.DataStore;
import app.language.Language;

public final class EntertainmentRepositoryFactory implements Factory<EntertainmentRepository> {
    private final Provider<DataStore> repositoryProvider;
    private final Provider<Language> languageProvider;

    public static EntertainmentRepositoryFactory create(
            Provider<DataStore> repositoryProvider,
            Provider<Language> languageProvider
    ) {
        return new EntertainmentRepositoryFactory(repositoryProvider, languageProvider);
    }

    @Override
    public EntertainmentRepository get() {
        // The providers are read on each call, not at construction, so each repository gets
        // whatever instances they supply at that moment.
        return new EntertainmentRepository(this.repositoryProvider.get(), this.languageProvider.get());
    }

    public EntertainmentRepositoryFactory(Provider<DataStore> repositoryProvider, Provider<Language> languageProvider) {
        this.repositoryProvider = repositoryProvider;
        this.languageProvider = languageProvider;
    }
}

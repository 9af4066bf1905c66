/*
 * Dagger factory that builds an EntertainmentRepository from a feed repository and a language,
 * each taken from its own provider at the moment get is called.
 */
package pl.welratec.woodstock.content.source;

import app.language.Language;
import app.repository.FeedRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmptyStateProviderFactory implements Factory<EntertainmentRepository> {
    private final Provider<FeedRepository> repositoryProvider;
    private final Provider<Language> languageProvider;

    public EmptyStateProviderFactory(Provider<FeedRepository> repositoryProvider, Provider<Language> languageProvider) {
        this.repositoryProvider = repositoryProvider;
        this.languageProvider = languageProvider;
    }

    /**
     * Static creator equal to calling the constructor; both providers are only held here, not
     * read.
     */
    public static EmptyStateProviderFactory create(Provider<FeedRepository> repositoryProvider, Provider<Language> languageProvider) {
        return new EmptyStateProviderFactory(repositoryProvider, languageProvider);
    }

    @Override
    public EntertainmentRepository get() {
        // Each call reads both providers and builds a new repository; nothing is cached between
        // calls.
        return new EntertainmentRepository(this.repositoryProvider.get(), this.languageProvider.get());
    }
}

/*
 * Dagger factory that builds a PresentationLoader from a DataStore provider and a Language
 * provider.
 */
package pl.welratec.woodstock.presentation.impl;

import app.database.model.DataStore;
import app.language.Language;

public final class PresentationLoaderFactory implements dagger.internal.Factory<PresentationLoader> {

    private final javax.inject.Provider<DataStore> repositoryProvider;
    private final javax.inject.Provider<Language> languageProvider;

    public PresentationLoaderFactory(javax.inject.Provider<DataStore> repositoryProvider, javax.inject.Provider<Language> languageProvider) {
        this.repositoryProvider = repositoryProvider;
        this.languageProvider = languageProvider;
    }

    @Override
    public PresentationLoader get() {
        return new PresentationLoader(
                this.repositoryProvider.get(),
                this.languageProvider.get()
        );
    }

    /**
     * Only wraps the two providers; nothing is resolved until get is called.
     */
    public static PresentationLoaderFactory create(javax.inject.Provider<DataStore> repositoryProvider,
                                                   javax.inject.Provider<Language> languageProvider) {
        return new PresentationLoaderFactory(repositoryProvider, languageProvider);
    }


}

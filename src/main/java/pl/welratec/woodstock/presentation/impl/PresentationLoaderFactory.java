package pl.welratec.woodstock.presentation.impl;

import app.database.model.DataStore;
import app.language.Language;

public final class PresentationLoaderFactory implements d.a.b_2<PresentationLoader> {

    private final f.a.a_2<DataStore> repositoryProvider;
    private final f.a.a_2<Language> languageProvider;

    public PresentationLoaderFactory(f.a.a_2<DataStore> repositoryProvider, f.a.a_2<Language> languageProvider) {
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

    public static PresentationLoaderFactory create(f.a.a_2<DataStore> repositoryProvider,
                                                   f.a.a_2<Language> languageProvider) {
        return new PresentationLoaderFactory(repositoryProvider, languageProvider);
    }


}

package pl.welratec.woodstock.content.source;

import app.language.Language;
import app.repository.FeedRepository;
import d.a.b_2;
import f.a.a_2;

public final class EmptyStateProviderFactory implements b_2<EntertainmentRepository> {
    private final a_2<FeedRepository> repositoryProvider;
    private final a_2<Language> languageProvider;

    public EmptyStateProviderFactory(a_2<FeedRepository> repositoryProvider, a_2<Language> languageProvider) {
        this.repositoryProvider = repositoryProvider;
        this.languageProvider = languageProvider;
    }

    public static EmptyStateProviderFactory create(a_2<FeedRepository> repositoryProvider, a_2<Language> languageProvider) {
        return new EmptyStateProviderFactory(repositoryProvider, languageProvider);
    }

    @Override
    public EntertainmentRepository get() {
        return new EntertainmentRepository(this.repositoryProvider.get(), this.languageProvider.get());
    }
}

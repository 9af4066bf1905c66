package pl.welratec.woodstock.content.source;

import app.database.model.DataStore;
import d.a.b_2;
import f.a.a_2;

public final class SectionsConfigProviderFactory implements b_2<SectionsConfigDomain> {
    private final a_2<DataStore> repositoryProvider;

    public SectionsConfigProviderFactory(a_2<DataStore> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SectionsConfigProviderFactory create(a_2<DataStore> repositoryProvider) {
        return new SectionsConfigProviderFactory(repositoryProvider);
    }

    @Override
    public SectionsConfigDomain get() {
        return new SectionsConfigDomain(this.repositoryProvider.get());
    }
}

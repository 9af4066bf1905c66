package pl.welratec.woodstock.content.source;

import app.database.model.DataStore;

/**
 * Factory that creates a new UiConfigDomain on every get call, with the DataStore supplied at that
 * moment.
 */
public final class UiConfigSourceProvider implements d.a.b_2<UiConfigDomain> {
    private final f.a.a_2<DataStore> repositoryProvider;

    public UiConfigSourceProvider(f.a.a_2<DataStore> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UiConfigSourceProvider create(f.a.a_2<DataStore> repositoryProvider) {
        return new UiConfigSourceProvider(repositoryProvider);
    }

    @Override
    public UiConfigDomain get() {
        return new UiConfigDomain(this.repositoryProvider.get());
    }
}

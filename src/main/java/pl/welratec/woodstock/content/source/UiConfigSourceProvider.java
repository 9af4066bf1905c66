/*
 * Dagger factory that makes a fresh UiConfigDomain on every get, resolving the DataStore from its
 * provider each time; create is a static shorthand for the constructor.
 */
package pl.welratec.woodstock.content.source;

import app.database.model.DataStore;

public final class UiConfigSourceProvider implements dagger.internal.Factory<UiConfigDomain> {
    private final javax.inject.Provider<DataStore> repositoryProvider;

    public UiConfigSourceProvider(javax.inject.Provider<DataStore> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UiConfigSourceProvider create(javax.inject.Provider<DataStore> repositoryProvider) {
        return new UiConfigSourceProvider(repositoryProvider);
    }

    @Override
    public UiConfigDomain get() {
        return new UiConfigDomain(this.repositoryProvider.get());
    }
}

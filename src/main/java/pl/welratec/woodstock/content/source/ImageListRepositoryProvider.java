/*
 * Dagger factory that builds a new ImageListRepository on every get, reading the DataStore from
 * the injected provider at that moment rather than at construction.
 */
package pl.welratec.woodstock.content.source;

import app.database.model.DataStore;

public final class ImageListRepositoryProvider implements dagger.internal.Factory<ImageListRepository> {
    private final javax.inject.Provider<DataStore> repositoryProvider;

    public ImageListRepositoryProvider(javax.inject.Provider<DataStore> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static shorthand for the constructor; it adds nothing beyond it.
     */
    public static ImageListRepositoryProvider create(javax.inject.Provider<DataStore> repositoryProvider) {
        return new ImageListRepositoryProvider(repositoryProvider);
    }

    @Override
    public ImageListRepository get() {
        return new ImageListRepository(this.repositoryProvider.get());
    }
}

/*
 * Dagger factory that builds a new FavoritesRepositoryImpl from the provided store on each get
 * call; it caches nothing, so two get calls yield repositories with separate change streams.
 */
package pl.welratec.woodstock.favorites;

import app.settings.store.FavoritesStore;

public final class FavoritesRepositoryImpl_Factory implements dagger.internal.Factory<FavoritesRepositoryImpl> {
    private final javax.inject.Provider<FavoritesStore> repositoryProvider;

    public FavoritesRepositoryImpl_Factory(javax.inject.Provider<FavoritesStore> favoritesStoreProvider) {
        this.repositoryProvider = favoritesStoreProvider;
    }

    @Override
    public FavoritesRepositoryImpl get() {
        // The provider is asked for a store at each get call, not when the factory is built.
        return new FavoritesRepositoryImpl(repositoryProvider.get());
    }

    public static FavoritesRepositoryImpl_Factory create(javax.inject.Provider<FavoritesStore> favoritesStoreProvider) {
        return new FavoritesRepositoryImpl_Factory(favoritesStoreProvider);
    }
}

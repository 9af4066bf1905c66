package pl.welratec.woodstock.favorites;

import app.settings.store.FavoritesStore;

/**
 * Every get() builds a new repository with its own signals. Writes through one instance are not
 * signalled to readers of another.
 */
public final class FavoritesRepositoryImpl_Factory implements d.a.b_2<FavoritesRepositoryImpl> {
    private final f.a.a_2<FavoritesStore> repositoryProvider;

    public FavoritesRepositoryImpl_Factory(f.a.a_2<FavoritesStore> favoritesStoreProvider) {
        this.repositoryProvider = favoritesStoreProvider;
    }

    @Override
    public FavoritesRepositoryImpl get() {
        return new FavoritesRepositoryImpl(repositoryProvider.get());
    }

    public static FavoritesRepositoryImpl_Factory create(f.a.a_2<FavoritesStore> favoritesStoreProvider) {
        return new FavoritesRepositoryImpl_Factory(favoritesStoreProvider);
    }
}

package pl.welratec.woodstock.favorites;

import h.e.b.j_2;

/**
 * Reduces a FavoriteItemChange to its flag. It is stateless, so one shared instance serves all
 * streams.
 */
final class IsFavoriteMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    public static final IsFavoriteMapper INSTANCE = new IsFavoriteMapper<>();

    public final boolean isFavorite(FavoritesRepositoryImpl.FavoriteItemChange it) {
        j_2.b(it, "it");
        return it.isFavorite();
    }

    @Override
    public Object apply(Object o) {
        return isFavorite((FavoritesRepositoryImpl.FavoriteItemChange) o);
    }
}

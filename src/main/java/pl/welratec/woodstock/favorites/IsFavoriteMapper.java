/*
 * Last step of the per-item favorite stream: maps each matching change event to its boolean flag,
 * through one shared stateless instance.
 */
package pl.welratec.woodstock.favorites;

import kotlin.jvm.internal.Intrinsics;

final class IsFavoriteMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    public static final IsFavoriteMapper INSTANCE = new IsFavoriteMapper<>();

    public final boolean isFavorite(FavoritesRepositoryImpl.FavoriteItemChange it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isFavorite();
    }

    @Override
    public Object apply(Object o) {
        // The raw cast means an argument of any other type fails with ClassCastException.
        return isFavorite((FavoritesRepositoryImpl.FavoriteItemChange) o);
    }
}

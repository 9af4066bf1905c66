/*
 * Serves as the switchMap function of getFavorites: each change signal is discarded and replaced
 * by a fresh read of the whole favorites list from the store.
 */
package pl.welratec.woodstock.favorites;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pl.welratec.woodstock.config.FavoriteEvent;

final class FavoritesListMapper<T, R> implements io.reactivex.functions.Function {
    final FavoritesRepositoryImpl repository;

    FavoritesListMapper(FavoritesRepositoryImpl repository) {
        this.repository = repository;
    }

    public final io.reactivex.Observable<List<FavoriteEvent>> apply(FavoritesRepositoryImpl.FavoritesChange it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Because switchMap is used, a newer signal unsubscribes the load started by an older one.
        return FavoritesRepositoryImpl.loadFavoritesFor(repository).toObservable();
    }

    @Override
    public Object apply(Object o) {
        return apply((FavoritesRepositoryImpl.FavoritesChange) o);
    }
}

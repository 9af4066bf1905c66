/*
 * Opens each per-item favorite stream. At every subscription it reads the current flag for its
 * pair from the store, emits it as one change event and completes; startWith then moves on to live
 * events.
 */
package pl.welratec.woodstock.favorites;

import kotlin.jvm.internal.Intrinsics;

final class IsFavoriteOnSubscribe<T> implements io.reactivex.ObservableSource<FavoritesRepositoryImpl.FavoriteItemChange> {
    final FavoritesRepositoryImpl repository;
    final String entertainmentId;
    final String sessionId;

    IsFavoriteOnSubscribe(FavoritesRepositoryImpl repository, String entertainmentId, String sessionId) {
        this.repository = repository;
        this.entertainmentId = entertainmentId;
        this.sessionId = sessionId;
    }

    @Override
    public final void subscribe(io.reactivex.Observer<? super FavoritesRepositoryImpl.FavoriteItemChange> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Must match the key format of updateFavorite, or the stored flag is never found; "e1" and
        // "s2" give "e1:s2".
        String key = entertainmentId + ":" + sessionId;

        boolean isFavorite = FavoritesRepositoryImpl.getFavoritesPreferences(repository).isFavorite(key);
        it.onNext(new FavoritesRepositoryImpl.FavoriteItemChange(entertainmentId, sessionId, isFavorite));
        it.onComplete();
    }
}

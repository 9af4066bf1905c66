/*
 * Filters the shared stream of single-favorite changes so that each observer sees only the changes
 * for its own entertainment and session pair.
 */
package pl.welratec.woodstock.favorites;

import kotlin.jvm.internal.Intrinsics;

final class FavoriteMatchPredicate<T> implements io.reactivex.functions.Predicate<FavoritesRepositoryImpl.FavoriteItemChange> {
    final String entertainmentId;
    final String sessionId;

    FavoriteMatchPredicate(String entertainmentId, String sessionId) {
        this.entertainmentId = entertainmentId;
        this.sessionId = sessionId;
    }

    @Override
    public final boolean test(FavoritesRepositoryImpl.FavoriteItemChange it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Both ids must match, compared null-safely with equals; a change for the same
        // entertainment but another session is dropped.
        return Intrinsics.areEqual((Object) it.getEntertainmentId(), (Object) entertainmentId) && Intrinsics.areEqual((Object) it.getSessionId(), (Object) sessionId);
    }
}

package pl.welratec.woodstock.favorites;

import h.e.b.j_2;

/**
 * Passes only changes for this exact entertainment and session. Matching on entertainmentId alone
 * would mix different sessions.
 */
final class FavoriteMatchPredicate<T> implements io.reactivex.functions.Predicate<FavoritesRepositoryImpl.FavoriteItemChange> {
    final String entertainmentId;
    final String sessionId;

    FavoriteMatchPredicate(String entertainmentId, String sessionId) {
        this.entertainmentId = entertainmentId;
        this.sessionId = sessionId;
    }

    @Override
    public final boolean test(FavoritesRepositoryImpl.FavoriteItemChange it) {
        j_2.b(it, "it");
        return j_2.a((Object) it.getEntertainmentId(), (Object) entertainmentId) && j_2.a((Object) it.getSessionId(), (Object) sessionId);
    }
}

/*
 * Keeps favorite flags in a FavoritesStore under keys of the form "entertainmentId:sessionId" and
 * exposes them as reactive streams. Every write goes through updateFavorite, which saves to the
 * store and then pushes events on two PublishSubjects: one per item, carrying the new flag, and
 * one bare signal used to reload the list. getFavorites turns the list signal into a reload of all
 * keys through FavoritesListSource. observeFavorite starts with the stored flag read by
 * IsFavoriteOnSubscribe, then follows item events for its own pair. The subjects replay nothing,
 * so each stream begins with its own initial read.
 */
package pl.welratec.woodstock.favorites;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import app.settings.store.FavoritesStore;
import pl.welratec.woodstock.events.model.ArtistPresentation;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.EventDate;
import pl.welratec.woodstock.config.FavoriteEvent;

import java.util.List;

public final class FavoritesRepositoryImpl implements FavoritesWriter, FavoritesReader {

    private final FavoritesStore favoritesPreferences;
    /**
     * Carries a bare signal for each write; subscribers use it only as a trigger to reload the
     * list.
     */
    private final io.reactivex.subjects.PublishSubject<FavoritesChange> favoritesChangeSubject;
    /**
     * Carries the id pair and the new flag for each write, so per-item observers never re-read the
     * store after their first value.
     */
    private final io.reactivex.subjects.PublishSubject<FavoriteItemChange> favoriteItemChangeSubject;

    public FavoritesRepositoryImpl(final FavoritesStore favoritesPreferences) {
        Intrinsics.checkNotNullParameter(favoritesPreferences, "favoritesPreferences");
        this.favoritesPreferences = favoritesPreferences;

        io.reactivex.subjects.PublishSubject changeSubject = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue((Object) changeSubject, "PublishSubject.create<FavoritesChange>()");
        favoritesChangeSubject = changeSubject;

        io.reactivex.subjects.PublishSubject itemChangeSubject = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue((Object) itemChangeSubject, "PublishSubject.create<FavoriteItemChange>()");
        favoriteItemChangeSubject = itemChangeSubject;
    }

    @Override
    public io.reactivex.Observable<List<FavoriteEvent>> getFavorites() {
        // startWith gives each subscriber an immediate load, because the PublishSubject delivers
        // only writes made after subscribing; each later signal starts a new load, and switchMap
        // drops any unfinished one.
        io.reactivex.Observable observable = favoritesChangeSubject.startWith(FavoritesChange.INSTANCE).switchMap(new FavoritesListMapper(this));
        Intrinsics.checkNotNullExpressionValue((Object) observable, "favoritesListSubject\n   …orites().toObservable() }");
        return observable;
    }

    @Override
    public void setFavorite(Entertainment entertainment, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(entertainment, "entertainment");

        String entertainmentId = entertainment.getId();
        Intrinsics.checkNotNullExpressionValue((Object) entertainmentId, "entertainment.id");
        EventDate eventDate = entertainment.getDate();
        Intrinsics.checkNotNullExpressionValue(eventDate, "entertainment.session");

        String sessionId = eventDate.getId();
        Intrinsics.checkNotNullExpressionValue((Object) sessionId, "entertainment.session.id");

        updateFavorite(entertainmentId, sessionId, isFavorite);
    }

    @Override
    public io.reactivex.Observable<Boolean> isFavorite(Entertainment entertainmentPresentation) {
        Intrinsics.checkNotNullParameter(entertainmentPresentation, "entertainmentPresentation");

        String entertainmentId = entertainmentPresentation.getId();
        Intrinsics.checkNotNullExpressionValue((Object) entertainmentId, "entertainmentPresentation.id");

        EventDate eventDate = entertainmentPresentation.getDate();
        Intrinsics.checkNotNullExpressionValue(eventDate, "entertainmentPresentation.session");

        String sessionId = eventDate.getId();
        Intrinsics.checkNotNullExpressionValue((Object) sessionId, "entertainmentPresentation.session.id");

        return observeFavorite(entertainmentId, sessionId);
    }

    @Override
    public void setFavorite(ArtistPresentation artistPresentation, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(artistPresentation, "entertainment");

        String entertainmentId = artistPresentation.getId();
        String sessionId = artistPresentation.getSession().getId();
        Intrinsics.checkNotNullExpressionValue((Object) sessionId, "entertainment.session.id");

        updateFavorite(entertainmentId, sessionId, isFavorite);
    }

    @Override
    public io.reactivex.Observable<Boolean> isFavorite(ArtistPresentation artistPresentation) {
        Intrinsics.checkNotNullParameter(artistPresentation, "artistPresentation");

        String artistId = artistPresentation.getId();
        String sessionId = artistPresentation.getSession().getId();
        Intrinsics.checkNotNullExpressionValue((Object) sessionId, "artistPresentation.session.id");

        return observeFavorite(artistId, sessionId);
    }

    @Override
    public void setFavorite(String entertainmentId, String sessionId, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(entertainmentId, "entertainmentId");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");

        updateFavorite(entertainmentId, sessionId, isFavorite);
    }

    private final void updateFavorite(String entertainmentId, String sessionId, boolean isFavorite) {
        // The store is written before any event is sent, so the list reload triggered below reads
        // the new state; "e1" and "s2" give the key "e1:s2".
        favoritesPreferences.setFavorite(entertainmentId + ":" + sessionId, isFavorite);

        // The item event goes out first, then the list signal; PublishSubject hands each one to
        // its current observers during onNext.
        favoriteItemChangeSubject.onNext(new FavoriteItemChange(entertainmentId, sessionId, isFavorite));
        favoritesChangeSubject.onNext(FavoritesChange.INSTANCE);
    }

    private final io.reactivex.Observable<Boolean> observeFavorite(String entertainmentId, String sessionId) {
        // startWith subscribes IsFavoriteOnSubscribe first, so a new observer gets the stored flag
        // at once; after that it gets only live changes whose pair matches, each mapped to its
        // boolean.
        io.reactivex.Observable observable = favoriteItemChangeSubject.startWith(new IsFavoriteOnSubscribe(this, entertainmentId, sessionId)).filter(new FavoriteMatchPredicate(entertainmentId, sessionId)).map(IsFavoriteMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue((Object) observable, "favoriteEventSubject\n   …   .map { it.isFavorite }");
        return observable;
    }

    // Accessors used by the helper classes of this package.
    public static final FavoritesStore getFavoritesPreferences(FavoritesRepositoryImpl repository) {
        return repository.favoritesPreferences;
    }

    /**
     * Returns a new Single that has not been subscribed; nothing is read from the store until a
     * subscriber arrives.
     */
    public static final Single loadFavoritesFor(FavoritesRepositoryImpl repository) {
        return repository.loadFavorites();
    }

    /**
     * Immutable event for one item write; both ids must be non-null.
     */
    static final class FavoriteItemChange {
        private final String entertainmentId;
        private final String sessionId;
        private final boolean isFavorite;

        public FavoriteItemChange(String entertainmentId, String sessionId, boolean isFavorite) {
            Intrinsics.checkNotNullParameter(entertainmentId, "entertainmentId");
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");

            this.entertainmentId = entertainmentId;
            this.sessionId = sessionId;
            this.isFavorite = isFavorite;
        }

        public final String getEntertainmentId() {
            return entertainmentId;
        }

        public final String getSessionId() {
            return sessionId;
        }

        public final boolean isFavorite() {
            return isFavorite;
        }
    }

    /**
     * Single.create defers the work to FavoritesListSource, so each subscription reads the store
     * afresh.
     */
    private final Single<List<FavoriteEvent>> loadFavorites() {
        Single single = Single.create(new FavoritesListSource(this));
        Intrinsics.checkNotNullExpressionValue((Object) single, "Single.create { emitter …)\n            )\n        }");
        return single;
    }

    /**
     * Stateless singleton marker: the list stream needs to know only that something changed, not
     * what changed.
     */
    static final class FavoritesChange {
        public static final FavoritesChange INSTANCE = new FavoritesChange();

        private FavoritesChange() {
        }
    }
}

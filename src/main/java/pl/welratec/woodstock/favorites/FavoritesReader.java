/*
 * Read side of favorites: the full list as a stream, and a per-item boolean stream for an
 * entertainment or an artist presentation.
 */
package pl.welratec.woodstock.favorites;

import java.util.List;

import pl.welratec.woodstock.events.model.ArtistPresentation;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.FavoriteEvent;

public interface FavoritesReader {

    /**
     * FavoritesRepositoryImpl emits the whole list as soon as a subscriber arrives and again after
     * each write.
     */
    io.reactivex.Observable<List<FavoriteEvent>> getFavorites();

    io.reactivex.Observable<Boolean> isFavorite(Entertainment entertainmentPresentation);

    io.reactivex.Observable<Boolean> isFavorite(ArtistPresentation artistPresentation);

    // The lists and cards read the same flag under these names.
    default io.reactivex.Observable<Boolean> observeFavorite(Entertainment entertainment) { return isFavorite(entertainment); }

    default io.reactivex.Observable<Boolean> observeFavorite(ArtistPresentation artist) { return isFavorite(artist); }

    /**
     * Only the Entertainment overload has this spelling, and it delegates like the others.
     */
    default io.reactivex.Observable<Boolean> observeFavourite(Entertainment entertainment) { return isFavorite(entertainment); }

}

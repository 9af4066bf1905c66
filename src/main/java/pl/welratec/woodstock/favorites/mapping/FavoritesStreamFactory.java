/*
 * Builds the stream of favorite entertainments from two sources: the entertainment list from
 * FilteredEntertainments and the favorite keys from FavoritesReader. Whenever either source emits,
 * the latest values of both go through FavoriteEntertainmentFilter. The result therefore updates
 * when favorites change and when entertainments change.
 */
package pl.welratec.woodstock.favorites.mapping;

import io.reactivex.Observable;

import java.util.List;

import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.entertainment.FilteredEntertainments;
import pl.welratec.woodstock.favorites.FavoritesReader;

public final class FavoritesStreamFactory {
    private final FilteredEntertainments entertainmentDomain;
    private final FavoritesReader favoritesDomain;

    public FavoritesStreamFactory(FilteredEntertainments entertainmentDomain, FavoritesReader favoritesObservableDomain) {
        this.entertainmentDomain = entertainmentDomain;
        this.favoritesDomain = favoritesObservableDomain;
    }

    private Observable<List<Entertainment>> observeEntertainments() {
        // Converted to an Observable so it can be combined with the favorite keys stream.
        Observable<List<Entertainment>> observable = FilteredEntertainments.FilteredEntertainmentsDefaults.getEntertainments(entertainmentDomain, null, 1, null)
                .toObservable();
        return observable;
    }

    private Observable<List<String>> observeFavoriteKeys() {
        Observable<List<String>> observable = favoritesDomain.getFavorites()
                .map(FavoriteKeyMapper.instance);
        return observable;
    }

    public final Observable<List<Entertainment>> observeFavorites() {
        // combineLatest emits nothing until both sources have emitted at least once, and an error
        // from either source ends the combined stream.
        Observable<List<Entertainment>> observable = Observable.combineLatest(observeEntertainments(), observeFavoriteKeys(), FavoriteEntertainmentFilter.instance);
        return observable;
    }
}

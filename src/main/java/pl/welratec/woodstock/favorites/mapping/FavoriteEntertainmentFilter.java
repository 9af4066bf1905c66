/*
 * Narrows a list of entertainments to the favorites. For each entry it builds a key from the
 * entertainment id and its session's id, and keeps the entry when the favorite key list contains
 * that key. It returns a new list in input order.
 */
package pl.welratec.woodstock.favorites.mapping;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.EventDate;

final class FavoriteEntertainmentFilter<T1, T2, R> implements BiFunction<List<? extends Entertainment>, List<String>, List<Entertainment>> {
    public static final FavoriteEntertainmentFilter instance = new FavoriteEntertainmentFilter<>();

    FavoriteEntertainmentFilter() {
    }

    // Keeps the entertainments whose id + session id is among the favorite keys.
    @Override
    public final List<Entertainment> apply(List<? extends Entertainment> entertainments, List<String> favorites) {
        ArrayList<Entertainment> arrayList = new ArrayList<>();
        for (Entertainment entertainment : entertainments) {
            EventDate session = entertainment.getDate();
            // Keep this key built the same way as the keys in FavoriteKeyMapper, or no entry will
            // match.
            if (favorites.contains(entertainment.getId() + session.getId())) {
                arrayList.add(entertainment);
            }
        }
        return arrayList;
    }
}

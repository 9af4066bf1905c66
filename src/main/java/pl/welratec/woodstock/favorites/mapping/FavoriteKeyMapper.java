/*
 * Turns stored favorite events into the string keys that the favorites filter matches against. It
 * makes one key per event, in input order, from the entertainment id followed by the session id.
 */
package pl.welratec.woodstock.favorites.mapping;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import pl.welratec.woodstock.config.FavoriteEvent;

final class FavoriteKeyMapper<T, R> implements Function<List<FavoriteEvent>, List<String>> {
    public static final FavoriteKeyMapper instance = new FavoriteKeyMapper<>();

    FavoriteKeyMapper() {
    }

    // Maps each favorite to its key: entertainment id followed by session id.
    @Override
    public final List<String> apply(List<FavoriteEvent> list) {
        // Presizes the result to the input size; collectionSizeOrDefault falls back to 10 only for
        // arguments that are not collections.
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (FavoriteEvent favoriteEvent : list) {
            arrayList.add(favoriteEvent.getEntertainmentId() + favoriteEvent.getSessionId());
        }
        return arrayList;
    }
}

/*
 * Turns the colon-split parts of a stored key into a FavoriteEvent built from the first and last
 * parts.
 */
package pl.welratec.woodstock.favorites;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pl.welratec.woodstock.config.FavoriteEvent;

final class ToEntertainmentMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ToEntertainmentMapper INSTANCE = new ToEntertainmentMapper();

    ToEntertainmentMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return toEntertainment((List) o);
    }

    public final FavoriteEvent toEntertainment(List<String> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Middle parts are ignored: ["a","b","c"] gives ("a","c"), and a key with no colon, ["a"],
        // gives ("a","a"); Kotlin's split never returns an empty list, so first and last do not
        // throw.
        return new FavoriteEvent(kotlin.collections.CollectionsKt.first(it), kotlin.collections.CollectionsKt.last(it));
    }
}

/*
 * Predicate for the favorites-list sequence that drops empty stored keys before they are split, so
 * an empty entry never becomes a FavoriteEvent.
 */
package pl.welratec.woodstock.favorites;

import kotlin.jvm.internal.Intrinsics;

final class NonEmptyFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NonEmptyFilter INSTANCE = new NonEmptyFilter();

    NonEmptyFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Returns a boxed Boolean because Function1 is used raw here.
        return isNotEmpty((String) o);
    }

    public final boolean isNotEmpty(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.length() > 0;
    }
}

/*
 * Shared predicate that keeps only entertainments whose isArtist() is true.
 */
package pl.welratec.woodstock.home.mapper;

import app.model.Entertainment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

 final class ArtistFilter extends Lambda implements Function1 {
    public static final ArtistFilter instance = new ArtistFilter();

    ArtistFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument to Entertainment and boxes the boolean result; a null argument fails
        // the not-null check.
        return matches((Entertainment) o);
    }

    public final boolean matches(Entertainment it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.isArtist();
    }
}

/*
 * Sequence predicate that keeps an entertainment sharing at least one genre id with the given
 * array; an empty array keeps every item.
 */
package pl.welratec.woodstock.filter;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import pl.welratec.woodstock.config.Entertainment;

final class GenresFilter extends Lambda implements Function1 {
    final String[] genreIds;
    
    GenresFilter(String[] strArr) {
        super(1);
        this.genreIds = strArr;
    }
    
    @Override
	public Object invoke(Object obj) {
		return Boolean.valueOf(matches((Entertainment) obj));
	}

	public final boolean matches(Entertainment it) {
		Intrinsics.checkNotNullParameter(it, "it");

		String[] strArr = genreIds;
		if (strArr.length == 0) {
			return true;
		}
		List list = it.getGenresIds();
		Intrinsics.checkNotNullExpressionValue(list, "it.genresIds");
		// Intersects the item's genre ids with the array turned into a set, so duplicates on
		// either side do not matter; example: ids {"a","b"} and item ["b","c"] give {"b"}, which
		// is non-empty, so the item is kept.
		return !kotlin.collections.CollectionsKt.intersect((Iterable) list,
				(Iterable) ArraysKt.toSet(strArr)).isEmpty();
	}
}

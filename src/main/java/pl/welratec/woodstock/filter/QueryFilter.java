/*
 * Sequence predicate that keeps an entertainment when query is null or empty, or when the
 * collection from getAudios() contains query.
 */
package pl.welratec.woodstock.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pl.welratec.woodstock.config.Entertainment;

final class QueryFilter extends Lambda implements Function1 {
    final String query;
    
    QueryFilter(String str) {
        super(1);
        this.query = str;
    }
    
    @Override
	public Object invoke(Object obj) {
		return Boolean.valueOf(matches((Entertainment) obj));
	}

	public final boolean matches(Entertainment it) {
		Intrinsics.checkNotNullParameter(it, "it");

		String str = query;
		// The test is membership through contains, not the case-insensitive substring search that
		// filterByQuery uses.
		return (str == null || str.length() == 0) || it.getAudios().contains(query);
	}
}

/*
 * Sequence predicate that keeps an entertainment when the array is empty or its getSubtitle()
 * value equals one of the given ids.
 */
package pl.welratec.woodstock.filter;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pl.welratec.woodstock.config.Entertainment;

final class StagesFilter extends Lambda implements Function1 {
    final String[] stageIds;
    
    StagesFilter(String[] strArr) {
        super(1);
        this.stageIds = strArr;
    }
    
    @Override
	public Object invoke(Object obj) {
		return Boolean.valueOf(matches((Entertainment) obj));
	}

	public final boolean matches(Entertainment it) {
		Intrinsics.checkNotNullParameter(it, "it");

		String[] strArr = stageIds;
		// ArraysKt.contains compares with equals, so matching is exact and case-sensitive; a null
		// subtitle matches only a null entry in the array.
		return (strArr.length == 0) || ArraysKt.contains(strArr, it.getSubtitle());
	}
}

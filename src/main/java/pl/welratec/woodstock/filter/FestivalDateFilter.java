/*
 * Sequence predicate that keeps an entertainment when its festival date's day of month equals
 * festivalId read as an integer; a null or empty id keeps every item.
 */
package pl.welratec.woodstock.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.base.AbstractDateTime;
import pl.welratec.woodstock.config.Entertainment;

final class FestivalDateFilter extends Lambda implements Function1 {
    final String festivalId;
    
    FestivalDateFilter(String str) {
        super(1);
        this.festivalId = str;
    }
    
    @Override
	public Object invoke(Object obj) {
		return Boolean.valueOf(matches((Entertainment) obj));
	}

	public final boolean matches(Entertainment it) {
		Intrinsics.checkNotNullParameter(it, "it");

		String str = festivalId;
		if (str == null || str.length() == 0) {
			return true;
		}
		AbstractDateTime festivalDate = it.getFestivalDate();
		Intrinsics.checkNotNullExpressionValue(festivalDate, "it.festivalDate");
		// Example: id "5" keeps items dated on the 5th of any month; an id that is not a decimal
		// integer makes parseInt throw NumberFormatException.
		return festivalDate.getDayOfMonth() == Integer.parseInt(festivalId);
	}
}

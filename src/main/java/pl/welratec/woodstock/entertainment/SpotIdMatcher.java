/*
 * Predicate bound to one raw entertainment that matches the area whose id equals that
 * entertainment's spot. It is applied only to the spots of the already chosen place.
 */
package pl.welratec.woodstock.entertainment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.Area;
import app.model.Entertainment;

final class SpotIdMatcher extends Lambda implements Function1 {
    final Entertainment entertainment;

    SpotIdMatcher(Entertainment entertainment) {
        super(1);
        this.entertainment = entertainment;
    }

    public final boolean matchesSpot(Area it) {
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        // As with place matching, null equals null counts as a match; a null area fails the check
        // above.
        return Intrinsics.areEqual(it.getId(), entertainment.getSpot());
    }

    @Override
    public Object invoke(Object value) {
        Area area = (Area)value;
        return this.matchesSpot(area);
    }
}

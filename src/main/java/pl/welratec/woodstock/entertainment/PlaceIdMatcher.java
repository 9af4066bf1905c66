/*
 * Predicate bound to one raw entertainment that matches the map layer whose id equals that
 * entertainment's place value.
 */
package pl.welratec.woodstock.entertainment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.Entertainment;
import app.model.MapLayer;

final class PlaceIdMatcher extends Lambda implements Function1 {
    final Entertainment entertainment;

    PlaceIdMatcher(Entertainment entertainment) {
        super(1);
        this.entertainment = entertainment;
    }

    public final boolean matchesPlace(MapLayer place) {
        // areEqual treats two nulls as equal, so a null place matches a layer with a null id.
        return Intrinsics.areEqual(place.getId(), entertainment.getPlace());
    }

    @Override
    public Object invoke(Object value) {
        return this.matchesPlace((MapLayer)value);
    }
}

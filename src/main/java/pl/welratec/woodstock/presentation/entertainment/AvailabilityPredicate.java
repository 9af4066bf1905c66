/*
 * Shared stateless predicate that treats an entertainment as available only when it is featured;
 * invoke casts its argument and boxes the result for use as a Kotlin one-argument function.
 */
package pl.welratec.woodstock.presentation.entertainment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pl.welratec.woodstock.config.Entertainment;

final class AvailabilityPredicate extends Lambda implements Function1 {
    public static final AvailabilityPredicate INSTANCE = new AvailabilityPredicate();

    AvailabilityPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(isAvailable((Entertainment)obj));
    }

    public final boolean isAvailable(Entertainment entertainment) {
        return entertainment.isFeatured();
    }
}

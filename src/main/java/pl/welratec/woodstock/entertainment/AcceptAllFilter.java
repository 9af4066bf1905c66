/*
 * Singleton one-argument function that accepts every Entertainment. FilteredEntertainments uses it
 * as the default filter when a caller omits one.
 */
package pl.welratec.woodstock.entertainment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pl.welratec.woodstock.config.Entertainment;

final class AcceptAllFilter extends Lambda implements Function1 {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

    AcceptAllFilter() {
        super(1);
    }

    /**
     * A null argument fails the parameter check; every other value is accepted.
     */
    public final boolean accept(Entertainment it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return true;
    }

    @Override
    public Object invoke(Object value) {
        return this.accept((Entertainment)value);
    }
}

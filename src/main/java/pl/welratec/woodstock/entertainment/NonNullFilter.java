/*
 * Singleton predicate that accepts any non-null Coordinates. EntertainmentRepository uses it to
 * pick the first present coordinate, else Coordinates.empty().
 */
package pl.welratec.woodstock.entertainment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.Coordinates;

final class NonNullFilter extends Lambda implements Function1 {
    public static final NonNullFilter INSTANCE = new NonNullFilter();

    NonNullFilter() {
        super(1);
    }

    public final boolean isPresent(Coordinates it) {
        return it != null;
    }

    @Override
    public Object invoke(Object value) {
        return this.isPresent((Coordinates)value);
    }
}

/*
 * Shared function that maps a DateTime to its Joda day-of-year property, which carries both the
 * field value and the DateTime it came from.
 */
package pl.welratec.woodstock.home.mapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.joda.time.DateTime;

 final class DateDetailsMapper extends Lambda<DateTime.Property> implements Function1<DateTime, DateTime.Property> {
    public static final DateDetailsMapper instance = new DateDetailsMapper();

    DateDetailsMapper() {
        super(1);
    }

    @Override
    public final DateTime.Property invoke(DateTime it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.dayOfYear();
    }
}

/*
 * Shared function that wraps each DateTime in a DatePresentation, one per input, rejecting null
 * inputs through the not-null check.
 */
package pl.welratec.woodstock.home.mapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.joda.time.DateTime;
import pl.welratec.woodstock.events.model.DatePresentation;

final class DateMapper extends Lambda<DatePresentation> implements Function1<DateTime, DatePresentation> {
    public static final DateMapper instance = new DateMapper();

    DateMapper() {
        super(1);
    }

    @Override
    public final DatePresentation invoke(DateTime it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // No conversion happens here; the DateTime is handed to the constructor as is.
        return new DatePresentation(it);
    }
}

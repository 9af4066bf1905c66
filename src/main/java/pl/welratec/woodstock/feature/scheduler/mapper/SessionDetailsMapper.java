package pl.welratec.woodstock.feature.scheduler.mapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

/**
 * Applied in toSessionDates after EntertainmentSessionsMapper; the day of the year is the key that
 * keeps one date per festival day.
 */
final class SessionDetailsMapper extends Lambda<DateTime.Property> implements kotlin.jvm.functions.Function1<DateTime, DateTime.Property> {

    public static final SessionDetailsMapper INSTANCE = new SessionDetailsMapper();

    SessionDetailsMapper() {
        super(1);
    }

    @Override
    public final DateTime.Property invoke(DateTime it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.dayOfYear();
    }
}

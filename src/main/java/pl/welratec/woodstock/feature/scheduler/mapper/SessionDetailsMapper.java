package pl.welratec.woodstock.feature.scheduler.mapper;

import h.e.b.j_2;
import h.e.b.k_2;

import org.joda.time.DateTime;

/**
 * Applied in toSessionDates after EntertainmentSessionsMapper; the day of the year is the key that
 * keeps one date per festival day.
 */
final class SessionDetailsMapper extends k_2<DateTime.Property> implements h.e.a.b_2<DateTime, DateTime.Property> {

    public static final SessionDetailsMapper INSTANCE = new SessionDetailsMapper();

    SessionDetailsMapper() {
        super(1);
    }

    @Override
    public final DateTime.Property a(DateTime it) {
        j_2.b(it, "it");
        return it.dayOfYear();
    }
}

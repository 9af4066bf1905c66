/*
 * Maps one session entry to a festival date for EntertainmentSessionsMapper. It reads the entry's
 * start date string, parses it into a Joda DateTime and passes the result to
 * FestivalDateKt.toFestivalDate. The entry's key is ignored.
 */
package pl.welratec.woodstock.feature.scheduler.mapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

import org.joda.time.DateTime;

import pl.welratec.lineapp.scheduler.model.Scheduler;
import pl.welratec.woodstock.screen.FestivalDateKt;

final class SessionItemMapper extends Lambda<DateTime> implements kotlin.jvm.functions.Function1<Map.Entry<String, Scheduler.Session>, DateTime> {
    public static final SessionItemMapper INSTANCE = new SessionItemMapper();

    SessionItemMapper() {
        super(1);
    }

    @Override
    public final DateTime invoke(Map.Entry<String, Scheduler.Session> session) {
        Intrinsics.checkNotNullParameter(session, "session");
        String date = session.getValue().getStartDate();
        // The String constructor parses ISO 8601 text. A string it cannot parse throws
        // IllegalArgumentException, which fails the enclosing toSessionDates call.
        DateTime sessionInfo = new DateTime(date);
        return FestivalDateKt.toFestivalDate(sessionInfo);
    }
}

/*
 * Shared function that turns a session's start-date string into a DateTime and then into a
 * festival date through toFestivalDate.
 */
package pl.welratec.woodstock.home.mapper;

import app.model.OpeningPeriod;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.joda.time.DateTime;
import pl.welratec.woodstock.screen.FestivalDateKt;

final class SessionDateMapper extends Lambda<DateTime> implements Function1<OpeningPeriod, DateTime> {
    public static final SessionDateMapper instance = new SessionDateMapper();

    SessionDateMapper() {
        super(1);
    }

    @Override
    public final DateTime invoke(OpeningPeriod session) {
        // The session is not null-checked, so a null session throws here.
        return FestivalDateKt.toFestivalDate(new DateTime(session.getStartDate()));
    }
}

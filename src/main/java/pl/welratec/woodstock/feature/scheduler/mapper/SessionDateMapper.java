package pl.welratec.woodstock.feature.scheduler.mapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

import org.joda.time.DateTime;

/**
 * Last mapper in toSessionDates; each date comes from DateTime.toDate.
 */
final class SessionDateMapper extends Lambda<Date> implements h.e.a.b_2<DateTime, Date> {

    public static final SessionDateMapper INSTANCE = new SessionDateMapper();

    SessionDateMapper() {
        super(1);
    }

    @Override
    public final Date a(DateTime it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.toDate();
    }
}

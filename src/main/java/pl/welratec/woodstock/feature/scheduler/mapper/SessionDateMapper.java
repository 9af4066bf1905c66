/*
 * Wraps DateTime.toDate for the last map step of toSessionDates. The Date holds the same instant
 * in milliseconds, so the ascending sort that follows orders the dates as the DateTimes would be
 * ordered.
 */
package pl.welratec.woodstock.feature.scheduler.mapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

import org.joda.time.DateTime;

/**
 * Last mapper in toSessionDates; each date comes from DateTime.toDate.
 */
final class SessionDateMapper extends Lambda<Date> implements kotlin.jvm.functions.Function1<DateTime, Date> {

    public static final SessionDateMapper INSTANCE = new SessionDateMapper();

    SessionDateMapper() {
        super(1);
    }

    @Override
    public final Date invoke(DateTime it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.toDate();
    }
}

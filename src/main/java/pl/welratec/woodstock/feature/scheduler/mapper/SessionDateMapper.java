package pl.welratec.woodstock.feature.scheduler.mapper;

import h.e.b.j_2;
import h.e.b.k_2;

import java.util.Date;

import common.time.session.SessionInfo;

/**
 * Last mapper in toSessionDates; each date comes from SessionInfo.getDate.
 */
final class SessionDateMapper extends k_2<Date> implements h.e.a.b_2<SessionInfo, Date> {

    public static final SessionDateMapper INSTANCE = new SessionDateMapper();

    SessionDateMapper() {
        super(1);
    }

    @Override
    public final Date a(SessionInfo it) {
        j_2.b(it, "it");
        return it.getDate();
    }
}

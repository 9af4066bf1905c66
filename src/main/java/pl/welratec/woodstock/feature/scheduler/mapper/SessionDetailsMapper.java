package pl.welratec.woodstock.feature.scheduler.mapper;

import h.e.b.j_2;
import h.e.b.k_2;

import common.time.session.SessionInfo;

/**
 * Applied in toSessionDates after EntertainmentSessionsMapper; reads only getDetails() from each
 * SessionInfo.
 */
final class SessionDetailsMapper extends k_2<SessionInfo.SessionDetails> implements h.e.a.b_2<SessionInfo, SessionInfo.SessionDetails> {

    public static final SessionDetailsMapper INSTANCE = new SessionDetailsMapper();

    SessionDetailsMapper() {
        super(1);
    }

    @Override
    public final SessionInfo.SessionDetails a(SessionInfo it) {
        j_2.b(it, "it");
        return it.getDetails();
    }
}

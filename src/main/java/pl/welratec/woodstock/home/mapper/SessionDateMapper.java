package pl.welratec.woodstock.home.mapper;

import app.model.OpeningPeriod;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import l.a.a.b_2;
import pl.welratec.woodstock.screen.FestivalDateKt;

/**
 * Stateless shared mapper from a session to its start date passed through toFestivalDate.
 */
final class SessionDateMapper extends Lambda<b_2> implements Function1<OpeningPeriod, b_2> {
    public static final SessionDateMapper instance = new SessionDateMapper();

    SessionDateMapper() {
        super(1);
    }

    @Override
    public final b_2 invoke(OpeningPeriod session) {
        // A null session throws here, because there is no parameter check.
        return FestivalDateKt.toFestivalDate(new b_2(session.realmGet$startDate()));
    }
}

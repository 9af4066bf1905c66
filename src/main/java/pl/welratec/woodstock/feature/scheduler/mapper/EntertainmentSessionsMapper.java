package pl.welratec.woodstock.feature.scheduler.mapper;

import h.a.B;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import h.k.l_2;

import org.joda.time.DateTime;

import pl.welratec.lineapp.scheduler.model.Scheduler;

/**
 * Yields one festival date per session entry of the entertainment, each built by SessionItemMapper
 * from its start date.
 */
final class EntertainmentSessionsMapper extends Lambda<h.k.k_2<? extends DateTime>> implements kotlin.jvm.functions.Function1<Scheduler.Entertainment, h.k.k_2<? extends DateTime>> {

    public static final EntertainmentSessionsMapper INSTANCE = new EntertainmentSessionsMapper();

    EntertainmentSessionsMapper() {
        super(1);
    }

    @Override
    public final h.k.k_2<DateTime> invoke(Scheduler.Entertainment it) {
        Intrinsics.checkNotNullParameter(it, "it");

        return l_2.d(B.b(it.getSessions()), SessionItemMapper.INSTANCE);
    }
}

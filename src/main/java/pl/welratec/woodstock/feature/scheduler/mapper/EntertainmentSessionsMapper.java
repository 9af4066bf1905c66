/*
 * Used with flatMap in ScheduleRepository.toSessionDates to expand each entertainment into the
 * festival dates of all its sessions.
 */
package pl.welratec.woodstock.feature.scheduler.mapper;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;

import org.joda.time.DateTime;

import pl.welratec.lineapp.scheduler.model.Scheduler;

/**
 * Yields one festival date per session entry of the entertainment, each built by SessionItemMapper
 * from its start date.
 */
final class EntertainmentSessionsMapper extends Lambda<kotlin.sequences.Sequence<? extends DateTime>> implements kotlin.jvm.functions.Function1<Scheduler.Entertainment, kotlin.sequences.Sequence<? extends DateTime>> {

    public static final EntertainmentSessionsMapper INSTANCE = new EntertainmentSessionsMapper();

    EntertainmentSessionsMapper() {
        super(1);
    }

    @Override
    public final kotlin.sequences.Sequence<DateTime> invoke(Scheduler.Entertainment it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // asSequence wraps the session map's entries lazily, in the map's own iteration order.
        // Nothing is parsed until toSessionDates consumes the sequence. An entertainment with an
        // empty session map adds nothing to the flattened result.
        return SequencesKt.map(MapsKt.asSequence(it.getSessions()), SessionItemMapper.INSTANCE);
    }
}

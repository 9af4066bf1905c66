/*
 * Shared function that exposes an entertainment's sessions as a lazy sequence of festival dates.
 */
package pl.welratec.woodstock.home.mapper;

import app.model.Entertainment;
import app.model.OpeningPeriod;
import io.realm.RealmList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import org.joda.time.DateTime;

final class SessionsMapper extends Lambda<Sequence<? extends DateTime>> implements Function1<Entertainment, Sequence<? extends DateTime>> {
    public static final SessionsMapper instance = new SessionsMapper();

    SessionsMapper() {
        super(1);
    }

    @Override
    public final Sequence<DateTime> invoke(Entertainment it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A null session list fails the not-null check right away.
        RealmList<OpeningPeriod> sessions = it.getSessions();
        Intrinsics.checkExpressionValueIsNotNull(sessions, "it.sessions");
        // The sequence is lazy: SessionDateMapper runs only when the sequence is iterated, once
        // per session per pass, and it reads the RealmList at that moment rather than now.
        return SequencesKt.map(CollectionsKt.asSequence((Iterable) sessions), (Function1) SessionDateMapper.instance);
    }
}

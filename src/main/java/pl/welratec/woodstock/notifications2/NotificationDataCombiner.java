/*
 * Zip function that joins a loaded entertainment with the full place list into the data needed to
 * schedule or cancel one notification. It picks the session whose id equals the requested one and
 * the place whose id equals the entertainment's place value, and carries the active flag along. A
 * missing match throws NoSuchElementException, which Single.zip passes to the subscriber as an
 * error.
 */
package pl.welratec.woodstock.notifications2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.NoSuchElementException;

import app.model.Entertainment;
import app.model.MapLayer;
import app.model.OpeningPeriod;

final class NotificationDataCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction<Entertainment, List<? extends MapLayer>, NotificationSchedulerDomainImpl.EventNotificationData> {
    final String sessionId;
    final boolean active;

    NotificationDataCombiner(String sessionId, boolean active) {
        this.sessionId = sessionId;
        this.active = active;
    }

    @Override
    public final NotificationSchedulerDomainImpl.EventNotificationData apply(Entertainment entertainment, List<? extends MapLayer> places) {
        Intrinsics.checkNotNullParameter(entertainment, "entertainment");
        Intrinsics.checkNotNullParameter(places, "places");

        Iterable sessions = entertainment.getSessions();
        Intrinsics.checkNotNullExpressionValue(sessions, "entertainment.sessions");
        // Example: with session ids "s1" and "s2" and sessionId "s2", the second is chosen; on
        // duplicate ids the first match wins.
        for (Object next : sessions) {
            OpeningPeriod session = (OpeningPeriod) next;
            Intrinsics.checkNotNullExpressionValue(session, "it");
            if (Intrinsics.areEqual((Object) session.getId(), (Object) sessionId)) {
                Intrinsics.checkNotNullExpressionValue(next, "entertainment.sessions.f…st { it.id == sessionId }");
                // Places are searched only once a session has matched, and the first matching
                // place ends the call.
                for (MapLayer place : places) {
                    if (Intrinsics.areEqual((Object) place.getId(), (Object) entertainment.getPlace())) {
                        return new NotificationSchedulerDomainImpl.EventNotificationData(entertainment, session, place, active);
                    }
                }
                // A session matched, but no place matched the entertainment's place.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        // No session had the requested id; this includes an empty session list.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}

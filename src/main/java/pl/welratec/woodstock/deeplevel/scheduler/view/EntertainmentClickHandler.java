/*
 * Wraps a two-argument click callback as a Kotlin function. It casts both arguments to String,
 * rejects nulls, and passes the entertainment and session ids to the fragment's presenter to open
 * that entry.
 */
package pl.welratec.woodstock.deeplevel.scheduler.view;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EntertainmentClickHandler extends Lambda implements kotlin.jvm.functions.Function2 {
    final SchedulerFragment fragment;

    EntertainmentClickHandler(SchedulerFragment fragment) {
        super(2);

        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A non-String argument fails here with a ClassCastException.
        onEntertainmentClick((String) p1, (String) p2);
        return Unit.INSTANCE;
    }

    public final void onEntertainmentClick(String entertainmentId, String sessionId) {
        Intrinsics.checkNotNullParameter(entertainmentId, "entertainmentId");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        fragment.findNavigationParent().openEntertainment(entertainmentId, sessionId);
    }
}

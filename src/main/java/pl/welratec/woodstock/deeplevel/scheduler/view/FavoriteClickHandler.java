/*
 * Wraps a three-argument favorite toggle as a Kotlin function. It unboxes the flag and passes the
 * entertainment id, session id and new favorite state to the fragment's presenter.
 */
package pl.welratec.woodstock.deeplevel.scheduler.view;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class FavoriteClickHandler extends Lambda implements kotlin.jvm.functions.Function3 {
    final SchedulerFragment fragment;

    FavoriteClickHandler(SchedulerFragment fragment) {
        super(3);

        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // A null flag throws a NullPointerException on unboxing, and the two checks below reject
        // null ids.
        onFavoriteClick((String) p1, (String) p2, ((Boolean) p3).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onFavoriteClick(String entertainmentId, String sessionId, boolean favorite) {
        Intrinsics.checkNotNullParameter(entertainmentId, "entertainmentId");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        fragment.findNavigationParent().setFavorite(entertainmentId, sessionId, favorite);
    }
}

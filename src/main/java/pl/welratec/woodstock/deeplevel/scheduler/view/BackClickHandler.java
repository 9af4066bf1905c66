/*
 * Adapts the fragment's back navigation to a no-argument Kotlin function, so a header view can
 * call it and get Unit back after the fragment navigates back.
 */
package pl.welratec.woodstock.deeplevel.scheduler.view;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class BackClickHandler extends Lambda implements kotlin.jvm.functions.Function0 {
    final SchedulerFragment fragment;

    BackClickHandler(SchedulerFragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        onBackClick();
        return Unit.INSTANCE;
    }

    public final void onBackClick() {
        fragment.navigateBack();
    }
}

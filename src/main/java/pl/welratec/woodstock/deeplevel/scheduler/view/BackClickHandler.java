package pl.welratec.woodstock.deeplevel.scheduler.view;

import h.e.b.k_2;
import kotlin.Unit;

/**
 * No-argument listener for the header back button. It delegates to the fragment's navigateBack.
 */
final class BackClickHandler extends k_2 implements h.e.a.a_2 {
    final SchedulerFragment fragment;

    BackClickHandler(SchedulerFragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public Object b() {
        onBackClick();
        return Unit.INSTANCE;
    }

    public final void onBackClick() {
        fragment.navigateBack();
    }
}

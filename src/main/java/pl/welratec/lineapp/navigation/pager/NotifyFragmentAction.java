/*
 * Deferred callback that SelectedFragmentTracker runs through runIfTrue to show the active screen
 * of the tracker's fragment.
 */
package pl.welratec.lineapp.navigation.pager;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import pl.welratec.lineapp.navigation.NavigationFragment;

final class NotifyFragmentAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final SelectedFragmentTracker tracker;

    NotifyFragmentAction(SelectedFragmentTracker tracker) {
        super(0);
        this.tracker = tracker;
    }

    public final void notifyFragment() {
        // The fragment is read when this runs, not when the action is built, and a null fragment
        // is skipped.
        NavigationFragment navigationFragment = SelectedFragmentTracker.getFragment(tracker);
        if (navigationFragment != null) {
            navigationFragment.showActiveScreen();
        }
    }

    @Override
    public Object invoke() {
        notifyFragment();
        return Unit.INSTANCE;
    }
}

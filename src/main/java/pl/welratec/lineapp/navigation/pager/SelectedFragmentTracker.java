/*
 * Tracks the selected pager fragment. Selecting a different fragment hides the previous one's
 * active screen and stores the new one. If the new fragment is resumed, NotifyFragmentAction then
 * shows its screen. Selecting the same fragment again does nothing.
 */
package pl.welratec.lineapp.navigation.pager;

import kotlin.jvm.internal.Intrinsics;

import pl.welratec.lineapp.navigation.NavigationFragment;
import pl.welratec.lineapp.navigation.pager.guard.ConditionKt;

public final class SelectedFragmentTracker {
    private NavigationFragment fragment;

    /**
     * Static accessor that NotifyFragmentAction uses to read the current selection.
     */
    public static final NavigationFragment getFragment(SelectedFragmentTracker tracker) {
        return tracker.fragment;
    }

    public final void setFragment(NavigationFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (!Intrinsics.areEqual(this.fragment, fragment)) {
            NavigationFragment navigationFragment = this.fragment;
            if (navigationFragment != null) {
                navigationFragment.hideActiveScreen();
            }

            this.fragment = fragment;

            ConditionKt.runIfTrue(this.fragment != null ? Boolean.valueOf(this.fragment.isResumed()) : null, new NotifyFragmentAction(this));
        }
    }
}

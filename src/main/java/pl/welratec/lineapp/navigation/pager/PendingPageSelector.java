/*
 * Joins two inputs that arrive separately: the fragment shown at a pager position, and a bundle
 * aimed at a position. Each setter stores its value and calls dispatchIfReady, so the calls may
 * come in either order. The start values -1 and -2 differ, so nothing dispatches until both
 * setters have run. After dispatch only the bundle is cleared, so a later bundle for the same
 * position dispatches at once.
 */
package pl.welratec.lineapp.navigation.pager;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import pl.welratec.lineapp.navigation.NavigationFragment;
import pl.welratec.lineapp.navigation.pager.guard.ConditionKt;
import pl.welratec.lineapp.navigation.screens.NavigationBundlesKt;

public final class PendingPageSelector {
    private int fragmentPosition = -1;
    private int bundlePosition = -2;

    private NavigationFragment pendingFragment;
    private Bundle pendingBundle;

    private final Bundle ensureDeepLinkFlag(Bundle $this$isBundleDeepLink) {
        // Marks the bundle as a deep link still to restore; RestoreFragmentAction sets it back to
        // false.
        NavigationBundlesKt.setPopScreenBackStack($this$isBundleDeepLink, true);
        return $this$isBundleDeepLink;
    }

    public final void setPendingFragment(NavigationFragment fragment, int position) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        pendingFragment = fragment;
        fragmentPosition = position;
        dispatchIfReady();
    }

    public final void setPendingBundle(int position, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        ensureDeepLinkFlag(bundle);
        pendingBundle = bundle;
        bundlePosition = position;
        dispatchIfReady();
    }

    private final void dispatchIfReady() {
        if (fragmentPosition == bundlePosition) {
            NavigationFragment fragment = pendingFragment;
            if (fragment != null) {
                Bundle bundle = pendingBundle;
                if (bundle != null) {
                    fragment.applyBundle(bundle);
                    // applyBundle always runs. The restore only runs now when the fragment is resumed.
                    ConditionKt.runIfTrue(Boolean.valueOf(fragment.isResumed()), new RestoreFragmentAction(fragment, bundle));
                    clearPendingBundle();
                }
            }
        }
    }

    private final void clearPendingBundle() {
        pendingBundle = null;
        bundlePosition = -2;
    }
}

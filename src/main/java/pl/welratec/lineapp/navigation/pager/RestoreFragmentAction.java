package pl.welratec.lineapp.navigation.pager;

import android.os.Bundle;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import pl.welratec.lineapp.navigation.NavigationFragment;
import pl.welratec.lineapp.navigation.screens.NavigationBundlesKt;

/**
 * Deferred call to restoreNavigation. PendingPageSelector runs it only when the fragment is resumed.
 */
final class RestoreFragmentAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final NavigationFragment fragment;
    final Bundle bundle;

    RestoreFragmentAction(NavigationFragment fragment, Bundle bundle) {
        super(0);
        this.fragment = fragment;
        this.bundle = bundle;
    }

    public final void restoreFragmentState() {
        // Cleared as onResume does, so the next resume does not restore the same bundle again.
        NavigationBundlesKt.setPopScreenBackStack(bundle, false);
        fragment.restoreNavigation(bundle);
    }

    @Override
    public Object invoke() {
        restoreFragmentState();
        return Unit.INSTANCE;
    }
}

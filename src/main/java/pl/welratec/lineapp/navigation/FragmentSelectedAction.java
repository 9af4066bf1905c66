/*
 * Page-change observer that NavigationView registers on its ScreenPagerAdapter. For each newly
 * selected fragment it records the fragment and its position as pending in the screen state
 * holder, and as current in the fragment history.
 */
package pl.welratec.lineapp.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class FragmentSelectedAction extends Lambda implements Function2 {
    FragmentSelectedAction(NavigationView navigationView) {
        super(2);
        this.navigationView = navigationView;
    }

    @Override
    public Object invoke(Object fragment, Object position) {
        // The generic Function2 receives the position boxed as a Number, so it is unboxed here,
        // and Unit is returned to satisfy the function's return type.
        this.onFragmentSelected((NavigationFragment) fragment, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void onFragmentSelected(NavigationFragment fragment, int position) {
        NavigationView.getScreenStateHolder(this.navigationView).setPendingFragment(fragment, position);
        NavigationView.getFragmentHistory(this.navigationView).setFragment(fragment);
    }

    final NavigationView navigationView;
}

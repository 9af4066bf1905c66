/*
 * Function0 bound to a NavigationFragment that pops its child back stack back to the entry named
 * navigationStack. Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so that entry is removed
 * too, along with everything added after it.
 */
package pl.welratec.lineapp.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PopStackAction extends Lambda implements Function0 {
    PopStackAction(NavigationFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.popNavigationStack();
        return Unit.INSTANCE;
    }

    public final void popNavigationStack() {
        this.fragment.getChildFragmentManager().popBackStack("navigationStack", 1);
    }

    final NavigationFragment fragment;
}

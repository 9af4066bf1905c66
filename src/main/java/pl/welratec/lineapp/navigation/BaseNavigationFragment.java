/*
 * Base fragment that forwards navigateBack, dispatchResult and addFragment to the nearest ancestor
 * fragment implementing NavigationParent, looking it up again on each call. The
 * shown/hidden/result hooks do nothing here, so subclasses override only the ones they need.
 */
package pl.welratec.lineapp.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class BaseNavigationFragment extends Fragment implements NavigationCallbacks {


    @Override
    public void navigateBack() {
        findNavigationParent().navigateBack();
    }

    @Override
    public void dispatchResult(Bundle result) {
        this.findNavigationParent().dispatchResult(result);
    }

    @Override
    public void addFragment(Fragment fragment) {
        this.findNavigationParent().addFragment(fragment);
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onHidden() {
    }

    @Override
    public void onResult(Bundle result) {
    }

    /**
     * The walk starts at the parent rather than at this fragment, and it expects some ancestor to
     * implement NavigationParent.
     */
    private final NavigationParent findNavigationParent() {
        Fragment fragment = this.getParentFragment();
        while (!(fragment instanceof NavigationParent)) {
            if (fragment != null) {
                fragment = fragment.getParentFragment();
            } else{
                fragment = null;}
        }

        return (NavigationParent) fragment;
    }
}

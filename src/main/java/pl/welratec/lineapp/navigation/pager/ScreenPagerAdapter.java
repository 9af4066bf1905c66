/*
 * Backs a FragmentPagerAdapter with a list of TopLevelScreen entries. setScreens replaces the list
 * and notifies the pager, and getCount and getItem read from it. getItem creates each fragment by
 * reflection through its no-argument constructor. setPrimaryItem stores the fragment as current
 * and then calls each observer, in the order added, with that fragment and its position.
 */
package pl.welratec.lineapp.navigation.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import pl.welratec.lineapp.navigation.NavigationFragment;
import pl.welratec.lineapp.navigation.screens.TopLevelScreen;

/**
 * Page content is the screens list. The adapter also records the last fragment passed to
 * setPrimaryItem(container, position, fragment).
 */
public final  class ScreenPagerAdapter extends FragmentPagerAdapter {
    private final List<TopLevelScreen> screens = new ArrayList<>();
    private NavigationFragment currentFragment;
    /**
     * Observers are never removed, and every one is called on each setPrimaryItem.
     */
    private final List<Function2<? super NavigationFragment, ? super Integer, Unit>> pageChangeObservers = new ArrayList<>();

    public ScreenPagerAdapter(FragmentManager fm) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    public final NavigationFragment getCurrentFragment() {
        return this.currentFragment;
    }

    public int getCount() {
        return screens.size();
    }

    public Fragment getItem(int position) {
        try {
            // newInstance needs an accessible no-argument constructor; if it fails, getItem throws
            // the original exception.
            return (Fragment) screens.get(position).getFragmentClass().newInstance();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows the checked reflection exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown; the return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public final int indexOfScreenClass(String screenClass) {
        int idx = 0;
        for (Object obj : screens) {
            // Compares fully qualified class names and returns the first match, or -1 when nothing
            // matches or the list is empty.
            if (Intrinsics.areEqual((Object) ((TopLevelScreen) obj).getFragmentClass().getName(), (Object) screenClass)) {
                return idx;
            } else {
                idx++;
            }
        }
        return -1;
    }

    public final void addPageChangeObserver(Function2<? super NavigationFragment, ? super Integer, Unit> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        pageChangeObservers.add(observer);
    }


    public final void setScreens(List<TopLevelScreen> newScreens) {
        Intrinsics.checkNotNullParameter(newScreens, "screens");
        screens.clear();
        screens.addAll(newScreens);
        notifyDataSetChanged();
    }

    public void setPrimaryItem(ViewGroup container, int position, Object fragment) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        super.setPrimaryItem(container, position, fragment);
        // The cast holds for fragments made by getItem, whose classes are bounded by
        // NavigationFragment.
        currentFragment = (NavigationFragment) fragment;
        for (Function2 observer: pageChangeObservers) {
            observer.invoke(fragment, position);
        }
    }
}

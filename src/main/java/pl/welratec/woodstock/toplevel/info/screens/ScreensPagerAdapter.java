/*
 * A pager adapter over a fixed list of ScreenItem entries. The list size gives the page count,
 * each title comes from its item, and each page's fragment is created reflectively from the item's
 * class. getPositionOf maps a fragment class name back to its page index.
 */
package pl.welratec.woodstock.toplevel.info.screens;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScreensPagerAdapter extends FragmentPagerAdapter {
    private final List<ScreenItem> screens;

    public ScreensPagerAdapter(FragmentManager fragmentManager, List<ScreenItem> list) {
        super(fragmentManager);
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fm");
        Intrinsics.checkParameterIsNotNull(list, "screens");
        this.screens = list;
    }

    @Override
    public int getCount() {
        return this.screens.size();
    }

    /**
     * A linear scan comparing fully qualified class names that returns the first match, or -1 when
     * there is none. Example: for screens of classes A then B, passing B.class.getName() returns
     * 1.
     */
    public final int getPositionOf(String str) {
        Intrinsics.checkParameterIsNotNull(str, "className");
        int i = 0;
        for (ScreenItem screenItem : this.screens) {
            if (Intrinsics.areEqual((Object) screenItem.getFragmentClass().getName(), (Object) str)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return ((ScreenItem) this.screens.get(i)).getTitle();
    }

    @Override
    public Fragment getItem(int i) {
        try {
            // The fragment class needs an accessible no-argument constructor, and reflection
            // failures are rethrown unchanged.
            Object newInstance = ((ScreenItem) this.screens.get(i)).getFragmentClass().newInstance();
            Intrinsics.checkExpressionValueIsNotNull(newInstance, "screens[position].fragmentClass.newInstance()");
            return (Fragment) newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast never fails, and the RuntimeException return type only lets callers
        // write throw; this method never returns normally.
        throw (T) thrown;
    }
}

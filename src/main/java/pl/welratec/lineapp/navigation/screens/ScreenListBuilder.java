/*
 * An ArrayList of TopLevelScreen entries filled by addScreen and addScreenIf; addScreenIf defers
 * the add to AddScreenAction behind runIfTrue. The Object-typed contains, indexOf, lastIndexOf and
 * remove overrides return false or -1 for anything that is not a TopLevelScreen. Otherwise they
 * forward to typed helpers that call the ArrayList versions. Matching uses TopLevelScreen.equals,
 * so entries match by title, icon and fragment class.
 */
package pl.welratec.lineapp.navigation.screens;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import pl.welratec.lineapp.navigation.NavigationFragment;
import pl.welratec.lineapp.navigation.pager.guard.ConditionKt;

/**
 * A builder for list of screens. Enable building the list with Kotlin "builder" paradigm
 * and using methods like [addScreenIf] to conditionally add screens to the list.
 *
 *  Example
 *  ```
 *  val screens = buildScreens {
 *   addScreen(title = "Title #1", icon = R.drawable.ic_tab_home, fragmentClass = TestPage1Scren::class.java)
 *   addScreen(title = "Deeplinked Page #2", icon = R.drawable.ic_tab_home, fragmentClass = TestPage2Scren::class.java)
 *  addScreenIf(condition, title = "Title #3", icon = R.drawable.ic_tab_home, fragmentClass = Test3Scren::class.java)
 * }
 * ```
 */
public final class ScreenListBuilder extends ArrayList<TopLevelScreen> {

    public final void addScreen(String title, int icon, Class<? extends NavigationFragment> fragmentClass) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
        // Duplicates are kept, because nothing checks whether an equal screen is already present.
        add(new TopLevelScreen(title, icon, fragmentClass));

    }

    public final void addScreenIf(boolean condition, String title, int icon, Class<? extends NavigationFragment> fragmentClass) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
        // The boolean is boxed for runIfTrue, so false skips the add.
        ConditionKt.runIfTrue(condition, new AddScreenAction(this, title, icon, fragmentClass));
    }

    public boolean containsScreen(TopLevelScreen element) {
        return super.contains(element);
    }

    public int indexOfScreen(TopLevelScreen element) {
        return super.indexOf(element);
    }

    public int lastIndexOfScreen(TopLevelScreen element) {
        return super.lastIndexOf(element);
    }

    public boolean removeScreen(TopLevelScreen element) {
        // ArrayList.remove removes only the first equal entry.
        return super.remove(element);
    }

    public int getSize() {
        return super.size();
    }

    public final boolean contains(Object o) {
        // A null argument fails instanceof, so contains(null) returns false even though ArrayList
        // can hold null elements.
        if (o instanceof TopLevelScreen) {
            return containsScreen((TopLevelScreen) o);
        } else {
            return false;
        }
    }

    public final int indexOf(Object o) {
        if (o instanceof TopLevelScreen) {
            return indexOfScreen((TopLevelScreen) o);
        } else {
            return -1;
        }
    }

    public final int lastIndexOf(Object o) {
        if (o instanceof TopLevelScreen) {
            return lastIndexOfScreen((TopLevelScreen) o);
        } else {
            return -1;
        }
    }

    /**
     * remove(int index) is not overridden, so a call with an int index still removes by position.
     */
    public final boolean remove(Object o) {
        if (o instanceof TopLevelScreen) {
            return removeScreen((TopLevelScreen) o);
        } else {
            return false;
        }
    }

    public final int size() {
        return this.getSize();
    }
}

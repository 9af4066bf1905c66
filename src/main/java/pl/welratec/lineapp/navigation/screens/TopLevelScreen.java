/*
 * Value object for one pager tab, holding a title, an icon resource and a fragment class;
 * equality, hashing and text all use these three fields.
 */
package pl.welratec.lineapp.navigation.screens;

import kotlin.jvm.internal.Intrinsics;

import pl.welratec.lineapp.navigation.NavigationFragment;

public final class TopLevelScreen {
    private final String title;
    private final int icon;

    private final Class<? extends NavigationFragment> fragmentClass;

    public final Class<? extends NavigationFragment> getFragmentClass() {
        return this.fragmentClass;
    }

    public TopLevelScreen(String title, int icon, Class<? extends NavigationFragment> fragmentClass) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
        this.title = title;
        this.icon = icon;
        this.fragmentClass = fragmentClass;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TopLevelScreen) {
                TopLevelScreen screen = (TopLevelScreen) other;
                // Equal only when title, icon and fragment class all match, and
                // ScreenListBuilder's lookups depend on this.
                if (Intrinsics.areEqual(this.title, (Object) screen.title) && this.icon == screen.icon && Intrinsics.areEqual(this.fragmentClass, screen.fragmentClass)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {

        // After the constructor checks, title and fragmentClass are non-null, so the zero branches
        // are not reached through the constructor.
        int result = this.title != null ? this.title.hashCode() : 0;
        // Computes (title hash × 31 + icon) × 31 + class hash, with int overflow wrapping; for
        // example, title hash 1 and icon 2 give 33, then 1023 before the class hash is added.
        result = result * 31 + this.icon;
        result = result * 31;
        return result + (this.fragmentClass != null ? this.fragmentClass.hashCode() : 0);
    }

    public String toString() {
        return "TopLevelScreen(title=" + this.title + ", icon=" + this.icon + ", fragmentClass=" + this.fragmentClass + ")";
    }
}

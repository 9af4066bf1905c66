/*
 * An immutable pairing of a page title with the Fragment class to instantiate for that page, as
 * read by ScreensPagerAdapter.
 */
package pl.welratec.woodstock.toplevel.info.screens;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenItem {
    private final Class<? extends Fragment> fragmentClass;
    private final String title;

    public ScreenItem(String str, Class<? extends Fragment> cls) {
        // Both arguments are required, and a null throws before any field is set.
        Intrinsics.checkParameterIsNotNull(str, "title");
        Intrinsics.checkParameterIsNotNull(cls, "fragmentClass");
        this.title = str;
        this.fragmentClass = cls;
    }

    public final Class<? extends Fragment> getFragmentClass() {
        return this.fragmentClass;
    }

    public final String getTitle() {
        return this.title;
    }
}

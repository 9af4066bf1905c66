/*
 * Typed accessors over fixed Bundle keys, written as static functions that take the bundle first.
 * A missing string key gives null and a missing boolean key gives false.
 */
package pl.welratec.lineapp.navigation.screens;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers for reading and writing navigation extras in a Bundle.
 */
public final  class NavigationBundlesKt {
    public static final String getNavigateToScreenClass(Bundle $this$navigateToScreenClass) {
        Intrinsics.checkNotNullParameter($this$navigateToScreenClass, "$this$navigateToScreenClass");
        // Null when the key is absent.
        return $this$navigateToScreenClass.getString("NAVIGATE_TO_SCREEN_CLASS");
    }

    public static final String getShowNewScreenClass(Bundle $this$showNewScreenClass) {
        Intrinsics.checkNotNullParameter($this$showNewScreenClass, "$this$showNewScreenClass");
        // Null when the key is absent.
        return $this$showNewScreenClass.getString("SHOW_NEW_SCREEN_CLASS");
    }

    /**
     * Whether the bundle is a deep link still to be restored, with false when it is absent.
     */
    public static final boolean readPopScreenBackStack(Bundle $this$isBundleDeepLink) {
        Intrinsics.checkNotNullParameter($this$isBundleDeepLink, "$this$isBundleDeepLink");
        return $this$isBundleDeepLink.getBoolean("IS_BUNDLE_DEEP_LINK", false);
    }

    /**
     * Writes the IS_BUNDLE_DEEP_LINK key that readPopScreenBackStack reads, not the
     * POP_SCREEN_BACK_STACK key.
     */
    public static final void setPopScreenBackStack(Bundle $this$isBundleDeepLink, boolean $this$popScreenBackStack) {
        Intrinsics.checkNotNullParameter($this$isBundleDeepLink, "$this$isBundleDeepLink");
        $this$isBundleDeepLink.putBoolean("IS_BUNDLE_DEEP_LINK", $this$popScreenBackStack);
    }

    /**
     * Reads a separate POP_SCREEN_BACK_STACK key that no method here writes; it gives false when
     * absent.
     */
    public static final boolean getPopScreenBackStack(Bundle $this$popScreenBackStack) {
        Intrinsics.checkNotNullParameter($this$popScreenBackStack, "$this$popScreenBackStack");
        return $this$popScreenBackStack.getBoolean("POP_SCREEN_BACK_STACK", false);
    }
}

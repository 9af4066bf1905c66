/*
 * Turns dp values into whole screen pixels using the device's display metrics; the Fragment
 * overload only resolves the fragment's context and delegates to the Context one.
 */
package app.text;

import android.content.Context;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

/**
 * Converts density-independent pixels to screen pixels.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int dpToPx(Fragment fragment, float dp) {
        // requireContext throws if the fragment is not attached to a context.
        return dpToPx(fragment.requireContext(), dp);
    }
}

package app.location;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionChecker {

    /**
     * Returns true when the fine location permission has been granted.
     */
    public static final boolean hasLocationPermission(Context context) {
        return checkFinePermission(context);
    }

    private static final boolean checkFinePermission(Context context) {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }
}

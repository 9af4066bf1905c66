// Stand-in: com.google.android.gms.location.SettingsClient of Google Play services Location (needs the Play services app, absent here).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Checks the device's location settings: they satisfy the request unless the setting
 * location.settings is "off", when the check fails with a resolution that opens the system's
 * location settings.
 */
public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        if (request == null) {
            throw new NullPointerException("request");
        }
        if ("off".equals(System.getProperty("location.settings"))) {
            PendingIntent settings = PendingIntent.getActivity(context, 0,
                    new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), PendingIntent.FLAG_IMMUTABLE);
            return Tasks.forException(new ResolvableApiException(
                    new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings are off", settings)));
        }
        return Tasks.forResult(new LocationSettingsResponse());
    }
}

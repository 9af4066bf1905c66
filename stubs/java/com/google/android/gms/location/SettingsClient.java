// Stand-in: com.google.android.gms.location.SettingsClient of Google Play services Location (needs the Play services app, absent here).
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Checks the device's location settings; here they always satisfy the request.
 */
public class SettingsClient {
    SettingsClient(Context context) {
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        if (request == null) {
            throw new NullPointerException("request");
        }
        return Tasks.forResult(new LocationSettingsResponse());
    }
}

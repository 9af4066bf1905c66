// Stand-in: com.google.android.gms.location.FusedLocationProviderClient of Google Play services Location (needs the Play services app, absent here).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

/**
 * Answers with the location the settings give (see SettingLocation); needs a location
 * permission, else its tasks fail with SecurityException.
 */
public class FusedLocationProviderClient {
    private final Context context;

    public FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Succeeds with the current location, or with null while none is set.
     */
    public Task<Location> getLastLocation() {
        if (!SettingLocation.permitted(context)) {
            return Tasks.forException(SettingLocation.noPermission());
        }
        return Tasks.forResult(SettingLocation.current());
    }

    /**
     * The callback hears each update on looper (the main looper when null); a request made again
     * with the same callback replaces the first.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        if (!SettingLocation.permitted(context)) {
            return Tasks.forException(SettingLocation.noPermission());
        }
        SettingLocation.start(callback, request, looper, new SettingLocation.Receiver() {
            @Override
            public boolean isActive() {
                return true;
            }

            @Override
            public void deliver(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        });
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        SettingLocation.stop(callback);
        return Tasks.forResult(null);
    }
}

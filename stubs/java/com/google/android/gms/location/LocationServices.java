// Stand-in: com.google.android.gms.location.LocationServices of Google Play services Location (needs the Play services app, absent here).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class LocationServices {
    public static final Api API = new Api("LocationServices.API");

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
        @Override
        public Location getLastLocation(GoogleApiClient client) {
            requireConnected(client);
            if (!SettingLocation.permitted(client.getContext())) {
                throw SettingLocation.noPermission();
            }
            // Builds a fresh fix from the settings on each call, stamped with the current time,
            // where the library returns its cached last known location; the result is null while
            // either coordinate setting is unset.
            return SettingLocation.current();
        }

        /**
         * The listener hears each update on the calling thread's looper while the client stays
         * connected.
         */
        @Override
        public void requestLocationUpdates(final GoogleApiClient client, LocationRequest request, final LocationListener listener) {
            requireConnected(client);
            if (!SettingLocation.permitted(client.getContext())) {
                throw SettingLocation.noPermission();
            }
            Looper looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException("Calling thread must be a prepared Looper thread.");
            }
            SettingLocation.start(listener, request, looper, new SettingLocation.Receiver() {
                @Override
                public boolean isActive() {
                    return client.isConnected();
                }

                @Override
                public void deliver(Location location) {
                    listener.onLocationChanged(location);
                }
            });
        }

        @Override
        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            requireConnected(client);
            SettingLocation.stop(listener);
        }
    };

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }

    private static void requireConnected(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
    }
}

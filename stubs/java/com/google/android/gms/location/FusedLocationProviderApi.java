// Stand-in: com.google.android.gms.location.FusedLocationProviderApi of Google Play services Location (needs the Play services app, absent here).
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * The fused location provider over a connected GoogleApiClient. The pending results of the real
 * API are left out: nothing reads them.
 */
public interface FusedLocationProviderApi {
    Location getLastLocation(GoogleApiClient client);

    void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener);

    void removeLocationUpdates(GoogleApiClient client, LocationListener listener);
}

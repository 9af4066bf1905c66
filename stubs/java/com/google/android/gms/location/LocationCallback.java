// Stand-in: com.google.android.gms.location.LocationCallback of Google Play services Location (needs the Play services app, absent here).
package com.google.android.gms.location;

public class LocationCallback {
    public LocationCallback() {
    }

    public void onLocationResult(LocationResult result) {
    }
}

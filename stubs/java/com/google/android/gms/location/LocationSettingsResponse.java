// Stand-in: com.google.android.gms.location.LocationSettingsResponse of Google Play services Location (needs the Play services app, absent here).
package com.google.android.gms.location;

/**
 * The answer of a location settings check that passed.
 */
public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}

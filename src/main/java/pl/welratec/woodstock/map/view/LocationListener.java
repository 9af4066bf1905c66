/*
 * Callbacks for location becoming unavailable, location updates, and a place being chosen by id.
 */
package pl.welratec.woodstock.map.view;

import android.location.Location;

public interface LocationListener {
    void onLocationUnavailable();

    void onLocationChanged(Location location);

    void onPlaceSelected(String placeId);
}

/*
 * Builds a Location from the stored tent location, read from settings on every call. The setting
 * must be "latitude:longitude".
 */
package pl.welratec.woodstock.tracking.google;

import android.location.Location;

import app.settings.store.AppSettings;

import pl.welratec.woodstock.location.updates.LocationSource;

public class CachedLocationSource implements LocationSource {
   private AppSettings locationSource;

   public CachedLocationSource(AppSettings settings) {
      this.locationSource = settings;
   }

   @Override
   public Location getLocation() {
      String location = this.locationSource.getTentLocation();
      // For example, "52.1:21.0" gives latitude 52.1 and longitude 21.0. A value without a colon
      // or with a non-numeric part throws.
      String[] data = location.split(":");
      // The whole stored string is used as the Location's provider name.
      Location lastKnownLocation = new Location(location);
      lastKnownLocation.setLatitude(Double.parseDouble(data[0]));
      lastKnownLocation.setLongitude(Double.parseDouble(data[1]));
      return lastKnownLocation;
   }
}

/*
 * Persists the tent position in AppSettings as a single text value and turns it back into a
 * LatLng, with null standing for no saved tent.
 */
package pl.welratec.woodstock.map.data;

import com.google.android.gms.maps.model.LatLng;

import app.settings.store.AppSettings;
import pl.welratec.woodstock.location.presenter.domain.TentLocationDomain;

public class LocationPreference implements TentLocationDomain {
    private AppSettings preferences;

    public LocationPreference(AppSettings appSettings) {
        this.preferences = appSettings;
    }

    // The location is stored as "latitude:longitude".
    @Override
    public LatLng getTentLocation() {
        // An empty stored value is reported as null. Example: LatLng(52.1, 14.7) round-trips
        // through "52.1:14.7".
        String tentLocation = this.preferences.getTentLocation();
        if (tentLocation.isEmpty()) {
            return null;
        }
        // Parsing expects exactly the text that setTentLocation writes. The minus sign of a
        // negative coordinate does not clash with the separator.
        String[] split = tentLocation.split(":");
        return new LatLng(Double.parseDouble(split[0]), Double.parseDouble(split[1]));
    }

    @Override
    public void setTentLocation(LatLng location) {
        // Null clears the stored value instead of writing any text.
        if (location == null) {
            this.preferences.clearTentLocation();
            return;
        }
        AppSettings appSettings = this.preferences;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(location.latitude);
        stringBuilder.append(":");
        stringBuilder.append(location.longitude);
        appSettings.setTentLocation(stringBuilder.toString());
    }
}

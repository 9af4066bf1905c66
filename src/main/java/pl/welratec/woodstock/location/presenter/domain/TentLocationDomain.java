/*
 * Gets and sets the tent position as a map LatLng.
 */
package pl.welratec.woodstock.location.presenter.domain;

import com.google.android.gms.maps.model.LatLng;

public interface TentLocationDomain {
    LatLng getTentLocation();
    void setTentLocation( LatLng value);
}

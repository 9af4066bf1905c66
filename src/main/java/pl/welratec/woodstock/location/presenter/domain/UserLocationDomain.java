/*
 * Supplies one user location as a Single; subscribeLocation asks with precision 12.0.
 */
package pl.welratec.woodstock.location.presenter.domain;

import android.location.Location;

import io.reactivex.Single;

public interface UserLocationDomain {
    Single<Location> observeLocationWithAccuracy(float precision);
    Single<Location> observeLocation();
}

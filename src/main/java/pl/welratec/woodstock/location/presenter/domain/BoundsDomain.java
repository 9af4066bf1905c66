/*
 * Contract for map bounds: one emitted as a Single, and one computed for a given list of places.
 */
package pl.welratec.woodstock.location.presenter.domain;

import com.google.android.gms.maps.model.LatLngBounds;

import io.reactivex.Single;

import java.util.List;

import pl.welratec.woodstock.map.model.PlacePresentation;

public interface BoundsDomain {
    Single<LatLngBounds> observeBounds();
    LatLngBounds boundsFor(List<PlacePresentation> list);
}

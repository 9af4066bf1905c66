/*
 * Contract for the selected tent: whether one exists, its layer, and the place found at a
 * position.
 */
package pl.welratec.woodstock.location.presenter.domain;

import com.google.android.gms.maps.model.LatLng;

import pl.welratec.woodstock.map.model.LayerPresentation;
import pl.welratec.woodstock.map.model.PlacePresentation;

public interface TentDomain {
    boolean hasSelectedTent();
    LayerPresentation getSelectedTent();
    PlacePresentation findTentAt(LatLng position);
}

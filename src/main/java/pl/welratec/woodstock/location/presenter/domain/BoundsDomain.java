package pl.welratec.woodstock.location.presenter.domain;

import com.google.android.gms.maps.model.LatLngBounds;

import e.b.m_2;

import java.util.List;

import pl.welratec.woodstock.map.model.PlacePresentation;

public interface BoundsDomain {
    m_2<LatLngBounds> observeBounds();
    /**
     * boundsFor takes the places the bounds must cover.
     */
    LatLngBounds boundsFor(List<PlacePresentation> list);
}

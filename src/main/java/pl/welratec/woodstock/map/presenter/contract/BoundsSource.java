package pl.welratec.woodstock.map.presenter.contract;

import com.google.android.gms.maps.model.LatLngBounds;

import e.b.m_2;

/**
 * RoutePresenter subscribes to this stream of camera bounds when a stage is selected.
 */
public interface BoundsSource {
   m_2<LatLngBounds> getBounds();
}

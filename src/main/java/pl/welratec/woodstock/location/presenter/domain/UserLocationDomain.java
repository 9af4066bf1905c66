package pl.welratec.woodstock.location.presenter.domain;

import android.location.Location;

import e.b.m_2;

public interface UserLocationDomain {
    /**
     * precision is the accuracy value requested; LocationCopyPresenter passes 12.0F.
     */
    m_2<Location> observeLocationWithAccuracy(float precision);
    m_2<Location> observeLocation();
}

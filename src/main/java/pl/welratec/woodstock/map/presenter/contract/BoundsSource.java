/*
 * An asynchronous, single-value source of map bounds, consumed by RoutePresenter.onStageSelected.
 */
package pl.welratec.woodstock.map.presenter.contract;

import com.google.android.gms.maps.model.LatLngBounds;

import io.reactivex.Single;

public interface BoundsSource {
   Single<LatLngBounds> getBounds();
}

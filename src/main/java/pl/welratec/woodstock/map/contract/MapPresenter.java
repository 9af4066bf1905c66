package pl.welratec.woodstock.map.contract;

import com.google.android.gms.maps.model.e_2;

import pl.welratec.woodstock.domain.service.MapFilterArgs;

/**
 * Presenter for the map screen; detach ends its use with the view.
 */
public interface MapPresenter {
    void onMarkerSelected(e_2 marker);

    void onStageSelected(MapFilterArgs args);

    void refresh();

    void detach();
}

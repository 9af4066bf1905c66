/*
 * Contract for a map screen's presenter, reacting to marker and stage selection, refresh and
 * detach.
 */
package pl.welratec.woodstock.map.contract;

import com.google.android.gms.maps.model.Marker;

import pl.welratec.woodstock.content.source.MapDataRequest;

public interface MapPresenter {
    void onMarkerSelected(Marker marker);

    void onStageSelected(MapDataRequest args);

    void refresh();

    void detach();
}

/*
 * The interface through which the map tab's view hands the presenter its lifecycle steps, map
 * readiness, marker and map taps, panel state and tent actions. The presenter answers by calling
 * back into the view. Every other call falls between start() and destroy().
 */
package pl.welratec.woodstock.map.view;

import android.location.Location;

import com.google.android.gms.maps.model.Marker;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import pl.welratec.woodstock.map.model.LayerPresentation;

/**
 * Presenter of the map tab, from start() in onViewCreated to destroy() in onDestroyView.
 */
public interface MapPresenter {

    void start();

    void destroy();

    void onMapReady();

    void selectLayer(LayerPresentation layer);

    void showAllLayers();

    void togglePanel(SlidingUpPanelLayout.PanelState panelState);

    void onMarkerClick(Marker marker);

    void onMapClick();

    void showMyLocation();

    void locateTent();

    void pitchTent();

    /**
     * Receives the device location to store as the tent's position.
     */
    void onTentLocationSaved(Location location);

    void onTentLocationDialogDismissed();

    void foldTent();

    void shareTent();

    void navigateToTent();
}

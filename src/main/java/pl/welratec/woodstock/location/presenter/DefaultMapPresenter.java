/*
 * Drives the map tab from three Rx streams and the view's callbacks. start() subscribes to the
 * layer list and the map bounds, and onMapReady() sets mapReady and subscribes to the map data.
 * That data is kept in places and redrawn on every emission. Layer selection, map clicks, tent
 * saving and tent folding all end in showLayerMarkers, which rebuilds the marker list from places,
 * selectedLayer and the stored tent location. It does nothing until the map is ready. Every
 * subscription goes into one CompositeDisposable that destroy() disposes, so destroy() is the last
 * call.
 */
package pl.welratec.woodstock.location.presenter;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.MapDataPresentation;
import pl.welratec.woodstock.content.source.MapDataRequest;
import pl.welratec.woodstock.content.source.RouteRepository;
import pl.welratec.woodstock.feature.map.ToplevelMapView;
import pl.welratec.woodstock.location.presenter.domain.BoundsDomain;
import pl.welratec.woodstock.location.presenter.domain.TentDomain;
import pl.welratec.woodstock.location.presenter.domain.TentListDomain;
import pl.welratec.woodstock.location.presenter.domain.TentLocationDomain;
import pl.welratec.woodstock.location.presenter.domain.UserLocationDomain;
import pl.welratec.woodstock.map.model.LayerPresentation;
import pl.welratec.woodstock.map.model.PlacePresentation;
import pl.welratec.woodstock.map.view.MapPresenter;
import pl.welratec.woodstock.support.ResourceProvider;
import pl.welratec.woodstock.support.SchedulerProvider;
import timber.log.Timber;

/**
 * Map tab presenter: fits the map to the festival bounds, lists the layers (plus your tent when
 * the tent is on), draws all areas and paths once the map is ready and the selected layer's
 * markers, and keeps the pitched tent in the tent location store.
 */
public final class DefaultMapPresenter implements MapPresenter {
    private final ToplevelMapView view;
    private final TentListDomain layers;
    private final BoundsDomain bounds;
    private final UserLocationDomain userLocation;
    private final TentLocationDomain tentLocation;
    private final TentDomain tent;
    private final RouteRepository mapData;
    private final ResourceProvider resources;
    private final SchedulerProvider schedulers;
    /**
     * Disposing this in destroy() stops the layer, bounds, map data and location streams together.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Replaced by each map data emission; until the first one, layerMarkers() reads this freshly
     * constructed instance.
     */
    private MapDataPresentation places = new MapDataPresentation();
    /** Null while all layers are shown. */
    private LayerPresentation selectedLayer;
    /**
     * Set once in onMapReady and never cleared; marker drawing and marker clicks are ignored until
     * then.
     */
    private boolean mapReady;

    public DefaultMapPresenter(ToplevelMapView view, TentListDomain layers, BoundsDomain bounds,
                               UserLocationDomain userLocation, TentLocationDomain tentLocation,
                               TentDomain tent, RouteRepository mapData, ResourceProvider resources,
                               SchedulerProvider schedulers) {
        this.view = view;
        this.layers = layers;
        this.bounds = bounds;
        this.userLocation = userLocation;
        this.tentLocation = tentLocation;
        this.tent = tent;
        this.mapData = mapData;
        this.resources = resources;
        this.schedulers = schedulers;
    }

    @Override
    public void start() {
        // The tent choice is read only here, so a tent selected later doesn't change this branch
        // until start() runs again.
        if (tent.hasSelectedTent()) {
            view.enableMyLocation();
        } else {
            view.hideFilters();
        }
        // The layers are fetched on the io scheduler and handled on the main thread, where
        // showLayers appends the tent layer; an error is only logged, and it ends this stream.
        subscriptions.add(layers.observeTents()
                .subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(this::showLayers, Timber::e));
        // Each bounds emission goes straight to view.loadMap; map data isn't requested until the
        // view reports onMapReady.
        subscriptions.add(bounds.observeBounds()
                .subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(view::loadMap, Timber::e));
    }

    @Override
    public void destroy() {
        // A disposed CompositeDisposable also disposes anything added to it later, so a
        // subscription made after this call doesn't stay active.
        subscriptions.dispose();
    }

    @Override
    public void onMapReady() {
        // Set before subscribing so that showLayerMarkers, called from showMapData, passes its
        // mapReady check.
        mapReady = true;
        // Each emission replaces places and redraws polygons, polylines and the filtered markers.
        subscriptions.add(mapData.observeMapData(new MapDataRequest(false))
                .subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(this::showMapData, Timber::e));
    }

    @Override
    public void selectLayer(LayerPresentation layer) {
        // Stored before the redraw so that isInSelectedLayer filters by this layer's place ids.
        selectedLayer = layer;
        view.openUrl(layer.getName());
        // A layer with an image URL passes it to showPlaceName; one without passes its drawable
        // resource id to setZoomLevel.
        if (layer.getImageUrl() != null) {
            view.showPlaceName(layer.getImageUrl());
        } else {
            view.setZoomLevel(layer.getImageRes());
        }
        collapsePanel();
        showLayerMarkers();
    }

    @Override
    public void showAllLayers() {
        // Null means no filter: isInSelectedLayer then accepts every place.
        selectedLayer = null;
        view.openUrl(resources.getString(R.string.map_all_layers));
        view.setZoomLevel(R.drawable.ic_all_layers_24dp);
        collapsePanel();
        showLayerMarkers();
    }

    @Override
    public void togglePanel(SlidingUpPanelLayout.PanelState panelState) {
        // Only EXPANDED takes this branch; every other panel state (collapsed, anchored, hidden,
        // dragging) takes the else branch.
        if (panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            collapsePanel();
        } else {
            view.showLoading();
            view.resetCamera();
        }
    }

    @Override
    public void onMarkerClick(Marker marker) {
        // Before onMapReady no markers have been drawn, so clicks are ignored.
        if (!mapReady) {
            return;
        }
        // String.valueOf turns a null tag into the text "null", so an untagged marker matches only
        // a place with that literal name.
        String name = String.valueOf(marker.getTag());
        List<PlacePresentation> selected = new ArrayList<>();
        List<PlacePresentation> others = new ArrayList<>();
        // Splits the currently visible markers by name. With tag "Stage A" and visible places
        // Stage A and Bar, selected gets [Stage A] and others gets [Bar]; repeated names all go to
        // selected.
        for (PlacePresentation place : layerMarkers()) {
            (name.equals(place.getName()) ? selected : others).add(place);
        }
        view.showMapError();
        view.addPlaceMarkers(marker, selected);
        view.updatePlaces(others);
    }

    @Override
    public void onMapClick() {
        collapsePanel();
        showLayerMarkers();
    }

    @Override
    public void showMyLocation() {
        view.showPlacesList();
        // There is no subscribeOn here, so the location stream subscribes on the caller's thread
        // and only its results move to the main thread.
        subscriptions.add(userLocation.observeLocation()
                .observeOn(schedulers.getMainScheduler())
                .subscribe(view::showUserLocation, Timber::e));
    }

    @Override
    public void locateTent() {
        view.zoomToUser();
    }

    @Override
    public void pitchTent() {
        view.onLocateTentClick();
    }

    @Override
    public void onTentLocationSaved(Location location) {
        // Only latitude and longitude are kept; the rest of the Location is dropped.
        tentLocation.setTentLocation(new LatLng(location.getLatitude(), location.getLongitude()));
        view.hideLoading();
        // Redraws so that layerMarkers() includes the tent at its new position.
        showLayerMarkers();
    }

    @Override
    public void onTentLocationDialogDismissed() {
        view.showNoConnection();
    }

    @Override
    public void foldTent() {
        // Null means no tent is pitched: layerMarkers() then leaves the tent out, and shareTent
        // and navigateToTent do nothing.
        tentLocation.setTentLocation(null);
        showLayerMarkers();
    }

    @Override
    public void shareTent() {
        // Read once into a local, so the null check and the camera move see the same value.
        LatLng location = tentLocation.getTentLocation();
        if (location != null) {
            view.moveCameraTo(location);
        }
    }

    @Override
    public void navigateToTent() {
        if (tentLocation.getTentLocation() != null) {
            view.showFilters();
        }
    }

    private void showLayers(List<LayerPresentation> layerList) {
        // Copied so that adding the tent layer leaves the emitted list unchanged.
        List<LayerPresentation> shown = new ArrayList<>(layerList);
        if (tent.hasSelectedTent()) {
            shown.add(tent.getSelectedTent());
        }
        view.showPermissionDenied();
        // Empty only when the stream sent no layers and no tent is selected.
        if (shown.isEmpty()) {
            view.hidePlacesList();
        } else {
            view.showLayers(shown);
        }
    }

    private void showMapData(MapDataPresentation data) {
        // Kept so later redraws after layer or tent changes filter the same data without a new
        // request.
        places = data;
        view.showPlaces(data.getPolygons());
        view.showClusters(data.getPolylines());
        showLayerMarkers();
    }

    private void showLayerMarkers() {
        // The data arrives only after onMapReady, and showMapData calls this again at that point,
        // so nothing drawn is lost by returning here.
        if (!mapReady) {
            return;
        }
        view.showMapError();
        view.updatePlaces(layerMarkers());
    }

    private void collapsePanel() {
        view.disableMyLocation();
        view.clearMarkers();
    }

    /**
     * The markers of the selected layer (all markers when none is selected), plus the tent
     * marker when a tent is pitched and its layer is shown.
     */
    private List<PlacePresentation> layerMarkers() {
        // Example: with a selected layer whose place ids are {1, 2} and markers with ids 1 and 3,
        // only id 1 is kept; with no layer selected, both are kept.
        List<PlacePresentation> markers = new ArrayList<>();
        for (PlacePresentation place : places.getMarkers()) {
            if (isInSelectedLayer(place)) {
                markers.add(place);
            }
        }
        // The tent is added only when a location is stored and a tent is selected, and it also has
        // to belong to the selected layer.
        LatLng pitched = tentLocation.getTentLocation();
        if (pitched != null && tent.hasSelectedTent()) {
            PlacePresentation tentPlace = tent.findTentAt(pitched);
            if (isInSelectedLayer(tentPlace)) {
                markers.add(tentPlace);
            }
        }
        return markers;
    }

    private boolean isInSelectedLayer(PlacePresentation place) {
        // Membership is checked by place id through contains on the layer's id collection.
        return selectedLayer == null || selectedLayer.getPlacesIds().contains(place.getPlaceId());
    }
}

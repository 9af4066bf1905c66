/*
 * Hosts a Google MapView inside a navigation fragment and forwards each lifecycle event to it. It
 * themes the map buttons and a sliding panel that holds a grid of layers, and it serves as the
 * view that a MapPresenter drives. The presenter is created only after injection and UI setup in
 * onViewCreated, and it is destroyed and nulled in onDestroyView. googleMap stays null until
 * setUpMap receives the map and becomes null again in releaseMap, so most map calls check it
 * first. Tent actions arrive from bottom-sheet and location dialogs and go on to the presenter,
 * usually after an analytics call. A failed dialog dismiss is remembered in
 * shouldDismissTentDialog, saved across recreation and retried in onResume.
 */
package pl.welratec.woodstock.toplevel.map.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ImageViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.welratec.lineapp.navigation.NavigationFragment;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.deeplevel.findtent.view.FindTentActivity;
import pl.welratec.woodstock.map.view.MapPresenter;
import pl.welratec.woodstock.feature.map.ToplevelMapView;
import pl.welratec.woodstock.map.analytics.MapAnalytics;
import pl.welratec.woodstock.map.model.LayerPresentation;
import pl.welratec.woodstock.map.model.PlacePresentation;
import pl.welratec.woodstock.location.presenter.PresenterFactory;
import pl.welratec.woodstock.component.ActivityComponents;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;
import pl.welratec.woodstock.screen.IntentStarter;
import pl.welratec.woodstock.screen.MapMarkers;
import pl.welratec.woodstock.screen.PermissionUtils;
import pl.welratec.woodstock.toplevel.map.view.adapter.LayersAdapter;
import pl.welratec.woodstock.toplevel.map.view.adapter.MarkerInfoWindowAdapter;
import pl.welratec.woodstock.toplevel.map.view.dialog.TentBottomSheetDialog;
import pl.welratec.woodstock.toplevel.map.view.dialog.TentLocationDialog;

public class MapFragment extends NavigationFragment implements ToplevelMapView,
        com.google.android.gms.maps.GoogleMap.OnMarkerClickListener, com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener,
        com.google.android.gms.maps.GoogleMap.OnMapClickListener, TentBottomSheetDialog.TentActionListener,
        TentLocationDialog.TentLocationListener {

    /**
     * This is null before onViewCreated and after onDestroyView. Dialog callbacks that can arrive
     * late check it first.
     */
    private MapPresenter presenter;

    /**
     * The grid adapter starts empty and is filled by showLayers. It is null after clearLayerList,
     * so showLayers only works while the view exists.
     */
    private LayersAdapter layerAdapter;

    @Inject
    MapAnalytics tracker;

    @Inject
    UiConfig theme;

    @Inject
    SectionsConfig config;

    @Inject
    ImageRequestFactory iconLoader;

    @BindView(R.id.map_tent_button)
    ImageButton tentButton;

    @BindView(R.id.map_layer_selection)
    ImageButton layerSelection;

    @BindView(R.id.map_view)
    MapView mapView;

    @BindView(R.id.layer_icon)
    ImageView layerIcon;

    @BindView(R.id.layer_title)
    TextView layerTitle;

    @BindView(R.id.all_layers_image)
    ImageView allLayersImage;

    @BindView(R.id.map_my_localization)
    ImageButton myLocalization;

    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;

    @BindView(R.id.all_layers)
    ViewGroup allLayers;

    @BindView(R.id.layers)
    GridView layers;

    @BindView(R.id.layers_header)
    View layersHeader;

    @BindView(R.id.expandable_indicator)
    ImageView expandableIndicator;

    @BindView(R.id.map_toolbar)
    Toolbar toolbar;

    @BindView(R.id.progress)
    ProgressBar progress;

    private com.google.android.gms.maps.GoogleMap googleMap;

    private Unbinder unbinder;

    /**
     * Holds every marker added by addPlaceMarkers and updatePlaces, so that showMapError can take
     * them off the map.
     */
    private List<Marker> markers = new ArrayList<>();

    /**
     * This is true when dismissing the tent location dialog threw an exception, and it tells
     * onResume to try again.
     */
    private boolean shouldDismissTentDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bound views must exist before mapView.onCreate and the restore below. MapView needs
        // the saved state forwarded to it here.
        unbinder = ButterKnife.bind(this, view);
        mapView.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // This key must match the one written in onSaveInstanceState, or a pending dismiss is lost on
            // recreation.
            shouldDismissTentDialog = savedInstanceState.getBoolean("SHOULD_DISMISS_LOADING_TENT_LOCATION_DIALOG_AFTER_RESUME", false);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection runs before the setup calls because applyTheme, setupLayerList and
        // applyButtonColors read theme and iconLoader.
        ActivityComponents.getActivityComponent(requireActivity()).inject(this);

        applyTheme(view);
        setupLayerList();
        applyButtonColors();

        // The presenter is created last, so any view method it calls from start finds the theme,
        // the buttons and layerAdapter already set up.
        presenter = PresenterFactory.createMapPresenter(this, getActivity(), theme, config);
        presenter.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 100: my location button, 200: locating the tent
        switch (requestCode) {
            case 100:
                // Both request codes run their action only if fine location was granted. A refusal
                // does nothing.
                if (PermissionUtils.isPermissionGranted(permissions, grantResults, "android.permission.ACCESS_FINE_LOCATION")) {
                    presenter.showMyLocation();
                }
                break;
            case 200:
                if (PermissionUtils.isPermissionGranted(permissions, grantResults, "android.permission.ACCESS_FINE_LOCATION")) {
                    presenter.locateTent();
                }
                break;
        }
    }

    @Override
    public void onTentLocationReceived(Location tentLocation) {
        // The dialog can report after onDestroyView has nulled the presenter, so the result is
        // dropped in that case.
        if (presenter != null) {
            presenter.onTentLocationSaved(tentLocation);
        }
    }

    @OnClick(R.id.map_layer_selection)
    public void onLayerSelectionToggle() {
        if (googleMap == null) {
            return;
        }
        // These are the GoogleMap constants for normal (1) and satellite (2). setUpMap starts the
        // map on hybrid (4), so the first press gives 1, the next gives 2, and later presses
        // switch between 1 and 2.
        int maxValue = 1;
        int mapType = googleMap.getMapType();
        if (mapType == maxValue) {
            googleMap.setMapType(2);
        } else {
            googleMap.setMapType(maxValue);
        }
    }

    @OnClick(R.id.all_layers)
    public void onAllLayersClick() {
        presenter.showAllLayers();
    }

    @OnClick(R.id.map_my_localization)
    public void onMyLocalizationClick() {
        // Without permission the request uses code 100. onRequestPermissionsResult then calls
        // showMyLocation once permission is granted.
        if (PermissionUtils.hasFineLocationPermission(getActivity())) {
            presenter.showMyLocation();
        } else {
            PermissionUtils.requestPermission(getActivity(), 100, "android.permission.ACCESS_FINE_LOCATION");
        }
    }

    @OnClick(R.id.layers_header)
    public void onLayersHeaderClick() {
        // The presenter decides from the current panel state whether to expand or collapse the
        // panel.
        presenter.togglePanel(slidingLayout.getPanelState());
    }

    @OnClick(R.id.map_tent_button)
    public void onMapTentActionClick() {
        TentBottomSheetDialog dialog = TentBottomSheetDialog.newInstance();
        dialog.setActionListener(this);
        // The dialog reports the chosen action back through the TentActionListener methods in this
        // fragment.
        dialog.show(getActivity().getSupportFragmentManager(), TentBottomSheetDialog.JAVA_CLASS_KEY);
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

        // This repeats a dismiss that threw in hideLoading, now that the fragment can commit
        // fragment transactions again.
        if (shouldDismissTentDialog) {
            hideLoading();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // After onDestroyView, unbind has cleared the bound fields, so mapView can be null here.
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }

        // The key must match the one read in onCreateView.
        outState.putBoolean("SHOULD_DISMISS_LOADING_TENT_LOCATION_DIALOG_AFTER_RESUME", shouldDismissTentDialog);
    }

    @Override
    public void zoomToUser() {
        TentLocationDialog tentLocationDialog = TentLocationDialog.Companion.create();
        tentLocationDialog.setTentLocationListener(this);
        // The dialog is shown under the tag that hideLoading uses to find it again.
        tentLocationDialog.show(getActivity().getSupportFragmentManager(), TentLocationDialog.getDialogTag());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        // Normally onDestroyView has already destroyed the map and unbind has cleared mapView, so
        // this check skips a second destroy.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        presenter.destroy();
        presenter = null;
        // This must run before releaseMap, because setMyLocationEnabled does nothing once
        // googleMap is null.
        setMyLocationEnabled(false);
        clearLayerList();
        releaseMap();
        // The map is destroyed before unbind, because unbind clears the mapView field.
        mapView.onDestroy();

        unbinder.unbind();
        super.onDestroyView();
    }

    private void applyTheme(View view) {
        layersHeader.setBackgroundColor(theme.getBackgroundColor());
        allLayers.setBackgroundColor(theme.getBackgroundColor());

        int layerIconColor = theme.getForegroundColor();

        layerIcon.setColorFilter(layerIconColor);
        allLayersImage.setColorFilter(layerIconColor);
        // SRC_ATOP tints only the spinner's drawn pixels with the foreground color.
        progress.getIndeterminateDrawable().setColorFilter(layerIconColor,
                PorterDuff.Mode.SRC_ATOP);

        ImageViewCompat.setImageTintList(expandableIndicator, ColorStateList.valueOf(theme.getForegroundColor()));

        toolbar.setTitleTextColor(theme.getForegroundColor());
        toolbar.setBackgroundColor(theme.getBackgroundColor());

        layerTitle.setTextColor(theme.getForegroundColor());
        ((TextView) view.findViewById(R.id.all_layers_text)).setTextColor(theme.getForegroundColor());
    }

    private void setupLayerList() {
        // The adapter starts with an empty list. showLayers supplies the real layers later.
        layerAdapter = new LayersAdapter(new ArrayList<>(), iconLoader, theme);
        layers.setAdapter(layerAdapter);
        layers.setOnItemClickListener((parent, view1, position, id) -> {
            // The item is read from the grid's current adapter. Layers whose name fails isNotEmpty
            // are ignored.
            LayerPresentation layer = ((LayersAdapter) layers.getAdapter()).getItem(position);
            if (app.text.TextUtils2.isNotEmpty(layer.getName())) {
                presenter.selectLayer(layer);
            }
        });
    }

    private void applyButtonColors() {
        tentButton.setBackgroundTintList(ColorStateList.valueOf(theme.getBackgroundColor()));
        tentButton.setColorFilter(theme.getForegroundColor());

        layerSelection.setBackgroundTintList(ColorStateList.valueOf(theme.getBackgroundColor()));
        layerSelection.setColorFilter(theme.getForegroundColor());

        myLocalization.setBackgroundTintList(ColorStateList.valueOf(theme.getBackgroundColor()));
        myLocalization.setColorFilter(theme.getForegroundColor());
    }

    /**
     * The lint check is suppressed because the permission is checked at runtime below.
     */
    @SuppressLint("MissingPermission")
    private void setMyLocationEnabled(boolean isEnabled) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // The method does nothing when the fragment is detached, when no map exists yet, or when
        // fine location is not granted.
        if (activity == null) {
            return;
        }
        if (googleMap == null) {
            return;
        }
        if (PermissionUtils.hasFineLocationPermission(activity)) {
            googleMap.setMyLocationEnabled(isEnabled);
        }
    }

    private void clearLayerList() {
        // Removing the adapter and the click lambda stops the grid from calling into a presenter
        // that has been destroyed.
        layers.setAdapter(null);
        layerAdapter = null;
        layers.setOnItemClickListener(null);
    }

    private void releaseMap() {
        if (googleMap != null) {
            // Listeners are removed so that the map cannot call back into this fragment. Setting
            // googleMap to null then turns the guarded map methods into no-ops.
            googleMap.setOnMarkerClickListener(null);
            googleMap.setOnCameraMoveStartedListener(null);
            googleMap.setOnMapClickListener(null);
            googleMap = null;
        }
    }

    // Configures the map once it is available.
    void setUpMap(LatLngBounds bounds, com.google.android.gms.maps.GoogleMap map) {
        googleMap = map;
        // newLatLngBounds without an explicit size needs the map to have been laid out already,
        // which isMapSized can check. A padding of 0 fits the bounds exactly to the view.
        googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, 0));
        googleMap.setMapType(4);
        googleMap.setOnMarkerClickListener(this);
        googleMap.setOnCameraMoveStartedListener(this);
        googleMap.setOnMapClickListener(this);
        googleMap.setInfoWindowAdapter(new MarkerInfoWindowAdapter(requireContext(), theme));
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        // A local copy is used because the presenter field can be nulled in onDestroyView before
        // the map becomes ready.
        MapPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onMapReady();
        }
    }

    @Override
    public void hidePlacesList() {
        layersHeader.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPlacesList() {
        setMyLocationEnabled(true);
    }

    @Override
    public void addPlaceMarkers(Marker previousMarker, List<PlacePresentation> places) {
        for (PlacePresentation place : places) {
            // Each marker uses the first coordinate of the place and its selected-marker icon.
            // googleMap and previousMarker must both be non-null.
            LatLng newMarkerLocation = place.getCoordinates().get(0);
            Marker newPlaceMarker = googleMap.addMarker(MapMarkers.createMarker(
                    place.getName(), place.getSpotName(), newMarkerLocation, place.getMarkerSelectedBitmapDescriptor()));
            // The info window opens only on a marker whose position matches the previous marker
            // exactly, in both latitude and longitude.
            if (previousMarker.getPosition().longitude == newMarkerLocation.longitude &&
                    previousMarker.getPosition().latitude == newMarkerLocation.latitude) {
                newPlaceMarker.showInfoWindow();
            }
            // The tag stores the place name, so the marker can be matched to its place.
            newPlaceMarker.setTag(place.getName());

            markers.add(newPlaceMarker);
        }
    }

    @Override
    public void hideLoading() {
        androidx.fragment.app.DialogFragment loadingDialog = (androidx.fragment.app.DialogFragment)
                getActivity().getSupportFragmentManager().findFragmentByTag(TentLocationDialog.Companion.getDialogTag());
        if (loadingDialog != null) {
            // dismiss throws IllegalStateException after the state has been saved. The flag then
            // defers the dismiss to the next onResume.
            try {
                loadingDialog.dismiss();
                shouldDismissTentDialog = false;
            } catch (IllegalStateException e) {
                timber.log.Timber.e(e, "Hide tent localization dialog error.");
                shouldDismissTentDialog = true;
            }
        }
    }

    @Override
    public void setZoomLevel(Integer id) {
        if (id != null) {
            // Clearing the icon cancels any Glide load still pending for it, such as one from
            // showPlaceName, so that load cannot overwrite the resource set next.
            com.bumptech.glide.Glide.with(requireContext()).clear(layerIcon);
            layerIcon.setImageResource(id);
        }
    }

    @Override
    public boolean onMarkerClick(Marker previousPlaceMarker) {
        presenter.onMarkerClick(previousPlaceMarker);
        // Returning true consumes the click, so the map does not apply its default step of
        // centering on the marker and opening its info window.
        return true;
    }

    @Override
    public void onCameraMoveStarted(int i) {
        // Camera movement needs no handling.
    }

    @Override
    public void disableMyLocation() {
        // This only collapses the sliding panel. The my-location layer is not touched here.
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    @Override
    public void moveCameraTo(LatLng place) {
        // This builds a navigation request in walking mode. For example, a place at 52.5, 14.6
        // gives "google.navigation:q=52.5,14.6&mode=w".
        Uri placeUri = Uri.parse("google.navigation:q=" + place.latitude + "," + place.longitude +
                "&mode=w");
        Intent placeIntent = new Intent(Intent.ACTION_VIEW, placeUri);
        IntentStarter.startSafely(this, placeIntent);
    }

    @Override
    public void restrictCameraBounds(LatLngBounds bounds) {
        if (bounds != null && googleMap != null) {
            // The bounds are fitted with a 100-pixel margin on each side of the map view.
            int padding = 100;
            googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, padding));
        }
    }

    @Override
    public void showUserLocation(Location location) {
        // Zoom 13 is applied whatever the current zoom is. location must be non-null.
        final int zoomlevel = 13;
        if (googleMap != null) {
            googleMap.animateCamera(
                    com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                            new LatLng(
                                    location.getLatitude(),
                                    location.getLongitude()
                            ), zoomlevel
                    )
            );
        }
    }

    @Override
    public void showNoConnection() {
        // The dialog is shown only while the fragment is attached, because both the builder and
        // getString need a context.
        if (getContext() != null) {
            androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(getContext());
            dialog.setTitle(getString(R.string.pitch_my_tent));
            dialog.setMessage(getString(R.string.localization_timeout));
            // The empty handler still adds the button. An AlertDialog closes itself when its
            // button is clicked.
            dialog.setPositiveButton(
                    android.R.string.yes,
                    (dialog1, which) -> {
                        // the button only closes the dialog
                    }
            );
            dialog.show();
        }
    }

    @Override
    public void showClusters(List<PlacePresentation> placePresentations) {
        for (PlacePresentation placePresentation : placePresentations) {
            List<LatLng> placePoints = placePresentation.getCoordinates();
            LatLng[] latlngArray = new LatLng[placePoints.size()];
            // A presized array is filled in place by toArray, giving the varargs form that add
            // expects.
            latlngArray = placePoints.toArray(latlngArray);

            PolylineOptions markerOptions = new PolylineOptions();
            markerOptions.add(latlngArray);
            markerOptions.color(placePresentation.getBorderColor());
            // intValue drops any fractional part of the weight before it is used as the line
            // width.
            markerOptions.width((float) placePresentation.getBorderWeight().intValue());
            markerOptions.clickable(placePresentation.isMarker());

            // googleMap is not checked here, so this must only run after setUpMap.
            googleMap.addPolyline(markerOptions);
        }
    }

    @Override
    public void showPlaces(List<PlacePresentation> placePresentations) {
        for (PlacePresentation placePresentation : placePresentations) {
            List<LatLng> placePoints = placePresentation.getCoordinates();
            LatLng[] latlngArray = new LatLng[placePoints.size()];
            latlngArray = placePoints.toArray(latlngArray);

            PolygonOptions polygonOptions = new PolygonOptions();
            polygonOptions.add(latlngArray);
            // Polygons use default styling. Only their points and clickability come from the
            // place.
            polygonOptions.clickable(placePresentation.isMarker());

            googleMap.addPolygon(polygonOptions);
        }
    }

    @Override
    public void showLoading() {
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    @Override
    public void showMapError() {
        // This only takes the markers off the map. Polylines and polygons stay.
        for (Marker marker : markers) {
            marker.remove();
        }
    }

    @Override
    public void showLayers(List<LayerPresentation> layers) {
        // notifyDataSetChanged is needed to redraw the grid after the adapter's list is swapped.
        // The header then takes the place of the toolbar, which hidePlacesList reverses.
        layerAdapter.setLayers(layers);
        layerAdapter.notifyDataSetChanged();
        layersHeader.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public void updatePlaces(List<PlacePresentation> places) {
        if (googleMap == null) {
            return;
        }
        for (PlacePresentation place : places) {
            // Unlike addPlaceMarkers, this uses the unselected marker icon and never opens an info
            // window.
            Marker newMarker = googleMap.addMarker(MapMarkers.createMarker(
                    place.getName(),
                    place.getSpotName(),
                    place.getCoordinates().get(0),
                    place.getMarkerBitmapDescriptor()));
            newMarker.setTag(place.getName());

            markers.add(newMarker);
        }
    }

    @Override
    public void clearMarkers() {
        // Rotation 0 and the 180 used in resetCamera are the two positions of the panel's expand
        // indicator.
        expandableIndicator.animate().rotation(0);
    }

    @Override
    public void showPlaceName(final String placeIconPublicId) {
        if (placeIconPublicId != null) {
            // The icon is requested at the pixel width of layer_icon_width. A null id leaves the
            // current icon unchanged.
            int iconDimension = getResources().getDimensionPixelSize(R.dimen.layer_icon_width);
            ImageKey.Builder layerIconParams = iconLoader.builderFor(placeIconPublicId);
            layerIconParams.setWidth(iconDimension);
            ImageKey layerIconParamsWithSize = layerIconParams.build();
            com.bumptech.glide.Glide.with(requireContext())
                    .load(layerIconParamsWithSize)
                    .into(layerIcon);
        }
    }

    @Override
    public void enableMyLocation() {
        tentButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMapClick(LatLng position) {
        presenter.onMapClick();
    }

    @Override
    public void onPitchTentClick() {
        tracker.pitchTent();
        // Analytics is recorded before the action is handed to the presenter. The share, fold and
        // navigate handlers follow the same order.
        presenter.pitchTent();
    }

    /**
     * This reports whether the map view has been laid out with a non-zero size in both directions.
     */
    final boolean isMapSized() {
        return mapView.getWidth() != 0 && mapView.getHeight() != 0;
    }

    @Override
    public void loadMap(LatLngBounds mapVisibleRegionBounds) {
        // The visible bounds travel with the callback, so the camera can be fitted once the map is
        // ready.
        mapView.getMapAsync(new MapReadyCallback(this, mapVisibleRegionBounds));
    }

    @Override
    public void resetCamera() {
        expandableIndicator.animate().rotation(180);
    }

    @Override
    public void onLocateTentClick() {
        if (PermissionUtils.hasFineLocationPermission(getActivity())) {
            presenter.locateTent();
        } else {
            // Code 200 makes onRequestPermissionsResult resume locateTent after permission is
            // granted.
            PermissionUtils.requestPermission(getActivity(), 200, "android.permission.ACCESS_FINE_LOCATION");
        }
    }

    @Override
    public void hideFilters() {
        // INVISIBLE hides the button but keeps its space in the layout. enableMyLocation shows it
        // again.
        tentButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showFilters() {
        Intent intent = new Intent(getContext(), FindTentActivity.class);
        startActivity(intent);
    }

    @Override
    public void onShareTentClick() {
        tracker.shareTent();
        presenter.shareTent();
    }

    @Override
    public void onFoldTentClick() {
        tracker.foldTent();
        presenter.foldTent();
    }

    @Override
    public void openUrl(String urlArgument) {
        // The argument becomes the layer title text. No URL is opened here.
        layerTitle.setText(urlArgument);
    }

    @Override
    public void hideNoConnection() {
        // The timeout dialog closes itself.
    }

    @Override
    public void moveCameraToBounds(LatLngBounds bounds) {
        if (googleMap != null) {
            googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, 0));
        }
    }

    @Override
    public void showPermissionDenied() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onNavigateToTentClick() {
        tracker.navigateToTent();
        presenter.navigateToTent();
    }

    @Override
    public void onShown() {
        // The my-location layer is switched on while this fragment is shown and off while it is
        // hidden, subject to the permission check in setMyLocationEnabled.
        setMyLocationEnabled(true);
    }

    @Override
    public void onHidden() {
        setMyLocationEnabled(false);
    }

    @Override
    public void onTentLocationUnavailable() {
        // Like onTentLocationReceived, this is ignored once the presenter has been destroyed.
        if (presenter != null) {
            presenter.onTentLocationDialogDismissed();
        }
    }

}

/*
 * Shows a map screen for a place or a spot within it. Arguments set by newInstance or
 * newInstanceForPlace feed a presenter built in onViewCreated, and that presenter drives the map
 * through the MapView2 callbacks. moveCamera asks the MapView for its GoogleMap through
 * MapReadyCallback. fitCamera, reached either directly or through CameraFitListener after layout,
 * stores that map, configures it and calls presenter.refresh(). The map field stays null until
 * fitCamera runs, so the drawing callbacks depend on it having run first. Lifecycle events are
 * forwarded to the embedded MapView.
 */
package pl.welratec.woodstock.deeplevel.entertainmentmap.view;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.component.ActivityComponents;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.content.source.MapDataRequest;
import pl.welratec.woodstock.map.model.PlacePresentation;
import pl.welratec.woodstock.map.contract.MapView2;
import pl.welratec.woodstock.map.contract.MapPresenter;
import pl.welratec.woodstock.map.presenter.RoutePresenterFactory;
import pl.welratec.woodstock.support.BaseFragment;
import pl.welratec.woodstock.screen.MapMarkers;
import pl.welratec.woodstock.toplevel.map.view.adapter.MarkerInfoWindowAdapter;

public class EntertainmentMapFragment extends BaseFragment implements MapView2, GoogleMap.OnMarkerClickListener {

    @Inject
    UiConfig theme;

    com.google.android.gms.maps.MapView mapView;

    ProgressBar progress;

    NavigationHeaderView navigationHeaderView;

    /**
     * Holds every marker added by showStageMarkers or highlightMarker, so clearMap can remove
     * them; polygons and polylines are not recorded here.
     */
    private List<Marker> markers = new ArrayList<>();
    private MapPresenter presenter;
    /**
     * Assigned only in fitCamera, so it is null until the map is ready.
     */
    private GoogleMap map;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check is needed because the view binding's unbind sets mapView to null.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching and dropping the presenter together with the view means a later fitCamera
        // skips refresh().
        if (presenter != null) {
            presenter.detach();
        }
        presenter = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The embedded MapView needs each lifecycle event forwarded by its host; these overrides
        // pass each one on after the fragment's own handling.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // mapView must already be set when super.onCreateView returns, since it is used right
        // after; the saved state is passed on so the MapView can restore itself.
        mapView.onCreate(savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // theme is injected here, before setupHeader and the presenter factory read it.
        ActivityComponents.getActivityComponent(requireActivity()).inject(this);

        setupHeader();

        // Without arguments no presenter is created, so no data is requested and fitCamera later
        // skips refresh().
        if (getArguments() != null) {
            String placeName = getArguments().getString("placeName");
            String spotName = getArguments().getString("spotName");
            presenter = RoutePresenterFactory.create(requireActivity(), this, placeName, spotName, theme);
            // stagesOnly is true when the fragment comes from newInstance and false when it comes
            // from newInstanceForPlace.
            presenter.onStageSelected(new MapDataRequest(getArguments().getBoolean("stagesOnly")));
        }
    }

    private void setupHeader() {
        progress.getIndeterminateDrawable().setColorFilter(theme.getPrimaryColor(), PorterDuff.Mode.SRC_ATOP);

        navigationHeaderView.applyTheme(theme.getPrimaryColor(), theme.getSecondaryColor());
        navigationHeaderView.setBackButtonVisible(true);
        navigationHeaderView.setOnBackClickListener(view -> navigateBack());
        navigationHeaderView.setTitle(R.string.title_map);
    }

    /**
     * Builds the fragment for a whole place. No spotName is stored, so getString returns null for
     * it and matchesPlace compares names only.
     */
    public static EntertainmentMapFragment newInstanceForPlace(String placeName) {
        Bundle args = new Bundle();
        args.putString("placeName", placeName);
        args.putBoolean("stagesOnly", false);
        EntertainmentMapFragment fragment = new EntertainmentMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the fragment for a single spot, with stagesOnly set; matchesPlace then requires both
     * names to match.
     */
    public static EntertainmentMapFragment newInstance(String placeName, String spotName) {
        Bundle args = new Bundle();
        args.putString("placeName", placeName);
        args.putString("spotName", spotName);
        args.putBoolean("stagesOnly", true);
        EntertainmentMapFragment fragment = new EntertainmentMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.entertainment_map;
    }

    @Override
    public void moveCamera(LatLngBounds bounds) {
        // Each call registers a new callback carrying its own bounds, and the fit happens later,
        // once the map is ready.
        mapView.getMapAsync(new MapReadyCallback(this, bounds));
    }

    @Override
    public void showRoutes(List<PlacePresentation> presentations) {
        // Each presentation becomes one filled polygon built from its coordinates, using its
        // border color, border weight and fill color; map must already be set by fitCamera.
        for (PlacePresentation placePresentation : presentations) {
            List<LatLng> coordinates = placePresentation.getCoordinates();
            LatLng[] pointsCoordinate = coordinates.toArray(new LatLng[coordinates.size()]);
            PolygonOptions routePolyLine = new PolygonOptions();
            routePolyLine.add(pointsCoordinate);
            routePolyLine.strokeColor(placePresentation.getBorderColor());
            routePolyLine.strokeWidth((float) placePresentation.getBorderWeight().intValue());
            routePolyLine.fillColor(placePresentation.getFillColor());
            map.addPolygon(routePolyLine);
        }
    }

    @Override
    public void showMarkers(List<PlacePresentation> presentations) {
        // Each presentation is drawn as an open polyline in its fill color, and no Marker objects
        // are created, so clearMap does not remove these lines.
        for (PlacePresentation placePresentation : presentations) {
            List<LatLng> coordinates = placePresentation.getCoordinates();
            LatLng[] pointsCoordinate = coordinates.toArray(new LatLng[coordinates.size()]);
            PolylineOptions areaPolygon = new PolylineOptions();
            areaPolygon.add(pointsCoordinate);
            areaPolygon.color(placePresentation.getFillColor());
            map.addPolyline(areaPolygon);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        presenter.onMarkerSelected(marker);
        // Returning true consumes the click, so the map's default handling (centring on the marker
        // and opening its info window) is skipped and the presenter decides what happens.
        return true;
    }

    @Override
    public void showStageMarkers(List<PlacePresentation> presentations, String placeName, String spotName) {
        // Every presentation needs at least one coordinate, since the first one places its marker.
        // The presentation matching the requested place and spot gets the selected icon and an
        // open info window; the rest get the normal icon. Each marker is tagged with its name and
        // recorded for clearMap.
        for (PlacePresentation presentation : presentations) {
            Marker createdMarker;
            if (matchesPlace(presentation, placeName, spotName)) {
                createdMarker = map.addMarker(MapMarkers.createMarker(presentation.getName(), presentation.getSpotName(),
                        presentation.getCoordinates().get(0), presentation.getMarkerSelectedBitmapDescriptor()));
                createdMarker.showInfoWindow();
            } else {
                createdMarker = map.addMarker(MapMarkers.createMarker(presentation.getName(), presentation.getSpotName(),
                        presentation.getCoordinates().get(0), presentation.getMarkerBitmapDescriptor()));
            }
            createdMarker.setTag(presentation.getName());
            markers.add(createdMarker);
        }

        progress.setVisibility(View.GONE);
    }

    @Override
    public void clearMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    @Override
    public void highlightMarker(Marker selectedMarker, List<PlacePresentation> presentations) {
        // Every marker here uses the selected bitmap, and only the one at the clicked position
        // gets showInfoWindow().
        for (PlacePresentation presentation : presentations) {
            LatLng position = presentation.getCoordinates().get(0);
            Marker createdMarker = map.addMarker(MapMarkers.createMarker(presentation.getName(), presentation.getSpotName(),
                    position, presentation.getMarkerSelectedBitmapDescriptor()));
            // Positions are compared with exact double equality. For example, latitudes 52.1 and
            // 52.1 match, but 52.1 and 52.10001 do not, so only an exactly equal position opens
            // its info window.
            if (selectedMarker.getPosition().longitude == position.longitude && selectedMarker.getPosition().latitude == position.latitude) {
                createdMarker.showInfoWindow();
            }
            createdMarker.setTag(presentation.getName());
            markers.add(createdMarker);
        }

        progress.setVisibility(View.GONE);
    }

    void fitCamera(LatLngBounds bounds, GoogleMap map) {
        this.map = map;
        // The bounds are fitted with 200 pixels of padding on each side.
        this.map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
        this.map.setMapType(4);
        // Marker clicks go to onMarkerClick, and info windows are drawn by MarkerInfoWindowAdapter
        // using the theme.
        this.map.setOnMarkerClickListener(this);
        this.map.setInfoWindowAdapter(new MarkerInfoWindowAdapter(requireContext(), theme));
        this.map.getUiSettings().setCompassEnabled(false);
        this.map.getUiSettings().setScrollGesturesEnabledDuringRotateOrZoom(false);
        this.map.getUiSettings().setMapToolbarEnabled(false);

        // refresh() runs only after map has been stored, so anything drawn from it finds a usable
        // map.
        if (presenter != null) {
            presenter.refresh();
        }
    }

    /**
     * Returns true only when both dimensions are non-zero; a view measuring 0 by 800 still counts
     * as unsized.
     */
    final boolean isMapSized() {
        return mapView.getWidth() != 0 && mapView.getHeight() != 0;
    }

    private boolean matchesPlace(PlacePresentation presentation, String placeName, String spotName) {
        // With no spot, only the place name has to equal the presentation's name; with a spot,
        // both names must match. A null placeName never matches. Example: placeName "A" with
        // spotName null matches a presentation named "A" whatever its spot.
        if (spotName == null) {
            return placeName != null && placeName.equals(presentation.getName());
        }
        return placeName != null && placeName.equals(presentation.getName()) && spotName.equals(presentation.getSpotName());
    }
}

/*
 * Drives a route map screen through two independent Rx subscriptions that run on the IO scheduler
 * and deliver on the main scheduler. onStageSelected stores the request and subscribes to the
 * bounds source, whose values move the camera. refresh subscribes to the repository's map data for
 * the stored request, whose values redraw markers and shapes. onStageSelected must therefore run
 * before refresh, or a null request is passed on. detach disposes both subscriptions and drops the
 * view, so updates that arrive later change nothing.
 */
package pl.welratec.woodstock.map.presenter;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.List;

import pl.welratec.woodstock.config.MapDataPresentation;
import pl.welratec.woodstock.content.source.MapDataRequest;
import pl.welratec.woodstock.content.source.RouteRepository;
import pl.welratec.woodstock.map.contract.MapPresenter;
import pl.welratec.woodstock.map.contract.MapView2;
import pl.welratec.woodstock.map.presenter.contract.BoundsSource;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.map.model.PlacePresentation;

public class RoutePresenter implements MapPresenter {
    /**
     * The last bounds applied. It is package-private so BoundsUpdateConsumer can store each new
     * value after updateBounds has compared against it.
     */
    LatLngBounds bounds;
    MapDataPresentation routeData;
    private Disposable stageSubscription;
    private Disposable boundsSubscription;
    private MapView2 navigator;
    private final RouteRepository routeRepository;
    private final SchedulerProvider schedulers;
    private final String routeId;
    private final String routeName;
    private final BoundsSource boundsSource;
    private MapDataRequest view;

    public RoutePresenter(MapView2 mapView, RouteRepository repository, BoundsSource source, SchedulerProvider schedulerProvider, String routeId, String routeName) {
        // Starts as a zero-size box at (0, 0), so the equals check in updateBounds always has a
        // value to compare with. Any real bounds other than that exact point moves the camera.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(new LatLng(0.0D, 0.0D));
        this.bounds = builder.build();
        // A default instance, so updateRoute's equals check never sees null before the first load.
        this.routeData = new MapDataPresentation();
        // These are non-null from the start, so detach can call dispose() even if onStageSelected or
        // refresh never ran.
        this.stageSubscription = Disposables.empty();
        this.boundsSubscription = Disposables.empty();
        this.navigator = mapView;
        this.routeRepository = repository;
        this.schedulers = schedulerProvider;
        this.routeId = routeId;
        this.routeName = routeName;
        this.boundsSource = source;
    }

    void updateBounds(LatLngBounds newBounds) {
        // Skips the camera move when the new bounds equal the current ones or the view is
        // detached.
        if (this.navigator != null && !this.bounds.equals(newBounds)) {
            this.navigator.moveCamera(newBounds);
        }

    }

    void updateRoute(MapDataPresentation data) {
        // Identical data is not redrawn. For new data, each empty list skips its call, so whatever
        // the view drew before for that kind stays.
        if (this.navigator != null && !this.routeData.equals(data)) {
            if (!data.getMarkers().isEmpty()) {
                this.navigator.showStageMarkers(data.getMarkers(), this.routeId, this.routeName);
            }

            if (!data.getPolylines().isEmpty()) {
                this.navigator.showMarkers(data.getPolylines());
            }

            if (!data.getPolygons().isEmpty()) {
                this.navigator.showRoutes(data.getPolygons());
            }
        }

    }

    @Override
    public void detach() {
        this.stageSubscription.dispose();
        this.stageSubscription = null;
        this.boundsSubscription.dispose();
        this.boundsSubscription = null;
        this.navigator = null;
    }

    @Override
    public void onMarkerSelected(Marker marker) {
        String name = marker.getTag().toString();
        // Clears the map first so the markers split below replace what was drawn, rather than
        // being added on top of it.
        this.navigator.clearMap();
        List<PlacePresentation> markers = this.routeData.getMarkers();
        // Splits the last loaded markers by the tag's name. For example, with places A, B and C
        // and tag "B", B is highlighted, and A and C are redrawn without a route id or name.
        List<PlacePresentation> selected = com.annimon.stream.Stream.of(markers).filter(new NameEqualsFilter(this, name)).toList();
        markers = com.annimon.stream.Stream.of(markers).filter(new NameNotEqualsFilter(this, name)).toList();
        this.navigator.highlightMarker(marker, selected);
        this.navigator.showStageMarkers(markers, null, null);
    }

    @Override
    public void onStageSelected(MapDataRequest filter) {
        this.view = filter;
        // The previous bounds subscription is disposed first, so only the most recent stage
        // selection can move the camera.
        if (this.boundsSubscription != null) this.boundsSubscription.dispose();
        this.boundsSubscription = this.boundsSource.getBounds()
                .subscribeOn(this.schedulers.getIoScheduler())
                .observeOn(this.schedulers.getMainScheduler())
                .subscribe(new BoundsUpdateConsumer(this), new ErrorLogger(this));
    }

    @Override
    public void refresh() {
        if (this.stageSubscription != null) this.stageSubscription.dispose();
        // Re-subscribing replaces any earlier load. The request is the one stored by the last
        // onStageSelected.
        this.stageSubscription = this.routeRepository.observeMapData(this.view)
                .subscribeOn(this.schedulers.getIoScheduler())
                .observeOn(this.schedulers.getMainScheduler())
                .subscribe(new RouteUpdateConsumer(this), new LoadErrorLogger(this));
    }
}

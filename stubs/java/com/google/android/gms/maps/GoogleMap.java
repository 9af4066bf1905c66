// Stand-in: com.google.android.gms.maps.GoogleMap of Google Play services Maps (needs the Play services app, absent here).
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map a MapView hands to OnMapReadyCallback. It keeps what it is given (markers, polygons,
 * polylines, map type, camera, my-location flag, UI settings, listeners) and its MapView draws
 * them: plain shapes over a background that tells the map type, no tiles.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final Marker.Host markerHost = new Marker.Host() {
        @Override
        public void onMarkerRemoved(Marker marker) {
            markers.remove(marker);
            if (infoWindowMarker == marker) {
                hideInfoWindow();
            }
            view.invalidate();
        }

        @Override
        public void onInfoWindowShown(Marker marker) {
            if (markers.contains(marker)) {
                infoWindowMarker = marker;
                infoWindowView = null;
                view.invalidate();
            }
        }
    };
    private int mapType = MAP_TYPE_NORMAL;
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0.0, 0.0), 2f);
    private boolean myLocationEnabled;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindowView;

    GoogleMap(MapView view) {
        this.view = view;
    }

    /**
     * Nothing here checks the thread, whereas the library's GoogleMap throws IllegalStateException
     * when it is called off the main thread.
     */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markerHost);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        view.invalidate();
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Turning it on needs a location permission, as with the real map.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled) {
            Context context = view.getContext();
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
            }
        }
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update.resolve(this), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /**
     * Lands at once; there is no animation to watch here.
     */
    public void animateCamera(CameraUpdate update) {
        applyCamera(update.resolve(this), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), viewDensity());
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
        infoWindowView = null;
    }

    /**
     * Stand-in only: the markers on the map, in the order they were added.
     */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /**
     * Stand-in only: the polygons on the map.
     */
    public List<Polygon> getPolygons() {
        return Collections.unmodifiableList(new ArrayList<>(polygons));
    }

    /**
     * Stand-in only: the polylines on the map.
     */
    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    /**
     * Stand-in only: the marker whose info window shows, or null.
     */
    public Marker getInfoWindowMarker() {
        return infoWindowMarker;
    }

    int viewWidth() {
        return view.getWidth();
    }

    int viewHeight() {
        return view.getHeight();
    }

    float viewDensity() {
        return view.getResources().getDisplayMetrics().density;
    }

    void restoreState(CameraPosition savedCamera, int savedMapType) {
        camera = savedCamera;
        mapType = savedMapType;
    }

    /** Drops what the map holds when its view is destroyed. */
    void release() {
        markers.clear();
        polygons.clear();
        polylines.clear();
        hideInfoWindow();
        onMarkerClickListener = null;
        onMapClickListener = null;
        onCameraMoveStartedListener = null;
        infoWindowAdapter = null;
    }

    /** Drops the info window view; it is asked for again at the next draw. */
    void trimMemory() {
        infoWindowView = null;
    }

    private void hideInfoWindow() {
        infoWindowMarker = null;
        infoWindowView = null;
    }

    private void applyCamera(CameraPosition position, int reason) {
        // Only the move-started listener hears of the move; there are no camera-move or
        // camera-idle callbacks as in the library.
        if (onCameraMoveStartedListener != null) {
            onCameraMoveStartedListener.onCameraMoveStarted(reason);
        }
        camera = position;
        view.invalidate();
    }

    /**
     * A tap: the topmost marker under it gets the click (shown and centred unless the listener
     * consumes it), else the info window closes and the map click listener gets the point.
     */
    void onTap(float x, float y) {
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (markerBounds(marker, projection).contains(x, y)) {
                if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                    // This centring goes through animateCamera and so reports
                    // REASON_DEVELOPER_ANIMATION, where the library reports REASON_API_ANIMATION
                    // for the move that follows a marker click.
                    animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), camera.zoom));
                }
                return;
            }
        }
        if (infoWindowMarker != null) {
            hideInfoWindow();
            view.invalidate();
        }
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(projection.fromScreenLocation(new android.graphics.Point(Math.round(x), Math.round(y))));
        }
    }

    /** Pans the camera by a finger drag of (dx, dy) pixels, when scroll gestures are on. */
    void onDrag(float dx, float dy, boolean first) {
        if (!uiSettings.isScrollGesturesEnabled()) {
            return;
        }
        if (first && onCameraMoveStartedListener != null) {
            onCameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
        }
        Projection projection = getProjection();
        PointF centre = projection.toScreen(camera.target);
        LatLng target = projection.fromScreenLocation(new android.graphics.Point(Math.round(centre.x - dx), Math.round(centre.y - dy)));
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        view.invalidate();
    }

    void draw(Canvas canvas) {
        float density = viewDensity();
        canvas.drawColor(backgroundColor());
        Projection projection = getProjection();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // All polygons go under all polylines whatever their z-index, which the library uses to
        // order shapes, and only each outline's points are drawn, so no holes are cut out.
        for (Polygon polygon : polygons) {
            Path path = pathOf(polygon.getPoints(), projection, true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(polygon.getFillColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(polygon.getStrokeWidth());
            paint.setColor(polygon.getStrokeColor());
            canvas.drawPath(path, paint);
        }
        for (Polyline polyline : polylines) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(polyline.getWidth());
            paint.setColor(polyline.getColor());
            canvas.drawPath(pathOf(polyline.getPoints(), projection, false), paint);
        }
        // Every marker is drawn in the order added and above all shapes; no z-index, visibility or
        // alpha is consulted, unlike the library.
        for (Marker marker : markers) {
            RectF bounds = markerBounds(marker, projection);
            Bitmap icon = iconOf(marker);
            paint.setStyle(Paint.Style.FILL);
            if (icon != null) {
                canvas.drawBitmap(icon, null, bounds, paint);
            } else {
                paint.setColor(Color.rgb(0xd3, 0x2f, 0x2f));
                // A red disc stands in for the library's default pin when the marker has no icon.
                canvas.drawOval(bounds, paint);
            }
        }
        if (myLocationEnabled) {
            // The location is read from the settings at each draw, with no accuracy circle and no
            // my-location button, both of which the library's layer shows.
            LatLng myLocation = settingLocation();
            if (myLocation != null) {
                PointF point = projection.toScreen(myLocation);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(point.x, point.y, 9 * density, paint);
                paint.setColor(Color.rgb(0x19, 0x76, 0xd2));
                canvas.drawCircle(point.x, point.y, 7 * density, paint);
            }
        }
        drawInfoWindow(canvas, projection);
    }

    private void drawInfoWindow(Canvas canvas, Projection projection) {
        if (infoWindowMarker == null) {
            return;
        }
        if (infoWindowView == null) {
            infoWindowView = buildInfoWindow(infoWindowMarker);
        }
        if (infoWindowView == null) {
            return;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.AT_MOST);
        // The cached view is measured, laid out and drawn again at every draw, so later changes to
        // it show, whereas the library renders the window once into an image and shows that.
        infoWindowView.measure(widthSpec, heightSpec);
        infoWindowView.layout(0, 0, infoWindowView.getMeasuredWidth(), infoWindowView.getMeasuredHeight());
        RectF markerBounds = markerBounds(infoWindowMarker, projection);
        canvas.save();
        canvas.translate(markerBounds.centerX() - infoWindowView.getMeasuredWidth() / 2f,
                markerBounds.top - infoWindowView.getMeasuredHeight());
        infoWindowView.draw(canvas);
        canvas.restore();
    }

    /** The adapter's window, else the default frame around the adapter's contents or the title. */
    private View buildInfoWindow(Marker marker) {
        if (infoWindowAdapter != null) {
            View window = infoWindowAdapter.getInfoWindow(marker);
            if (window != null) {
                return window;
            }
            View contents = infoWindowAdapter.getInfoContents(marker);
            if (contents != null) {
                return framed(contents);
            }
        }
        if (marker.getTitle() == null) {
            return null;
        }
        LinearLayout texts = new LinearLayout(view.getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(view.getContext());
        title.setText(marker.getTitle());
        title.setTextColor(Color.BLACK);
        texts.addView(title);
        if (marker.getSnippet() != null) {
            TextView snippet = new TextView(view.getContext());
            snippet.setText(marker.getSnippet());
            snippet.setTextColor(Color.DKGRAY);
            texts.addView(snippet);
        }
        return framed(texts);
    }

    private View framed(View contents) {
        LinearLayout frame = new LinearLayout(view.getContext());
        int padding = Math.round(8 * viewDensity());
        frame.setPadding(padding, padding, padding, padding);
        frame.setBackgroundColor(Color.WHITE);
        frame.addView(contents);
        return frame;
    }

    /** Where a marker is drawn: its icon (or a 24 dp pin) standing on its point. */
    private RectF markerBounds(Marker marker, Projection projection) {
        // Every marker uses the library's default anchor, its bottom centre, so no per-marker
        // anchor is applied here, unlike the library.
        PointF point = projection.toScreen(marker.getPosition());
        Bitmap icon = iconOf(marker);
        float width = icon != null ? icon.getWidth() : 24 * viewDensity();
        float height = icon != null ? icon.getHeight() : 24 * viewDensity();
        return new RectF(point.x - width / 2f, point.y - height, point.x + width / 2f, point.y);
    }

    private Bitmap iconOf(Marker marker) {
        BitmapDescriptor descriptor = marker.getIcon();
        return descriptor != null ? descriptor.toBitmap(view.getResources()) : null;
    }

    private int backgroundColor() {
        switch (mapType) {
            case MAP_TYPE_NONE:
                return Color.rgb(0xe0, 0xe0, 0xe0);
            case MAP_TYPE_SATELLITE:
                return Color.rgb(0x3b, 0x5e, 0x3b);
            case MAP_TYPE_TERRAIN:
                return Color.rgb(0xe8, 0xde, 0xc8);
            case MAP_TYPE_HYBRID:
                return Color.rgb(0x4f, 0x6f, 0x4f);
            default:
                return Color.rgb(0xf2, 0xef, 0xe9);
        }
    }

    private static Path pathOf(List<LatLng> points, Projection projection, boolean closed) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF point = projection.toScreen(points.get(i));
            if (i == 0) {
                path.moveTo(point.x, point.y);
            } else {
                path.lineTo(point.x, point.y);
            }
        }
        if (closed && !points.isEmpty()) {
            path.close();
        }
        return path;
    }

    /** The location the location stand-in answers with (settings location.latitude/longitude). */
    private static LatLng settingLocation() {
        String latitude = System.getProperty("location.latitude");
        String longitude = System.getProperty("location.longitude");
        if (latitude == null || longitude == null) {
            return null;
        }
        return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }
}

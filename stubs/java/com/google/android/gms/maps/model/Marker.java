// Stand-in: com.google.android.gms.maps.model.Marker of Google Play services Maps (needs the Play services app, absent here).
package com.google.android.gms.maps.model;

/**
 * A marker on a map, made by GoogleMap.addMarker. It tells the map holding it when it is removed or
 * its info window is shown.
 */
public final class Marker {
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final BitmapDescriptor icon;
    private final Host host;
    private Object tag;

    /**
     * Stand-in internal: the map a marker belongs to.
     */
    public interface Host {
        void onMarkerRemoved(Marker marker);

        void onInfoWindowShown(Marker marker);
    }

    /**
     * Stand-in internal: used by GoogleMap.addMarker.
     */
    public Marker(MarkerOptions options, Host host) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
        this.host = host;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        host.onInfoWindowShown(this);
    }

    public void remove() {
        host.onMarkerRemoved(this);
    }

    /**
     * Stand-in internal: the icon the map view draws (null for the plain pin).
     */
    public BitmapDescriptor getIcon() {
        return icon;
    }
}

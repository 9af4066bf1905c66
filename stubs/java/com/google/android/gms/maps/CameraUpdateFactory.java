// Stand-in: com.google.android.gms.maps.CameraUpdateFactory of Google Play services Maps (needs the Play services app, absent here).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    /**
     * The zoom limits are fixed at 2 to 21, where the library clamps to the map's own minimum and
     * maximum zoom, which vary with map type and place.
     */
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    /**
     * This works without any map initialisation, unlike the library, whose factory throws until
     * the maps library has been initialised, either by a map becoming ready or by MapsInitializer.
     */
    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition resolve(GoogleMap map) {
                return CameraPosition.fromLatLngZoom(latLng, clampZoom(zoom));
            }
        };
    }

    /**
     * Centres the bounds and takes the greatest zoom that fits them into the map view less the
     * padding on each side. The map view must have been laid out by then.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition resolve(GoogleMap map) {
                int width = map.viewWidth();
                int height = map.viewHeight();
                if (width == 0 || height == 0) {
                    throw new IllegalStateException("newLatLngBounds(LatLngBounds, int): the map view has no size yet;"
                            + " wait for its layout.");
                }
                double west = Projection.worldX(bounds.southwest.longitude);
                double east = Projection.worldX(bounds.northeast.longitude);
                if (east < west) {
                    east += 1.0;
                }
                double north = Projection.worldY(bounds.northeast.latitude);
                double south = Projection.worldY(bounds.southwest.latitude);
                double spanX = east - west;
                double spanY = south - north;
                double worldAtZoom0 = Projection.worldSize(0f, map.viewDensity());
                double availableX = Math.max(1, width - 2 * padding);
                double availableY = Math.max(1, height - 2 * padding);
                double zoomX = spanX > 0 ? log2(availableX / (worldAtZoom0 * spanX)) : MAX_ZOOM;
                double zoomY = spanY > 0 ? log2(availableY / (worldAtZoom0 * spanY)) : MAX_ZOOM;
                float zoom = clampZoom((float) Math.min(zoomX, zoomY));
                double centreX = (west + east) / 2.0;
                double centreY = (north + south) / 2.0;
                LatLng target = new LatLng(Projection.latitudeOf(centreY), centreX * 360.0 - 180.0);
                return CameraPosition.fromLatLngZoom(target, zoom);
            }
        };
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0);
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}

/*
 * Static helpers used to build map markers and their titles, to fit bounds around a set of points,
 * and to draw the tent icons. Both tent icons come from one drawing routine that takes the circle
 * and icon colours in swapped order.
 */
package pl.welratec.woodstock.screen;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.UiConfig;

/**
 * Marker options, titles, bounds and the tent marker icons shared by the map screens.
 */
public final class MapMarkers {

    private MapMarkers() {
    }

    /**
     * A null icon leaves the library's default marker in place.
     */
    public static MarkerOptions createMarker(String title, String snippet, LatLng position, BitmapDescriptor icon) {
        MarkerOptions options = new MarkerOptions()
                .position(position)
                .title(title)
                .snippet(snippet);
        if (icon != null) {
            options.icon(icon);
        }
        return options;
    }

    /**
     * The place name, followed by its details when there are any.
     */
    public static String composeTitle(String place, String details) {
        // An empty or null details string returns the place alone, and an empty place returns the
        // details alone; only when both are present is ", " inserted.
        if (TextUtils.isEmpty(details)) {
            return place;
        }
        if (TextUtils.isEmpty(place)) {
            return details;
        }
        return place + ", " + details;
    }

    /**
     * The builder widens to include each point in turn; with an empty list,
     * LatLngBounds.Builder.build() throws IllegalStateException.
     */
    public static LatLngBounds getLatLngBounds(List<LatLng> points) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        return builder.build();
    }

    /**
     * Same result as getLatLngBounds.
     */
    public static LatLngBounds boundsOf(List<LatLng> points) {
        return getLatLngBounds(points);
    }

    /**
     * The selected tent marker: the tent in the primary colour on an accent circle.
     */
    public static BitmapDescriptor createTentMarkerIcon(Context context, Resources resources, UiConfig uiConfig) {
        return tentIcon(context, resources, uiConfig.getAccentColor(), uiConfig.getPrimaryColor());
    }

    /**
     * The plain tent marker: the tent in the accent colour on a primary circle.
     */
    public static BitmapDescriptor createTentMarkerIconAlt(Context context, Resources resources, UiConfig uiConfig) {
        return tentIcon(context, resources, uiConfig.getPrimaryColor(), uiConfig.getAccentColor());
    }

    private static BitmapDescriptor tentIcon(Context context, Resources resources, int circleColor, int iconColor) {
        int size = resources.getDimensionPixelSize(R.dimen.map_marker_icon_size);
        // With a 60 px size, padding is 12, so the tent fills the 36 px square from 12 to 48
        // inside the 60 px circle.
        int padding = size / 5;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(circleColor);
        // The radius is half the bitmap size, so the circle touches all four edges.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        Drawable tent = ContextCompat.getDrawable(context, R.drawable.ic_tent_24dp);
        if (tent != null) {
            // mutate() gives this drawable its own state, so the tint doesn't carry over to other
            // users of the same resource.
            tent = tent.mutate();
            tent.setTint(iconColor);
            tent.setBounds(padding, padding, size - padding, size - padding);
            tent.draw(canvas);
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}

/*
 * RxJava function that turns a list of points into LatLngBounds through
 * MapMarkers.getLatLngBounds; MapBoundsRepository reuses the single shared instance.
 */
package pl.welratec.woodstock.map.data;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.screen.MapMarkers;

final class LatLngBoundsMapper<T, R> implements io.reactivex.functions.Function {
    public static final LatLngBoundsMapper instance = new LatLngBoundsMapper();

    LatLngBoundsMapper() {
    }

    public final LatLngBounds apply(List<LatLng> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return MapMarkers.getLatLngBounds(list);
    }

    /**
     * Raw-type bridge called by RxJava. It casts the input to a list and delegates, so input of
     * any other type fails with ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}

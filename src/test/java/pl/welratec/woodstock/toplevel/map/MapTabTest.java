/*
 * Robolectric tests that start the app on the Map tab through AppScreens and read the tab's
 * GoogleMap to check the camera, polygons, marker titles, the layer grid and the sliding panel
 * after taps. The tests set the device position through the system properties location.latitude
 * and location.longitude, and reset clears those after each test. mapOf and markerTitles are
 * package-level helpers that TentTest reuses for its own map checks.
 */
package pl.welratec.woodstock.toplevel.map;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.favorites.AppScreens;
import pl.welratec.woodstock.toplevel.map.view.MapFragment;
import pl.welratec.woodstock.map.model.LayerPresentation;
import pl.welratec.woodstock.toplevel.navigation.view.TopLevelActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Map tab on the stand-in festival data: layers, my location and the map type. */
@RunWith(RobolectricTestRunner.class)
public class MapTabTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * System properties live for the whole JVM, so clearing all three after every test keeps one
     * test's position or accuracy out of the next.
     */
    @After
    public void reset() {
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
        System.clearProperty("location.accuracy");
    }

    /**
     * getMapAsync hands the map to a callback. The one-element array lets the lambda store it, and
     * idling the main looper runs that callback before the method returns. If no callback has run
     * by then, the result is null.
     */
    static GoogleMap mapOf(View tab) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) tab.findViewById(R.id.map_view)).getMapAsync(ready -> map[0] = ready);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** The panel slides on drawn frames, which Robolectric doesn't draw: runs its steps. */
    private static void slide(SlidingUpPanelLayout panel) {
        // Twenty steps of 50 ms give one second of simulated time. Each computeScroll call moves
        // the panel's scroll animation one step, as a drawn frame would.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            panel.computeScroll();
        }
    }

    /**
     * Titles come back in getMarkers order, and the tests compare whole lists, so both the order
     * and the count matter.
     */
    static List<String> markerTitles(GoogleMap map) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    @Test
    public void showsTheSelectedLayerOnTheFestivalArea() throws Exception {
        TopLevelActivity activity = AppScreens.startAt(AppScreens.MAP);
        View tab = AppScreens.fragment(activity, MapFragment.class).requireView();
        GoogleMap map = mapOf(tab);

        LatLng centre = map.getCameraPosition().target;
        assertEquals(50.0610, centre.latitude, 0.0002);
        assertEquals(19.9365, centre.longitude, 0.0002);
        assertEquals(1, map.getPolygons().size());
        assertEquals(List.of("Food Court", "Workshop Tent"), markerTitles(map));
        GridView layers = tab.findViewById(R.id.layers);
        // Only the first three adapter entries are fixed by this check; the grid may hold more
        // layers after them.
        assertEquals(List.of("Stages", "Food", "Your tent"), layerNames(layers).subList(0, 3));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.map_tent_button).getVisibility());

        SlidingUpPanelLayout panel = tab.findViewById(R.id.sliding_layout);
        View header = tab.findViewById(R.id.layers_header);
        // Collapsed, the panel still shows its header with the selected layer.
        assertTrue(header.isShown() && panel.getChildAt(1).getTop() + header.getBottom() <= panel.getHeight());
        AppScreens.tap(activity, header);
        slide(panel);
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, panel.getPanelState());

        // Arguments are view, position and id. Position 1 is "Food" in the list checked above, so
        // markers narrow to "Food Court" and the panel collapses on its own.
        layers.performItemClick(layers.getChildAt(1), 1, 1);
        slide(panel);

        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, panel.getPanelState());
        assertEquals(List.of("Food Court"), markerTitles(map));
        assertEquals("Food", ((TextView) tab.findViewById(R.id.layer_title)).getText().toString());

        // Position 2 is "Your tent". No tent is saved in this test, so no marker shows. The icon
        // is checked through the resource it was created from.
        layers.performItemClick(layers.getChildAt(2), 2, 2);
        AppStart.settle(activity);
        ImageView icon = tab.findViewById(R.id.layer_icon);
        assertEquals(R.drawable.ic_tent_24dp, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(List.of(), markerTitles(map));

        // The all_layers control undoes the filter, bringing back both markers and the "All
        // layers" title.
        AppScreens.tap(activity, tab.findViewById(R.id.all_layers));

        assertEquals(List.of("Food Court", "Workshop Tent"), markerTitles(map));
        assertEquals("All layers", ((TextView) tab.findViewById(R.id.layer_title)).getText().toString());
    }

    /**
     * Names are read from the adapter, not from child views, so items that are not laid out are
     * still listed.
     */
    private static List<String> layerNames(GridView layers) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < layers.getAdapter().getCount(); i++) {
            names.add(((LayerPresentation) layers.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    /**
     * The first tap without the permission only asks for ACCESS_FINE_LOCATION with request code
     * 100. The second tap, once the permission is granted, moves the camera to the property
     * position at zoom 13 and turns on my-location.
     */
    @Test
    public void myLocationAsksForThePermissionThenCentresOnTheDevice() throws Exception {
        System.setProperty("location.latitude", "50.0615");
        System.setProperty("location.longitude", "19.9372");
        TopLevelActivity activity = AppScreens.startAt(AppScreens.MAP);
        View tab = AppScreens.fragment(activity, MapFragment.class).requireView();
        GoogleMap map = mapOf(tab);

        AppScreens.tap(activity, tab.findViewById(R.id.map_my_localization));

        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);

        // The permission is granted on the shadow application directly, with no result callback,
        // so the second tap has to find it already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppScreens.tap(activity, tab.findViewById(R.id.map_my_localization));

        assertEquals(new LatLng(50.0615, 19.9372), map.getCameraPosition().target);
        assertEquals(13f, map.getCameraPosition().zoom, 0f);
        assertTrue(map.isMyLocationEnabled());
    }

    /**
     * From whatever type the tab starts with, the first tap must land on MAP_TYPE_NORMAL and the
     * next on MAP_TYPE_SATELLITE.
     */
    @Test
    public void mapTypeTogglesBetweenNormalAndSatellite() throws Exception {
        TopLevelActivity activity = AppScreens.startAt(AppScreens.MAP);
        View tab = AppScreens.fragment(activity, MapFragment.class).requireView();
        GoogleMap map = mapOf(tab);
        View toggle = tab.findViewById(R.id.map_layer_selection);

        AppScreens.tap(activity, toggle);
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
        AppScreens.tap(activity, toggle);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
    }
}

package pl.welratec.woodstock.toplevel.map;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.preferences.provider.PreferencesProvider;
import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.map.model.LayerPresentation;
import pl.welratec.woodstock.toplevel.map.view.MapFragment;
import pl.welratec.woodstock.toplevel.navigation.view.TopLevelActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Map tab on the stand-in festival data: layers, my location and the map type. */
@RunWith(RobolectricTestRunner.class)
public class MapTabTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
        System.clearProperty("location.accuracy");
    }

    /**
     * Starts TopLevelActivity once the App has started (onboarding off) and, when its component is
     * ready, shows the Map tab's fragment in it on its own, without the other tabs.
     */
    static TopLevelActivity hostMapTab() throws Exception {
        PreferencesProvider.getSettingsPreferences(RuntimeEnvironment.getApplication()).setOnboardingEnabled(false);
        ActivityController<TopLevelActivity> controller = Robolectric.buildActivity(TopLevelActivity.class).create();
        TopLevelActivity activity = controller.get();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
            try {
                activity.getComponent();
                break;
            } catch (NullPointerException notReady) {
                Thread.sleep(20);
            }
        }
        FrameLayout root = new FrameLayout(activity);
        root.setId(View.generateViewId());
        activity.setContentView(root);
        activity.getSupportFragmentManager().beginTransaction().add(root.getId(), new MapFragment()).commitNow();
        controller.start().resume().visible();
        AppStart.settle(activity);
        return activity;
    }

    static GoogleMap mapOf(TopLevelActivity activity) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) activity.findViewById(R.id.map_view)).getMapAsync(ready -> map[0] = ready);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** The panel slides on drawn frames, which Robolectric doesn't draw: runs its steps. */
    private static void slide(SlidingUpPanelLayout panel) {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            panel.computeScroll();
        }
    }

    static List<String> markerTitles(GoogleMap map) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    /** Clicks and settles; gives the activity the click started, if any. */
    static Intent click(TopLevelActivity activity, View view) throws Exception {
        view.performClick();
        return AppStart.settle(activity);
    }

    @Test
    public void showsTheSelectedLayerOnTheFestivalArea() throws Exception {
        TopLevelActivity activity = hostMapTab();
        GoogleMap map = mapOf(activity);

        LatLng centre = map.getCameraPosition().target;
        assertEquals(50.0610, centre.latitude, 0.0002);
        assertEquals(19.9365, centre.longitude, 0.0002);
        assertEquals(1, map.getPolygons().size());
        assertEquals(List.of("Food Court", "Workshop Tent"), markerTitles(map));
        GridView layers = activity.findViewById(R.id.layers);
        assertEquals(List.of("Stages", "Food", "Your tent"), layerNames(layers).subList(0, 3));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.map_tent_button).getVisibility());

        SlidingUpPanelLayout panel = activity.findViewById(R.id.sliding_layout);
        View header = activity.findViewById(R.id.layers_header);
        // Collapsed, the panel still shows its header with the selected layer.
        assertTrue(header.isShown() && panel.getChildAt(1).getTop() + header.getBottom() <= panel.getHeight());
        click(activity, header);
        slide(panel);
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, panel.getPanelState());

        layers.performItemClick(layers.getChildAt(1), 1, 1);
        slide(panel);

        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, panel.getPanelState());
        assertEquals(List.of("Food Court"), markerTitles(map));
        assertEquals("Food", ((TextView) activity.findViewById(R.id.layer_title)).getText().toString());

        layers.performItemClick(layers.getChildAt(2), 2, 2);
        AppStart.settle(activity);
        ImageView icon = activity.findViewById(R.id.layer_icon);
        assertEquals(R.drawable.ic_tent_24dp, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(List.of(), markerTitles(map));

        click(activity, activity.findViewById(R.id.all_layers));

        assertEquals(List.of("Food Court", "Workshop Tent"), markerTitles(map));
        assertEquals("All layers", ((TextView) activity.findViewById(R.id.layer_title)).getText().toString());
    }

    private static List<String> layerNames(GridView layers) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < layers.getAdapter().getCount(); i++) {
            names.add(((LayerPresentation) layers.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    @Test
    public void myLocationAsksForThePermissionThenCentresOnTheDevice() throws Exception {
        System.setProperty("location.latitude", "50.0615");
        System.setProperty("location.longitude", "19.9372");
        TopLevelActivity activity = hostMapTab();
        GoogleMap map = mapOf(activity);

        click(activity, activity.findViewById(R.id.map_my_localization));

        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(activity, activity.findViewById(R.id.map_my_localization));

        assertEquals(new LatLng(50.0615, 19.9372), map.getCameraPosition().target);
        assertEquals(13f, map.getCameraPosition().zoom, 0f);
        assertTrue(map.isMyLocationEnabled());
    }

    @Test
    public void mapTypeTogglesBetweenNormalAndSatellite() throws Exception {
        TopLevelActivity activity = hostMapTab();
        GoogleMap map = mapOf(activity);
        View toggle = activity.findViewById(R.id.map_layer_selection);

        click(activity, toggle);
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
        click(activity, toggle);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
    }
}

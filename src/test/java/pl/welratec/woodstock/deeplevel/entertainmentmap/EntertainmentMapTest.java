/*
 * Robolectric test of the map opened from an entertainment's detail. It opens the workshop from
 * Friday's programme and taps the detail's mini-map overlay. It expects the map screen to appear
 * in the same navigation container. It then reads the GoogleMap through its async callback to
 * count the drawn shapes and check the highlighted place and the camera. Going back with the
 * header arrow must bring the same detail fragment back.
 */
package pl.welratec.woodstock.deeplevel.entertainmentmap;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.favorites.AppScreens;
import pl.welratec.woodstock.deeplevel.entertainment.view.EntertainmentFragment;
import pl.welratec.woodstock.deeplevel.entertainmentmap.view.EntertainmentMapFragment;
import pl.welratec.woodstock.deeplevel.entertainmentlist.view.EntertainmentListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map of one entertainment's place, opened from the detail's mini-map. */
@RunWith(RobolectricTestRunner.class)
public class EntertainmentMapTest {

    @Test
    public void drawsTheStagesWithThePlaceHighlighted() throws Exception {
        // Friday's programme opens with the drum workshop (e3).
        EntertainmentListFragment day = AppScreens.openFromHome(R.id.calendar, 0, EntertainmentListFragment.class);
        Activity activity = day.requireActivity();
        // Row 0 of Friday's list is e3, so the detail shown is the workshop's.
        AppScreens.tap(activity, ((RecyclerView) day.getView().findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView);
        EntertainmentFragment detail = AppScreens.fragment(activity, EntertainmentFragment.class);
        // The mini-map on the Details page is covered by a clickable overlay; clicking it opens
        // the map screen.
        detail.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.clickable_overlay).performClick();
        AppStart.settle(activity);
        Fragment screen = detail.getParentFragmentManager().findFragmentById(R.id.child_navigation_container);
        assertTrue(screen instanceof EntertainmentMapFragment);

        // getMapAsync hands the map to a callback, so the reference holds it once the looper has
        // delivered it.
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((MapView) screen.getView().findViewById(R.id.map_view)).getMapAsync(map::set);
        shadowOf(Looper.getMainLooper()).idle();
        // One marker for the place and one polygon are drawn.
        assertEquals(1, map.get().getMarkers().size());
        assertEquals(1, map.get().getPolygons().size());
        // The marker whose info window is open is tagged with the place's name.
        assertEquals("Workshop Tent", map.get().getInfoWindowMarker().getTag());
        // The camera centres near the place, within 0.01 degrees of latitude.
        assertEquals(50.06, map.get().getCameraPosition().target.latitude, 0.01);

        AppScreens.back(activity, screen.getView().findViewById(R.id.map_detail_header));
        // Back pops the map, leaving the same detail instance in the container.
        assertEquals(detail, detail.getParentFragmentManager().findFragmentById(R.id.child_navigation_container));
        assertTrue(AppScreens.texts(detail.getView()).contains("Drum workshop"));
    }
}

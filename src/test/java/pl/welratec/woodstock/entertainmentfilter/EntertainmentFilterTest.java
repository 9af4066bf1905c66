/*
 * Robolectric test of the stage and genre filter, opened from the second genre's programme list.
 * It checks that the filter opens with that genre's tile selected. It then toggles genre and stage
 * tiles and reads the result count on the button after each change, settling the app so the count
 * is recomputed. It ends by clearing the filter from the menu and checking that the arguments, the
 * tile overlays and the button are reset.
 */
package pl.welratec.woodstock.entertainmentfilter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.favorites.AppScreens;
import pl.welratec.woodstock.deeplevel.entertainmentlist.view.EntertainmentListFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The stage and genre filter, opened from a genre's programme list. */
@RunWith(RobolectricTestRunner.class)
public class EntertainmentFilterTest {

    @Test
    public void tilesSelectDropAndClearWithALiveCount() throws Exception {
        // Position 1 is the second genre in Home's gallery, so the filter starts with that genre
        // preselected.
        EntertainmentListFragment list = AppScreens.openFromHome(R.id.genres, 1, EntertainmentListFragment.class);
        Activity activity = list.requireActivity();
        ((NavigationHeaderView) list.getView().findViewById(R.id.entertainment_list_navigation_header)).getToolbar().getMenu()
                .performIdentifierAction(R.id.menu_filter, 0);
        AppStart.settle(activity);
        Fragment filter = list.getParentFragmentManager().findFragmentById(R.id.child_navigation_container);
        RecyclerView stages = filter.getView().findViewById(R.id.filter_stages);
        RecyclerView genres = filter.getView().findViewById(R.id.filter_genres);
        Button showResults = filter.getView().findViewById(R.id.show_results);
        assertEquals(Arrays.asList("Main Stage", "Workshop Tent"), AppScreens.texts(stages));
        assertEquals(Arrays.asList("Rock", "Jazz"), AppScreens.texts(genres));
        // The checked overlay on the second genre tile marks the selection carried over from the
        // list.
        assertEquals(View.VISIBLE, genres.getChildAt(1).findViewById(R.id.item_filter_genre_checked_overlay).getVisibility());
        assertEquals("Show 1 result", showResults.getText().toString());

        genres.getChildAt(0).performClick();
        AppStart.settle(activity);
        // Adding the first genre widens the result from one session to two.
        assertEquals("Show 2 results", showResults.getText().toString());
        stages.getChildAt(1).performClick();
        AppStart.settle(activity);
        // Also requiring the second stage leaves no matches, so the button shows the refine
        // message and is disabled.
        assertEquals(activity.getString(R.string.no_results_refine_filters), showResults.getText().toString());
        assertFalse(showResults.isEnabled());
        stages.getChildAt(1).performClick();
        // Two taps come before one settle: the stage is deselected and the preselected genre
        // dropped, leaving only the first genre.
        genres.getChildAt(1).performClick();
        AppStart.settle(activity);
        assertEquals("Show 1 result", showResults.getText().toString());
        // The selection is kept in the filter's arguments as id arrays, and the first genre tile
        // is g1.
        assertArrayEquals(new String[]{"g1"}, filter.getArguments().getStringArray("GENRES_IDS"));
        assertArrayEquals(new String[0], filter.getArguments().getStringArray("STAGES_IDS"));

        // Clearing from the options menu empties the genre ids and unchecks the tiles.
        shadowOf(activity).clickMenuItem(R.id.clear_filter);
        AppStart.settle(activity);
        assertArrayEquals(new String[0], filter.getArguments().getStringArray("GENRES_IDS"));
        assertEquals(View.GONE, genres.getChildAt(0).findViewById(R.id.item_filter_genre_checked_overlay).getVisibility());
        // With nothing selected, the button again reports no results.
        assertEquals(activity.getString(R.string.no_results_refine_filters), showResults.getText().toString());
    }
}

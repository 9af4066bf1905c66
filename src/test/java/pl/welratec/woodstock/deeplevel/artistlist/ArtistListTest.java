/*
 * Tests the artist line-up fragment, opened from Home's artists entry through
 * AppScreens.openFromHome. The first test checks the shown texts and the toolbar search.
 * AppStart.settle runs after each query so the filtering work finishes before the list is read.
 * The second test checks that the heart stores a favourite and that the image opens an
 * EntertainmentFragment in the child container. Back from there must return to the same list
 * fragment.
 */
package pl.welratec.woodstock.deeplevel.artistlist;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.preferences.provider.PreferencesProvider;
import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.favorites.AppScreens;
import pl.welratec.woodstock.deeplevel.artistlist.view.ArtistListFragment;
import pl.welratec.woodstock.deeplevel.entertainment.view.EntertainmentFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The artist line-up (Home's "see all"): featured artists, search, favourites and the way to an artist. */
@RunWith(RobolectricTestRunner.class)
public class ArtistListTest {

    @Test
    public void listsFeaturedArtistsAndSearchesByNameOrTag() throws Exception {
        ArtistListFragment screen = AppScreens.openFromHome(R.id.artists, -1, ArtistListFragment.class);
        Activity activity = screen.requireActivity();
        RecyclerView list = screen.getView().findViewById(R.id.list);
        View emptyState = screen.getView().findViewById(R.id.empty_state);
        // The visible texts in layout order: the header, then each artist's name, stage and time.
        assertEquals(Arrays.asList("Artists", "North Band", "Main Stage", "Friday 01.08 • 16:00",
                "South Trio", "Main Stage", "Saturday 02.08 • 18:00"), AppScreens.texts(screen.getView()));

        SearchView search = (SearchView) ((NavigationHeaderView) screen.getView().findViewById(R.id.artist_list_header))
                .getToolbar().getMenu().findItem(R.id.menu_search).getActionView();
        // "ACOUSTIC" matches South Trio though its name lacks the word, so the search covers tags
        // as well and ignores case.
        search.setQuery("ACOUSTIC", false);
        AppStart.settle(activity);
        // Exactly one row remains, and the empty state stays hidden while rows exist.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppScreens.texts(list).contains("South Trio"));
        assertEquals(View.GONE, emptyState.getVisibility());

        // The lowercase "north" still finds "North Band", again ignoring case.
        search.setQuery("north", false);
        AppStart.settle(activity);
        assertTrue(AppScreens.texts(list).contains("North Band"));

        // No shown artist matches "drum", so the list empties and the empty state appears.
        search.setQuery("drum", false);
        AppStart.settle(activity);
        assertEquals(0, list.getAdapter().getItemCount());
        // The empty state shows only this one text.
        assertEquals(Arrays.asList("No events here"), AppScreens.texts(emptyState));
        assertEquals("No events here", ((TextView) emptyState.findViewById(R.id.empty_state_text)).getText().toString());
    }

    @Test
    public void heartKeepsTheFavouriteAndImageOpensTheArtist() throws Exception {
        ArtistListFragment screen = AppScreens.openFromHome(R.id.artists, -1, ArtistListFragment.class);
        Activity activity = screen.requireActivity();
        View card = ((RecyclerView) screen.getView().findViewById(R.id.list)).getChildAt(0);

        card.findViewById(R.id.artist_favourite).performClick();
        // Runs the work the click posted to the main looper, so the favourite is stored before it
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The favourite is stored under the key "e1:s1".
        assertTrue(PreferencesProvider.getFavoritePreferences(activity).isFavorite("e1:s1"));
        assertTrue(AppScreens.texts(activity.getWindow().getDecorView()).contains("This event has ended"));
        // The heart's tag records its hearted state as Boolean.TRUE.
        assertEquals(Boolean.TRUE, card.findViewById(R.id.artist_favourite).getTag());

        card.findViewById(R.id.artist_image).performClick();
        // Lets the fragment transaction and the artist's loading finish before the container is
        // inspected.
        AppStart.settle(activity);
        Fragment shown = screen.getParentFragmentManager().findFragmentById(R.id.child_navigation_container);
        assertTrue(shown instanceof EntertainmentFragment);
        // The opened fragment receives the session id as its argument.
        assertEquals("s1", shown.getArguments().getString("ENTERTAINMENT_SESSION_ID"));
        assertTrue(AppScreens.texts(shown.getView()).contains("North Band"));

        // Goes back through the artist screen's header.
        AppScreens.back(activity, shown.getView().findViewById(R.id.entertainment_navigation_header));
        Fragment back = screen.getParentFragmentManager().findFragmentById(R.id.child_navigation_container);
        assertEquals(screen, back);
        // The same fragment instance is back, and its list again has its two rows.
        assertEquals(2, ((RecyclerView) back.getView().findViewById(R.id.list)).getAdapter().getItemCount());
    }
}

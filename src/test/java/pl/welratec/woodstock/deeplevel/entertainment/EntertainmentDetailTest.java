/*
 * Robolectric tests of the entertainment detail screen, reached by tapping through the running app
 * from Home with the AppScreens helpers. The first test opens an act from the artist list and
 * checks the Details page texts and social links. It then toggles the favourite in the header and
 * follows the More page's play button to the video intent it starts. The second test marks one
 * entertainment cancelled in Realm before any screen reads it, opens it from a day's programme and
 * expects the cancelled badge. The pages are the detail screen's child fragments in order: Details
 * first, More second.
 */
package pl.welratec.woodstock.deeplevel.entertainment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.preferences.provider.PreferencesProvider;
import io.realm.Realm;
import m.a.a.f.a.storage.RealmProvider;
import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.favorites.AppScreens;
import pl.welratec.woodstock.deeplevel.artistlist.view.ArtistListFragment;
import pl.welratec.woodstock.deeplevel.entertainment.view.EntertainmentFragment;
import pl.welratec.woodstock.deeplevel.entertainmentlist.view.EntertainmentListFragment;
import pl.welratec.woodstock.toplevel.navigation.view.TopLevelActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The entertainment detail with its Details and More tabs. */
@RunWith(RobolectricTestRunner.class)
public class EntertainmentDetailTest {

    @Test
    public void showsTheSessionAndTogglesTheFavourite() throws Exception {
        // Position -1 taps the section's "see all" link, so this opens the full artist list rather
        // than one artist.
        ArtistListFragment artists = AppScreens.openFromHome(R.id.artists, -1, ArtistListFragment.class);
        Activity activity = artists.requireActivity();
        // Tapping the first row's image opens that act's detail; AppScreens.tap settles the app
        // before the fragment is looked up.
        AppScreens.tap(activity, ((RecyclerView) artists.getView().findViewById(R.id.list)).getChildAt(0).findViewById(R.id.artist_image));
        EntertainmentFragment screen = AppScreens.fragment(activity, EntertainmentFragment.class);
        List<Fragment> pages = screen.getChildFragmentManager().getFragments();
        List<String> details = AppScreens.texts(pages.get(0).getView());
        // containsAll ignores order and extra texts; the 90 minutes matches the 16:00 to 17:30
        // range shown with the day.
        assertTrue(details.containsAll(Arrays.asList("North Band", "Friday\n16:00 - 17:30", "90 minutes", "Main Stage, Main Stage",
                "Fundacja Przykład")));
        // Exactly one social link is rendered for this act.
        assertEquals(1, ((ViewGroup) pages.get(0).getView().findViewById(R.id.entertainment_details_social_container)).getChildCount());

        NavigationHeaderView header = screen.getView().findViewById(R.id.entertainment_navigation_header);
        header.getToolbar().getMenu().performIdentifierAction(R.id.add_to_favorites, 0);
        // Idling the main looper lets the menu action's posted work finish before the stored
        // favourite and the menu state are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Favourites are stored under the entertainment id and the session id, joined by a colon.
        assertTrue(PreferencesProvider.getFavoritePreferences(activity).isFavorite("e1:s1"));
        assertTrue(AppScreens.texts(activity.getWindow().getDecorView()).contains("This event has ended"));
        // The menu item's alphabetic shortcut is read as the mark of the toggled favourite state.
        assertEquals('u', header.getToolbar().getMenu().findItem(R.id.add_to_favorites).getAlphabeticShortcut());

        ((ViewPager) screen.getView().findViewById(R.id.pager)).setCurrentItem(1);
        // Settling after the page change lets the pager lay out the More page before its view is
        // read.
        AppStart.settle(activity);
        View more = pages.get(1).getView();
        // Unlike the Details check, this is an exact, ordered list of every text on the page.
        assertEquals(Arrays.asList("North Band", "Opening concert", "Play video"), AppScreens.texts(more));
        more.findViewById(R.id.play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the started activity instead of launching it; its data URI carries
        // the video id.
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals("vnd.youtube:yt-e1", video.getDataString());
    }

    @Test
    public void cancelledEntertainmentFromTheProgrammeIsGreyedWithABadge() throws Exception {
        TopLevelActivity activity = AppScreens.startAt(AppScreens.HOME);
        Realm realm = RealmProvider.getRealm();
        // Setting the flag in a transaction before the programme is opened means the list and the
        // detail load the cancelled state; the local Realm instance is closed right after.
        realm.executeTransaction(r -> r.where(app.model.Entertainment.class).equalTo("id", "e3").findFirst().realmSet$canceled(true));
        realm.close();
        // Friday's programme, the workshop (e3) first: the list opens the whole entertainment.
        View calendar = activity.findViewById(R.id.calendar);
        AppScreens.tap(activity, ((RecyclerView) calendar.findViewById(R.id.gallery_recycle_view)).getChildAt(0));
        RecyclerView programme = AppScreens.fragment(activity, EntertainmentListFragment.class).getView().findViewById(R.id.list);
        // findViewHolderForAdapterPosition picks the row bound to adapter position 0, however the
        // list is scrolled.
        AppScreens.tap(activity, programme.findViewHolderForAdapterPosition(0).itemView);
        View details = AppScreens.fragment(activity, EntertainmentFragment.class).getChildFragmentManager().getFragments().get(0).getView();
        // The cancelled badge in the Details header is shown for the cancelled entertainment.
        assertEquals(View.VISIBLE, details.findViewById(R.id.header_detail_cancelled).getVisibility());
        assertTrue(AppScreens.texts(details).containsAll(Arrays.asList("Drum workshop", "60 minutes")));
    }
}

/*
 * Robolectric tests of the programme list opened from Home's calendar and stages sections. The
 * first test fixes the clock and checks that the list holds all three sessions but scrolls to the
 * chosen day. It also checks that the toolbar title follows the top visible day, that favouriting
 * a row schedules a reminder naming the stage, and that the search query narrows and restores the
 * list. The second test drives the sliding calendar panel. The third applies a stage in the filter
 * screen and expects the list to reload with that stage's id in its arguments.
 */
package pl.welratec.woodstock.deeplevel.entertainmentlist;

import android.app.Activity;
import android.app.Notification;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.preferences.provider.PreferencesProvider;
import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.favorites.AppScreens;
import pl.welratec.woodstock.deeplevel.entertainmentlist.view.EntertainmentListFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The programme list (Home's day, stage and genre links): days, calendar, search and the filter's result. */
@RunWith(RobolectricTestRunner.class)
public class EntertainmentListTest {

    /**
     * AppScreens.at fixes Joda's clock globally, so it is reset after each test to keep the fixed
     * time from leaking into others.
     */
    @After
    public void realTime() {
        AppScreens.realTime();
    }

    @Test
    public void dayListScrollsToTheDayAndSearchNarrowsIt() throws Exception {
        // Fixing now before the app starts makes the reminder scheduled below depend on a known
        // clock.
        AppScreens.at("2025-07-31T12:00:00.000+02:00");
        // Position 1 is the second day in Home's calendar gallery.
        EntertainmentListFragment screen = AppScreens.openFromHome(R.id.calendar, 1, EntertainmentListFragment.class);
        Activity activity = screen.requireActivity();
        RecyclerView list = screen.getView().findViewById(R.id.list);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // The list holds every session, not only the chosen day's; choosing a day only moves the
        // scroll position.
        assertEquals(3, list.getAdapter().getItemCount());
        // Sorted by start: the workshop and North Band on Friday, South Trio on Saturday (the 2nd).
        int top = layout.findFirstVisibleItemPosition();
        // A first visible position above 0 shows the list was scrolled towards the chosen day.
        assertTrue(top > 0);
        assertEquals(2, layout.findLastVisibleItemPosition());
        // Drawing frames before reading the title lets any drawing-time updates settle.
        AppScreens.frames(activity);
        NavigationHeaderView header = screen.getView().findViewById(R.id.entertainment_list_navigation_header);
        // Either title is accepted because the top row may be a Friday session or the Saturday one
        // at index 2, depending on how many rows fit; the title follows the top row's day.
        assertEquals(top == 2 ? "Saturday" : "Friday", header.getToolbar().getTitle().toString());
        // Row 2 is the Saturday session e2, so favouriting it stores e2:s1 and schedules its
        // reminder.
        layout.findViewByPosition(2).findViewById(R.id.add_to_favourite).performClick();
        assertTrue(PreferencesProvider.getFavoritePreferences(activity).isFavorite("e2:s1"));
        // runNextReminder fires the next scheduled alarm and runs its job, so the first posted
        // notification is this favourite's reminder.
        String reminder = AppScreens.runNextReminder().get(0).extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString();
        assertTrue(reminder, reminder.contains("Main Stage"));

        SearchView search = (SearchView) header.getToolbar().getMenu().findItem(R.id.menu_search).getActionView();
        // With submit false the query still filters as typed; settling lets the filtered rows
        // reach the adapter.
        search.setQuery("open air", false);
        AppStart.settle(activity);
        // Two of the three sessions match this query.
        assertEquals(2, list.getAdapter().getItemCount());
        search.setQuery("nothing like this", false);
        AppStart.settle(activity);
        // With no match the adapter is empty and the empty state shows its single message.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("No events here"), AppScreens.texts(screen.getView().findViewById(R.id.empty_state)));
        search.setQuery("", false);
        AppStart.settle(activity);
        // Clearing the query restores all three rows and hides the empty state again.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.getView().findViewById(R.id.empty_state).getVisibility());
    }

    @Test
    public void calendarPanelPicksTheDayToScrollTo() throws Exception {
        EntertainmentListFragment screen = AppScreens.openFromHome(R.id.calendar, 1, EntertainmentListFragment.class);
        Activity activity = screen.requireActivity();
        SlidingUpPanelLayout panel = screen.getView().findViewById(R.id.sliding_layout);
        RecyclerView list = screen.getView().findViewById(R.id.list);

        // Tapping the calendar header expands the sliding panel; frames lets the slide run to its
        // final state.
        screen.getView().findViewById(R.id.entertainment_list_calendar_header).performClick();
        AppScreens.frames(activity);
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, panel.getPanelState());

        RecyclerView calendar = screen.getView().findViewById(R.id.entertainment_list_calendar);
        // The calendar lists one entry per festival day, each as the weekday followed by the date.
        assertEquals(Arrays.asList("Friday", "1 August", "Saturday", "2 August"), AppScreens.texts(calendar));
        calendar.getChildAt(0).performClick();
        AppScreens.frames(activity);
        // Choosing a day collapses the panel and scrolls the programme so that day's first session
        // is at the top.
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, panel.getPanelState());
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        // The header then shows the picked day's day of the month.
        assertEquals("1", ((android.widget.TextView) screen.getView().findViewById(R.id.entertainment_list_calendar_header_day)).getText().toString());
    }

    @Test
    public void filterResultReloadsTheList() throws Exception {
        // Position -1 opens the stages section's full programme through its "see all" link.
        EntertainmentListFragment screen = AppScreens.openFromHome(R.id.stages, -1, EntertainmentListFragment.class);
        Activity activity = screen.requireActivity();
        NavigationHeaderView header = screen.getView().findViewById(R.id.entertainment_list_navigation_header);
        header.getToolbar().getMenu().performIdentifierAction(R.id.menu_filter, 0);
        AppStart.settle(activity);
        // The filter screen replaces the list in the parent manager's navigation container, so it
        // is looked up there rather than among child fragments.
        Fragment filter = screen.getParentFragmentManager().findFragmentById(R.id.child_navigation_container);
        ((RecyclerView) filter.getView().findViewById(R.id.filter_stages)).getChildAt(0).performClick();
        AppStart.settle(activity);

        filter.getView().findViewById(R.id.show_results).performClick();
        // Show results returns to the list, which must be visible again with the chosen stage id
        // in its arguments.
        AppStart.settle(activity);
        assertTrue(screen.isVisible());
        assertArrayEquals(new String[]{"p1"}, screen.getArguments().getStringArray("STAGES_IDS"));
        RecyclerView list = screen.getView().findViewById(R.id.list);
        // The reloaded list holds only the two sessions on stage p1.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}

/*
 * Robolectric tests of favourites marked on Home and how the rest of the app sees them. Before
 * each test the clock is fixed ahead of the session, the app is started on its tabs in English,
 * and the first artist's heart on Home is clicked. The tests then check the Profile list, the
 * timetable's heart, the reminder job and its notification, and removal from Profile. A last test
 * checks the repository that stores favourites in preferences. The clock is set back to real time
 * after each test.
 */
package pl.welratec.woodstock.favorites;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.preferences.provider.PreferencesProvider;
import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.FavoriteEvent;
import pl.welratec.woodstock.deeplevel.scheduler.view.SchedulerFragment;
import pl.welratec.woodstock.toplevel.profile.view.FavoritesFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Favourites marked on Home, as the Profile tab, the timetable and the reminders see them. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /**
     * The tabs' activity, started in setup and used by each test's steps.
     */
    private Activity tabs;

    @Before
    public void startBeforeTheFestival() throws Exception {
        AppScreens.at("2025-07-31T12:00:00.000+02:00");
        tabs = AppScreens.startTabs("en");
        // North Band (e1, session s1, 2025-08-01 18:00 +02:00, Main Stage) is Home's first artist.
        AppScreens.views(tabs.getWindow().getDecorView(), View.class).stream()
                .filter(view -> view.getId() == R.id.artist_favourite).findFirst().get().performClick();
        AppStart.settle(tabs);
    }

    @After
    public void realTime() {
        AppScreens.realTime();
    }

    @Test
    public void favouriteFromHomeShowsInProfileAndTimetableWithAReminder() throws Exception {
        // Tab 1 is Profile, whose favourites list should show the act and its stage.
        AppScreens.tab(tabs, 1);
        assertTrue(AppScreens.texts(AppScreens.fragment(tabs, FavoritesFragment.class).getView()).contains("North Band"));
        assertTrue(AppScreens.texts(AppScreens.fragment(tabs, FavoritesFragment.class).getView()).contains("Main Stage"));

        AppScreens.tab(tabs, 0);
        // From Home, the scheduler button opens the timetable.
        tabs.findViewById(R.id.home_scheduler_button).performClick();
        AppStart.settle(tabs);
        TextView cell = AppScreens.withText(AppScreens.fragment(tabs, SchedulerFragment.class).getView(), "North Band");
        // The heart is the second child of the cell's parent, beside the act's name.
        assertEquals("\u2665", ((TextView) ((ViewGroup) cell.getParent()).getChildAt(1)).getText().toString());

        // The reminder is an android-job request tagged NotificationJob; its start delay runs from
        // the fixed now to half an hour before the session.
        JobRequest job = reminders().iterator().next();
        long remindAt = new DateTime("2025-08-01T17:30:00.000+02:00").getMillis();
        assertEquals(remindAt - new DateTime().getMillis(), job.getStartMs());
    }

    @Test
    public void reminderPostsTheActWhoseTapOpensIt() throws Exception {
        // The reminder scheduled in setup is the next alarm, so its job posts this notification.
        Notification reminder = AppScreens.runNextReminder().get(0);

        assertEquals("lineapp_global_notification_chanel", reminder.getChannelId());
        assertEquals("North Band", reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        String text = reminder.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString();
        assertTrue(text, text.contains("North Band") && text.contains("30 min") && text.contains("Main Stage"));
        // Sending the content intent starts an activity, recorded by the shadow application, that
        // carries both ids.
        reminder.contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("e1", opened.getStringExtra("ENTERTAINMENT_ID"));
        assertEquals("s1", opened.getStringExtra("ENTERTAINMENT_SESSION_ID"));
    }

    @Test
    public void filledHeartInProfileRemovesTheFavouriteAndItsReminder() throws Exception {
        AppScreens.tab(tabs, 1);
        View profile = AppScreens.fragment(tabs, FavoritesFragment.class).getView();
        // The filled heart on the Profile row toggles the favourite off.
        profile.findViewById(R.id.add_to_favourite).performClick();
        AppStart.settle(tabs);

        assertTrue(AppScreens.texts(profile).contains("No favourites yet"));
        assertFalse(AppScreens.texts(profile).contains("North Band"));
        // Removing the favourite also cancels its reminder job.
        assertTrue(reminders().isEmpty());
    }

    @Test
    public void storeKeepsFavouritesAsEntertainmentAndSession() {
        // Writing through one repository and reading through a new one over the same preferences
        // shows the state is stored rather than held in memory.
        FavoritesRepositoryImpl writer = new FavoritesRepositoryImpl(PreferencesProvider.getFavoritePreferences(tabs));
        writer.setFavorite("e2", "s1", true);
        writer.setFavorite("e1", "s1", false);

        List<String> read = new ArrayList<>();
        // blockingFirst takes the first list emitted, which already reflects both writes.
        for (FavoriteEvent favorite : new FavoritesRepositoryImpl(PreferencesProvider.getFavoritePreferences(tabs)).getFavorites().blockingFirst()) {
            read.add(favorite.getEntertainmentId() + "/" + favorite.getSessionId());
        }
        // Only e2/s1 remains, because unsetting e1 also removed the favourite made in setup.
        assertEquals(List.of("e2/s1"), read);
    }

    private static Set<JobRequest> reminders() {
        return JobManager.instance().getAllJobRequestsForTag("NotificationJob");
    }
}

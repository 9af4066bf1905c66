/*
 * Drives the settings screen, opened from the Profile tab's toolbar menu, and checks what each
 * setting changes. It covers the stored language and the app restart, the checked language when
 * the stored value is unknown, the reminder offset and the reminder jobs it schedules, a push
 * category switch and its tag, and the legal pages and version line. The clock is fixed before
 * each test with AppScreens.at and returned to real time afterwards, so reminder times can be
 * predicted. The tabs field holds the activity opened by the current test, and the helpers use it
 * to settle and to find fragments.
 */
package pl.welratec.woodstock.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.onesignal.OneSignal;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Set;

import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.favorites.AppScreens;
import pl.welratec.woodstock.toplevel.profile.view.FavoritesFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen as opened from the Profile tab's menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private Activity tabs;

    @Before
    public void beforeTheFestival() {
        // A fixed moment for every test; a test that needs a later time sets its own.
        AppScreens.at("2025-07-31T12:00:00.000+02:00");
    }

    @After
    public void realTime() {
        AppScreens.realTime();
    }

    @Test
    public void englishChosenInPolishAppRestartsItInEnglish() throws Exception {
        View settings = openSettings("pl");
        assertTrue(AppScreens.texts(tabs.getWindow().getDecorView()).contains("Artyści"));

        settings.findViewById(R.id.settings_language_container).performClick();
        AppStart.settle(tabs);
        // Row 1 of the language dialog is English; settling afterwards returns the Intent that
        // restarts the app.
        shadowOf(dialogList()).performItemClick(1);
        Intent restart = AppStart.settle(tabs);

        assertEquals("en", AppScreens.settings().getString("selected_language", null));
        assertTrue(tabs.isFinishing());
        // The restart targets the launcher's component, found through the package manager, so the
        // whole start flow runs again.
        assertEquals(tabs.getPackageManager().getLaunchIntentForPackage(tabs.getPackageName()).getComponent(), restart.getComponent());
        // The relaunch passes through three screens; the last one is the top level, whose texts
        // must now be in English.
        List<Activity> screens = AppStart.start(3);
        Activity restarted = screens.get(screens.size() - 1);
        assertTrue(AppScreens.texts(restarted.getWindow().getDecorView()).contains("Artists"));
    }

    @Test
    public void unknownStoredLanguageFallsBackToEnglish() throws Exception {
        // "de" is not one of the app's languages, so the screen shows English and the dialog
        // checks row 1.
        View settings = openSettings("de");

        assertTrue(AppScreens.texts(settings).contains("English"));
        settings.findViewById(R.id.settings_language_container).performClick();
        AppStart.settle(tabs);
        assertEquals(1, dialogList().getCheckedItemPosition());
    }

    @Test
    public void reminderOffsetReschedulesFavouriteReminders() throws Exception {
        tabs = AppScreens.startTabs("en");
        // The first artist heart in the tabs; favouriting it gives the reminder something to
        // schedule.
        View northBandHeart = tabs.findViewById(R.id.artist_favourite);
        // Offsets go up in steps of five minutes, so option 2 is 5*(2+1) = 15 minutes.
        View settings = favouriteThenPickOffset(northBandHeart, 2);

        assertTrue(AppScreens.texts(settings).contains("15 minutes before"));
        JobRequest job = reminders().iterator().next();
        assertEquals(15, job.getExtras().getInt("MINUTES_BEFORE", 0));
        // startMs is a delay from now: the reminder falls at 17:45, 15 minutes before the set,
        // minus the fixed current time.
        assertEquals(new DateTime("2025-08-01T17:45:00.000+02:00").getMillis() - new DateTime().getMillis(), job.getStartMs());
        // Tapping the heart again removes the favourite and, with it, the scheduled job.
        northBandHeart.performClick();
        AppStart.settle(tabs);
        assertTrue(reminders().isEmpty());
    }

    @Test
    public void anOffsetLongerThanTheTimeLeftRemindsAtOnce() throws Exception {
        // Only 40 minutes before the 18:00 set, so a 60-minute offset would fall in the past.
        AppScreens.at("2025-08-01T17:20:00.000+02:00");
        tabs = AppScreens.startTabs("en");
        // Option 11 is 5*12 = 60 minutes.
        favouriteThenPickOffset(tabs.findViewById(R.id.artist_favourite), 11);

        JobRequest job = reminders().iterator().next();
        assertEquals(60, job.getExtras().getInt("MINUTES_BEFORE", 0));
        // A reminder whose time has already passed is scheduled with a 1 ms start, so it fires at
        // once.
        assertEquals(1, job.getStartMs());
    }

    @Test
    public void categorySwitchTurnsItsPushTagOffAndOn() throws Exception {
        View settings = openSettings("en");
        // The first switch on the screen is the line-up category; it starts on, with its tag sent
        // as "lineup".
        SwitchCompat lineUp = AppScreens.views(settings, SwitchCompat.class).get(0);
        assertEquals("lineup", OneSignal.sentTags().get("lineup"));

        lineUp.performClick();
        assertFalse(OneSignal.sentTags().containsKey("lineup"));
        // Turning the switch off both deletes the tag and stores false under the same key.
        assertFalse(AppScreens.settings().getBoolean("lineup", true));
        lineUp.performClick();
        assertEquals("lineup", OneSignal.sentTags().get("lineup"));
    }

    @Test
    public void legalPagesOpenTheirUrlsAndTheVersionShows() throws Exception {
        View settings = openSettings("en");
        assertTrue(AppScreens.texts(settings).contains(pl.welratec.woodstock.version.AppVersion.getVersion()));

        settings.findViewById(R.id.privacy_policy_container).performClick();
        // Each legal row starts an activity for its document's address.
        assertEquals("http://admin.app-docs.example/docs/privacy.pdf", shadowOf(tabs).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.terms_of_service_container).performClick();
        assertEquals("http://admin.app-docs.example/docs/terms.pdf", shadowOf(tabs).getNextStartedActivity().getDataString());
    }

    /** Taps the heart, then picks the reminder offset at that place of the settings' list (5, 10, ... 60 minutes). */
    private View favouriteThenPickOffset(View heart, int option) throws Exception {
        heart.performClick();
        AppStart.settle(tabs);
        View settings = openSettingsFromProfile();
        // Opens the offset dialog; the chosen row is then clicked on the latest dialog's list.
        settings.findViewById(R.id.settings_concert_notifications_container).performClick();
        AppStart.settle(tabs);
        shadowOf(dialogList()).performItemClick(option);
        AppStart.settle(tabs);
        return settings;
    }

    private View openSettings(String language) throws Exception {
        tabs = AppScreens.startTabs(language);
        return openSettingsFromProfile();
    }

    private View openSettingsFromProfile() throws Exception {
        // Tab 1 is Profile; the settings action sits on the toolbar of the first
        // NavigationHeaderView inside FavoritesFragment.
        AppScreens.tab(tabs, 1);
        View profile = AppScreens.fragment(tabs, FavoritesFragment.class).getView();
        AppScreens.views(profile, NavigationHeaderView.class).get(0).getToolbar().getMenu()
                .performIdentifierAction(R.id.profile_menu_settings, 0);
        AppStart.settle(tabs);
        return AppScreens.fragment(tabs, SettingsFragment.class).getView();
    }

    /**
     * Reads the list of whichever dialog opened last, so call it only after the click that shows
     * the wanted dialog.
     */
    private static ListView dialogList() {
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    private static Set<JobRequest> reminders() {
        // Favourite reminders are looked up by the "NotificationJob" tag; an empty set means none
        // is scheduled.
        return JobManager.instance().getAllJobRequestsForTag("NotificationJob");
    }
}

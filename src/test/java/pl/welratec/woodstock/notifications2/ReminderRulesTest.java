/*
 * Schedules and cancels favourite reminders through NotificationSchedulerDomainImpl, with the
 * clock fixed by AppScreens.at. It then counts the jobs tagged NotificationJob in the JobManager
 * and reads the counters in the notification preferences. Those counters are keyed by the two ids
 * joined with a colon, and a positive count is taken as a scheduled reminder for that key. Each
 * test restores the real clock and the default time zone afterwards, since both are global.
 */
package pl.welratec.woodstock.notifications2;

import android.app.Application;

import com.evernote.android.job.JobManager;

import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.ServiceLocator;
import app.language.Language;
import app.preferences.provider.PreferencesProvider;
import app.settings.store.CounterStore;
import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.favorites.AppScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReminderRulesTest {
    private final DateTimeZone zone = DateTimeZone.getDefault();

    @After
    public void realTime() {
        AppScreens.realTime();
        DateTimeZone.setDefault(zone);
    }

    /** 15 minutes before North Band (e1, 18:00) its 30-minute reminder is past; South Trio's (e2, next day) is not. */
    @Test
    public void reminderAlreadyDueIsSkipped() throws Exception {
        AppScreens.at("2025-08-01T17:45:00.000+02:00");
        Application app = RuntimeEnvironment.getApplication();
        CounterStore ids = PreferencesProvider.getNotificationPreferences(app);
        NotificationSchedulerDomainImpl reminders = reminders(app, ids);

        reminders.scheduleNotification("e1", "s1", true);
        reminders.scheduleNotification("e2", "s1", true);
        // Lets the scheduling work finish before the jobs and counters are read.
        AppStart.settle(null);

        // Only e2 gets a job: e1's reminder would fall at 17:30, already before the fixed 17:45.
        assertEquals(1, JobManager.instance().getAllJobRequestsForTag("NotificationJob").size());
        assertTrue(ids.getCount("e2:s1") > 0);
        assertTrue(ids.getCount("e1:s1") <= 0);
    }

    /** Where the clock is six hours ahead of UTC, South Trio (e2) starts at midnight, so its 30-minute reminder falls on the day before; unfavouring it still cancels that reminder. */
    @Test
    public void reminderDueTheDayBeforeIsCancelledWithTheFavourite() throws Exception {
        // The zone is changed before the clock is fixed and the reminder is scheduled, so the
        // reminder time is worked out at UTC+6.
        DateTimeZone.setDefault(DateTimeZone.forOffsetHours(6));
        AppScreens.at("2025-08-01T17:45:00.000+02:00");
        Application app = RuntimeEnvironment.getApplication();
        NotificationSchedulerDomainImpl reminders = reminders(app, PreferencesProvider.getNotificationPreferences(app));

        reminders.scheduleNotification("e2", "s1", true);
        AppStart.settle(null);
        assertEquals(1, JobManager.instance().getAllJobRequestsForTag("NotificationJob").size());
        // The same ids with false cancel; the count reaches zero only if the cancel finds the job
        // set for the day before.
        reminders.scheduleNotification("e2", "s1", false);
        AppStart.settle(null);

        assertEquals(0, JobManager.instance().getAllJobRequestsForTag("NotificationJob").size());
    }

    /**
     * Builds the scheduler on the app's item repository and item source with English as the
     * language; the counter store passed in is the one the test reads back.
     */
    private static NotificationSchedulerDomainImpl reminders(Application app, CounterStore ids) {
        return new NotificationSchedulerDomainImpl(ServiceLocator.getItemRepository(), ServiceLocator.getItemSource(), ids,
                PreferencesProvider.getSettingsPreferences(app), Language.EN);
    }
}

package pl.welratec.woodstock.favorites;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.evernote.android.job.JobTestAccess;
import com.evernote.android.job.v14.PlatformAlarmServiceExact;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.notification.Notifications;
import pl.welratec.woodstock.App;
import pl.welratec.woodstock.AppStart;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the started app for the favourites, reminder and settings tests: the clock, the tabs,
 * views by type or id, the screens' fragments, and the due reminder alarm.
 */
public final class AppScreens {

    private AppScreens() {
    }

    /** Fixes "now" for Joda and android-job and binds android-job to this test's application. */
    public static void at(String isoNow) {
        DateTimeUtils.setCurrentMillisFixed(new DateTime(isoNow).getMillis());
        JobTestAccess.freshJobManager();
        App app = (App) RuntimeEnvironment.getApplication();
        Notifications.registerListener(app, app.getAppNotificationListener());
    }

    public static void realTime() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** Starts the app from its launcher, past the onboarding, and returns the tabs' activity. */
    public static Activity startTabs(String language) throws Exception {
        settings().edit().putBoolean("onboarding_enabled", false).putString("selected_language", language).commit();
        List<Activity> screens = AppStart.start(3);
        return screens.get(screens.size() - 1);
    }

    public static android.content.SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("lineapp_preferences_settings", Context.MODE_PRIVATE);
    }

    public static void tab(Activity activity, int index) throws Exception {
        views(activity.getWindow().getDecorView(), AHBottomNavigation.class).get(0).setCurrentItem(index);
        AppStart.settle(activity);
    }

    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        AppStart.collectTexts(root, texts);
        return texts;
    }

    /** The first view with this text, or null. */
    public static TextView withText(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    public static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Fires the next alarm android-job set and runs the job it starts; returns the posted notifications. */
    public static List<Notification> runNextReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();
        ShadowLooper.idleMainLooper();
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(PlatformAlarmServiceExact.class, service).create().startCommand(0, 1);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (int i = 0; i < 50 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return shadowOf(manager).getAllNotifications();
    }
}

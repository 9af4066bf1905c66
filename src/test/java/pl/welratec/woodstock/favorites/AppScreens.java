package pl.welratec.woodstock.favorites;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.concurrent.TimeUnit;

import app.notification.Notifications;
import pl.welratec.woodstock.App;
import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.toplevel.navigation.view.TopLevelActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app the tests start from its launcher: the clock, the tabs, taps, views by type or
 * id, the screens' fragments, and the due reminder alarm.
 */
public final class AppScreens {

    public static final int HOME = 0, PROFILE = 1, SHOP = 2, MAP = 3, INFO = 4;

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

    /** Starts the app from its launcher in English and picks the tab (HOME, PROFILE, SHOP, MAP, INFO) on the bottom bar. */
    public static TopLevelActivity startAt(int tab) throws Exception {
        Activity tabs = startTabs("en");
        tab(tabs, tab);
        return (TopLevelActivity) tabs;
    }

    /**
     * Starts the app on Home and taps an item of one of its gallery sections (position -1: the
     * section's "see all"); gives the screen of the type that opens.
     */
    public static <T extends Fragment> T openFromHome(int section, int position, Class<T> type) throws Exception {
        TopLevelActivity activity = startAt(HOME);
        View gallery = activity.findViewById(section);
        tap(activity, position < 0 ? gallery.findViewById(R.id.gallery_action)
                : ((RecyclerView) gallery.findViewById(R.id.gallery_recycle_view)).getChildAt(position));
        return fragment(activity, type);
    }

    /** Taps a view and lets the app work; gives the activity the tap started, if any. */
    public static Intent tap(Activity activity, View view) throws Exception {
        view.performClick();
        return AppStart.settle(activity);
    }

    /** Taps the back arrow of a screen's navigation header. */
    public static void back(Activity activity, NavigationHeaderView header) throws Exception {
        tap(activity, views(header.getToolbar(), ImageButton.class).get(0));
    }

    /** Draws the screen frame by frame for a second, so drawn decorations and sliding panels move on. */
    public static void frames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) {
            root.draw(canvas);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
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
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (shadowOf(manager).getAllNotifications().isEmpty() && System.nanoTime() < deadline) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        return shadowOf(manager).getAllNotifications();
    }
}

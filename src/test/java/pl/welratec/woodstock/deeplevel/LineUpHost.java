package pl.welratec.woodstock.deeplevel;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.preferences.provider.PreferencesProvider;
import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.toplevel.home.view.HomeFragment;
import pl.welratec.woodstock.toplevel.navigation.view.TopLevelActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Hosts the line-up screens the way the app does: the top-level activity (onboarding switched off)
 * with its Home tab, and a screen pushed onto that tab's navigation stack. The tab pager is kept out
 * of layout, so the other tabs are not made.
 */
public final class LineUpHost {
    private static ActivityController<TopLevelActivity> shown;
    private static HomeFragment home;

    public static TopLevelActivity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferencesProvider.getSettingsPreferences(app).setOnboardingEnabled(false);
        shown = Robolectric.buildActivity(TopLevelActivity.class).create().start().resume();
        TopLevelActivity activity = shown.get();
        AppStart.settle(activity);
        activity.findViewById(R.id.top_level_navigation).setVisibility(View.GONE);
        home = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shown.visible();
        AppStart.settle(activity);
        return activity;
    }

    /** Closes the activity, so no window of it is left to lay out in the next test. */
    public static void close() {
        if (shown != null) {
            shown.pause().stop().destroy();
            shown = null;
            home = null;
        }
    }

    /** Pushes the screen on the Home tab (NavigationParent.addFragment) and lets it load. */
    public static <T extends Fragment> T push(TopLevelActivity activity, T screen) throws Exception {
        home.addFragment(screen);
        AppStart.settle(activity);
        return screen;
    }

    /** Taps the back arrow of a screen's navigation header. */
    public static void back(NavigationHeaderView header) {
        Toolbar toolbar = header.getToolbar();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no back arrow");
    }

    /** Draws the screen frame by frame for a second, so drawn decorations and sliding panels move on. */
    public static void frames(TopLevelActivity activity) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
        }
    }

    /** The texts the view shows, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view != null) {
            AppStart.collectTexts(view, texts);
        }
        return texts;
    }
}

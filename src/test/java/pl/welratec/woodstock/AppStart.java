package pl.welratec.woodstock;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;

import pl.welratec.woodstock.feature.onboarding.view.OnboardingActivity;
import pl.welratec.woodstock.feature.onboarding.view.OnboardingTest;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README: "Start the app"): launches the launcher activity that the manifest
 * declares, through the application class it names, follows every activity the app starts next,
 * and prints what each screen shows. The last screen is also written to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Runs the start and returns the activities it went through, in order. */
    public static List<Activity> start(int maxScreens) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application: " + app.getClass().getName());
        List<Activity> screens = new ArrayList<>();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            System.out.println("[start] the manifest declares no launcher activity");
            return screens;
        }
        while (intent != null && screens.size() < maxScreens) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            screens.add(activity);
            intent = settle(activity);
            print(activity);
        }
        return screens;
    }

    /**
     * Runs the main looper 200 ms of its clock at a time, 10 s at most, each time waiting for the
     * app's Rx tasks (RxWork); returns the activity the app starts, or null once the looper has
     * nothing left to run. Fails if the tasks are not done in 30 s.
     */
    public static Intent settle(Activity activity) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        for (int i = 0; i < 50; i++) {
            main.idleFor(200, TimeUnit.MILLISECONDS);
            while (RxWork.busy()) {
                if (System.nanoTime() > deadline) {
                    throw new AssertionError("the app's Rx tasks did not finish in 30 s");
                }
                Thread.sleep(2);
                main.idle();
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null || main.getNextScheduledTaskTime().isZero()) {
                return next;
            }
        }
        return null;
    }

    /**
     * Counts the app's Rx tasks through RxJavaPlugins' schedule handler, set before each test's
     * application starts (META-INF/services): from scheduled until run, but a task still waiting
     * after 2 s (long delay, disposed, virtual clock) stops counting. Main looper tasks are left out.
     */
    public static final class RxWork implements TestEnvironmentLifecyclePlugin {
        private static final Map<Runnable, Long> tasks = new ConcurrentHashMap<>();

        @Override
        public void onSetupApplicationState() {
            tasks.clear();
            String plugins = RxJavaPlugins.class.getName();
            RxJavaPlugins.setScheduleHandler(task -> {
                String caller = StackWalker.getInstance().walk(frames -> frames.map(StackWalker.StackFrame::getClassName)
                        .dropWhile(name -> !name.equals(plugins)).dropWhile(plugins::equals).findFirst()).get();
                if (caller.startsWith("io.reactivex.android.")) {
                    return task;
                }
                Runnable counted = new Runnable() {
                    @Override
                    public void run() {
                        tasks.put(this, Long.MAX_VALUE);
                        try {
                            task.run();
                        } finally {
                            tasks.remove(this);
                        }
                    }
                };
                tasks.put(counted, System.nanoTime());
                return counted;
            });
        }

        static boolean busy() {
            long now = System.nanoTime();
            tasks.values().removeIf(scheduled -> now - scheduled > TimeUnit.SECONDS.toNanos(2));
            return !tasks.isEmpty();
        }
    }

    public static void print(Activity activity) {
        System.out.println("[start] screen: " + activity.getClass().getName());
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        for (String text : texts) {
            System.out.println("[start]   " + text);
        }
    }

    public static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] picture of the last screen: " + file);
    }

    /**
     * Goes through the onboarding cards as a user would: confirms each top card and grants the
     * permission the location card asks for. Returns the intent of the screen that comes next.
     */
    static Intent passOnboarding(Activity onboarding) throws Exception {
        for (int card = 0; card < 10; card++) {
            System.out.println("[start]   (confirming the top card)");
            OnboardingTest.topCard(onboarding).findViewById(R.id.onboarding_confirm_button).performClick();
            Intent next = settle(onboarding);
            if (next != null && next.getComponent() == null) {
                String[] permissions = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                System.out.println("[start]   (granting " + String.join(", ", permissions) + ")");
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
                int[] results = new int[permissions.length];
                onboarding.onRequestPermissionsResult(100, permissions, results);
                next = settle(onboarding);
            }
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void startsFromTheLauncher() throws Exception {
        stubs.shopserver.ShopServer.start();
        List<Activity> screens = start(10);
        Activity last = screens.isEmpty() ? null : screens.get(screens.size() - 1);
        if (last instanceof OnboardingActivity) {
            Intent next = passOnboarding(last);
            if (next != null) {
                last = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                settle(last);
                print(last);
            }
        }
        if (last != null) {
            screenshot(last, new File("target/screen.png"));
        }
    }
}

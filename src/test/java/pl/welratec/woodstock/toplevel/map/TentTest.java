/*
 * Robolectric tests of the tent bottom sheet that opens from the Map tab's tent button: which of
 * its four buttons are enabled, pitching through a localizing dialog, folding, and the intents for
 * walking to and finding the tent. Pitch timing runs on a TestScheduler installed as the Rx
 * computation scheduler, and the saved tent is read back from AppSettings as "lat:lon". Setup
 * grants fine location and sets the device position. Teardown undoes the Rx hook and the
 * properties.
 */
package pl.welratec.woodstock.toplevel.map;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.preferences.provider.PreferencesProvider;
import app.settings.store.AppSettings;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.favorites.AppScreens;
import pl.welratec.woodstock.toplevel.map.view.MapFragment;
import pl.welratec.woodstock.deeplevel.findtent.view.FindTentActivity;
import pl.welratec.woodstock.toplevel.navigation.view.TopLevelActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Your tent from the Map tab's bottom sheet: pitch it, fold it, share it and find it. */
@RunWith(RobolectricTestRunner.class)
public class TentTest {
    /**
     * The order pitch, fold, share, navigate matches the boolean arrays that enabled() results are
     * compared with.
     */
    private static final int[] BUTTONS = {R.id.tent_bottom_sheet_pitch_tent, R.id.tent_bottom_sheet_fold_tent,
            R.id.tent_bottom_sheet_share_tent, R.id.tent_bottom_sheet_navigate_to_tent};

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppSettings settings = PreferencesProvider.getSettingsPreferences(app);
    /**
     * A virtual clock that moves only when advanceTimeBy is called, and only once pitch has
     * installed it.
     */
    private final TestScheduler time = new TestScheduler();

    @Before
    public void deviceAt() {
        // With the permission granted before each test, location requests in the tab succeed and
        // no permission request stands in the way.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty("location.latitude", "50.0615");
        System.setProperty("location.longitude", "19.9372");
    }

    @After
    public void reset() {
        // RxJavaPlugins handlers are global, so leaving the TestScheduler hook in place would
        // freeze computation timers in later tests.
        RxJavaPlugins.reset();
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
        System.clearProperty("location.accuracy");
    }

    /**
     * Returns the newest dialog, which assumes the tap's sheet is the last dialog shown.
     */
    private Dialog openTentSheet(TopLevelActivity activity) throws Exception {
        AppScreens.tap(activity, activity.findViewById(R.id.map_tent_button));
        return ShadowDialog.getLatestDialog();
    }

    private static boolean[] enabled(Dialog sheet) {
        boolean[] enabled = new boolean[BUTTONS.length];
        for (int i = 0; i < BUTTONS.length; i++) {
            enabled[i] = sheet.findViewById(BUTTONS[i]).isEnabled();
        }
        return enabled;
    }

    /** Pitches the tent from the sheet and lets the localizing dialog run for the given time. */
    private Dialog pitch(TopLevelActivity activity, long seconds) throws Exception {
        // The handler is set before the tap so that timers started by the pitch use the virtual
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        AppScreens.tap(activity, openTentSheet(activity).findViewById(R.id.tent_bottom_sheet_pitch_tent));
        Dialog localizing = ShadowDialog.getLatestDialog();
        // A non-empty loading text confirms that the newest dialog is the localizing one and not
        // the sheet.
        assertTrue(((TextView) localizing.findViewById(R.id.loading_text)).getText().length() > 0);
        // The clock advances one second at a time, and the main looper is idled after each step,
        // so results posted back to the main thread are handled at each second. For example,
        // seconds = 13 runs 13 such steps.
        for (long s = 0; s < seconds; s++) {
            time.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppStart.settle(activity);
        return localizing;
    }

    @Test
    public void pitchingWithAGoodFixSavesTheTent() throws Exception {
        // An accuracy of 5 is within the 12 m the test names, so one simulated second is enough to
        // save the tent.
        System.setProperty("location.accuracy", "5");
        TopLevelActivity activity = AppScreens.startAt(AppScreens.MAP);
        GoogleMap map = MapTabTest.mapOf(AppScreens.fragment(activity, MapFragment.class).requireView());
        // Before any tent is saved, only pitch is enabled. The sheet is dismissed so that pitch
        // opens a fresh one.
        assertTrue(java.util.Arrays.equals(new boolean[]{true, false, false, false}, enabled(openTentSheet(activity))));
        ShadowDialog.getLatestDialog().dismiss();

        Dialog localizing = pitch(activity, 1);

        assertFalse(localizing.isShowing());
        // The saved value joins latitude and longitude with a colon: "50.0615" and "19.9372" give
        // "50.0615:19.9372".
        assertEquals("50.0615:19.9372", settings.getTentLocation());
        assertEquals(List.of("Food Court", "Workshop Tent", "Your tent"), MapTabTest.markerTitles(map));
        // Once a tent exists, the enabled states flip: pitch is off and fold, share and navigate
        // are on.
        assertTrue(java.util.Arrays.equals(new boolean[]{false, true, true, true}, enabled(openTentSheet(activity))));
    }

    @Test
    public void pitchingTimesOutWithoutAFixBetterThan12m() throws Exception {
        // An accuracy of 12 is not better than 12 m, so no fix is accepted and only the timeout
        // can close the dialog.
        System.setProperty("location.accuracy", "12");
        TopLevelActivity activity = AppScreens.startAt(AppScreens.MAP);

        // After 13 seconds the dialog still shows, and 2 more seconds close it, so the timeout
        // falls after 13 s and by 15 s.
        Dialog localizing = pitch(activity, 13);
        assertTrue(localizing.isShowing());
        time.advanceTimeBy(2, TimeUnit.SECONDS);
        AppStart.settle(activity);

        assertFalse(localizing.isShowing());
        // An empty location means nothing was saved. The timeout text is then shown in a new
        // dialog's android.R.id.message.
        assertEquals("", settings.getTentLocation());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.localization_timeout), message.getText().toString());
    }

    @Test
    public void aSavedTentIsWalkedToFoundAndFolded() throws Exception {
        // Saving the location before the activity starts makes the sheet open with a tent present.
        settings.setTentLocation("50.0615:19.9372");
        TopLevelActivity activity = AppScreens.startAt(AppScreens.MAP);
        GoogleMap map = MapTabTest.mapOf(AppScreens.fragment(activity, MapFragment.class).requireView());

        // The share_tent button carries the walking label. Its Intent turns the saved
        // "50.0615:19.9372" into q=50.0615,19.9372 with mode=w.
        TextView walk = openTentSheet(activity).findViewById(R.id.tent_bottom_sheet_share_tent);
        assertEquals("Walking directions to tent", walk.getText().toString());
        Intent walking = AppScreens.tap(activity, walk);
        assertEquals("google.navigation:q=50.0615,19.9372&mode=w", walking.getData().toString());

        // The sheet is reopened for each button. navigate_to_tent starts FindTentActivity.
        Intent found = AppScreens.tap(activity, openTentSheet(activity).findViewById(R.id.tent_bottom_sheet_navigate_to_tent));
        assertEquals(FindTentActivity.class.getName(), found.getComponent().getClassName());

        // Folding clears the saved location and removes the "Your tent" marker, leaving the two
        // festival markers.
        AppScreens.tap(activity, openTentSheet(activity).findViewById(R.id.tent_bottom_sheet_fold_tent));
        assertEquals("", settings.getTentLocation());
        assertEquals(List.of("Food Court", "Workshop Tent"), MapTabTest.markerTitles(map));
    }
}

/*
 * Launches the app through the splash and onboarding screens and checks where each step leads,
 * reading the Intent that AppStart.settle returns after an action. The first test confirms the
 * onboarding cards one at a time and answers the location permission request with a grant. It then
 * expects the top level to open and the onboarding flag to be switched off. The second test turns
 * that flag off first and expects the splash to go straight to the top level.
 */
package pl.welratec.woodstock.routing;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import pl.welratec.woodstock.App;
import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.feature.onboarding.view.OnboardingActivity;
import pl.welratec.woodstock.feature.splash.view.SplashActivity;
import pl.welratec.woodstock.toplevel.navigation.view.TopLevelActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static pl.welratec.woodstock.feature.onboarding.view.OnboardingTest.topCard;

/** The start on the stand-in data (PIN off, onboarding on), from the manifest's launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Test
    public void launcherGoesThroughTheOnboardingCardsToTopLevel() throws Exception {
        // Two screens are expected from the launch: the splash, then the onboarding it leads to.
        List<Activity> screens = AppStart.start(2);
        assertEquals(SplashActivity.class, screens.get(0).getClass());
        OnboardingActivity onboarding = (OnboardingActivity) screens.get(1);

        confirmTopCard(onboarding);
        // The first card yields no Intent; the second asks for fine location through the system
        // permission request, whose names extra holds exactly that permission.
        assertNull(AppStart.settle(onboarding));
        confirmTopCard(onboarding);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                AppStart.settle(onboarding).getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        // The grant is fed back by hand with request code 100, in the form the system dialog would
        // report it.
        onboarding.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(AppStart.settle(onboarding));
        confirmTopCard(onboarding);

        // The last card leads to the top level and switches onboarding off, which is what lets the
        // next start skip it.
        assertEquals(TopLevelActivity.class.getName(), AppStart.settle(onboarding).getComponent().getClassName());
        assertFalse(App.Companion.getSharedPreferencesDomain().isOnboardingEnabled());
    }

    @Test
    public void finishedOnboardingIsNotShownOnTheNextStart() throws Exception {
        App.Companion.getSharedPreferencesDomain().setOnboardingEnabled(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(TopLevelActivity.class.getName(), AppStart.settle(splash).getComponent().getClassName());
    }

    /**
     * Taps the confirm button on whichever card OnboardingTest.topCard reports as on top.
     */
    private static void confirmTopCard(Activity onboarding) {
        topCard(onboarding).findViewById(R.id.onboarding_confirm_button).performClick();
    }
}

/*
 * Tests the PIN screen with the app's data read from a file in which the PIN is on. Each test
 * first lets the initial sync finish. It then either starts the app and lists the screens reached,
 * or builds PinCodeActivity or TopLevelActivity directly and presses keys. A correct PIN is stored
 * as the decimal String.hashCode of its digits, and the tests compute it the same way to compare.
 */
package pl.welratec.woodstock.pincode;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import pl.welratec.woodstock.App;
import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.feature.pincode.view.PinCodeActivity;
import pl.welratec.woodstock.feature.splash.view.SplashActivity;
import pl.welratec.woodstock.toplevel.navigation.view.TopLevelActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The PIN gate, on data with the PIN on ("1234") and onboarding off. */
@RunWith(RobolectricTestRunner.class)
public class PinCodeTest {

    @BeforeClass
    public static void pinOnData() {
        // Set before any test of the class so the app reads this file; the @AfterClass clears it
        // for later test classes.
        System.setProperty("firebase.data.file", "src/test/resources/data/pin-on.json");
    }

    @AfterClass
    public static void standInData() {
        System.clearProperty("firebase.data.file");
    }

    /** The first launch imports the bundled content (PIN off); lets the sync store the PIN-on sections. */
    @Before
    public void awaitSync() throws Exception {
        AppStart.settle(null);
    }

    @Test
    public void startStopsAtThePinScreen() throws Exception {
        // The chain stops after the splash and PIN screens, with no third screen opened while the
        // PIN is unanswered.
        List<Activity> screens = AppStart.start(5);
        assertEquals(2, screens.size());
        assertEquals(SplashActivity.class, screens.get(0).getClass());
        assertEquals(PinCodeActivity.class, screens.get(1).getClass());
    }

    @Test
    public void keypadAddsDeletesAndCancels() throws Exception {
        PinCodeActivity pin = openKeypad();
        // The fourth dot is visible and the fifth hidden, so the keypad shows four dots for a
        // four-digit PIN.
        assertEquals(View.VISIBLE, pin.keyboardContainer.getVisibility());
        assertEquals(View.VISIBLE, pin.pinProgress.get(3).getVisibility());
        assertEquals(View.GONE, pin.pinProgress.get(4).getVisibility());

        press(pin, R.id.pin_code_key_1, R.id.pin_code_key_2, R.id.pin_code_key_3);
        assertEquals(3, fullDots(pin));
        press(pin, R.id.pin_code_keyboard_delete_button);
        assertEquals(2, fullDots(pin));
        press(pin, R.id.pin_code_keyboard_cancel_button);
        assertEquals(0, fullDots(pin));
        assertEquals(View.GONE, pin.keyboardContainer.getVisibility());
    }

    @Test
    public void wrongPinStaysAndTheRightOneIsStoredAndGoesOn() throws Exception {
        PinCodeActivity pin = openKeypad();
        press(pin, R.id.pin_code_key_1, R.id.pin_code_key_2, R.id.pin_code_key_3, R.id.pin_code_key_5);
        // A wrong entry opens no screen and leaves the stored hash empty.
        assertNull(AppStart.settle(pin));
        assertEquals("", App.Companion.getSharedPreferencesDomain().getPinCodeHash());

        // Deleting the last digit and pressing 4 turns 1235 into 1234; the next screen is then the
        // top level and the hash is saved.
        press(pin, R.id.pin_code_keyboard_delete_button, R.id.pin_code_key_4);
        assertEquals(TopLevelActivity.class.getName(), AppStart.settle(pin).getComponent().getClassName());
        assertEquals(String.valueOf("1234".hashCode()), App.Companion.getSharedPreferencesDomain().getPinCodeHash());
    }

    @Test
    public void topLevelAsksAgainWhenTheStoredPinNoLongerMatches() throws Exception {
        // A stored hash that differs from the current PIN's sends the top level back to the PIN
        // screen on start.
        App.Companion.getSharedPreferencesDomain().setPinCodeHash(String.valueOf("4321".hashCode()));
        TopLevelActivity topLevel = Robolectric.buildActivity(TopLevelActivity.class).setup().get();
        assertEquals(PinCodeActivity.class.getName(), AppStart.settle(topLevel).getComponent().getClassName());
        assertNotNull(topLevel.getComponent());
    }

    /**
     * Builds the PIN screen and taps confirm, which shows the keypad the other helpers press on.
     */
    private static PinCodeActivity openKeypad() throws Exception {
        PinCodeActivity pin = Robolectric.buildActivity(PinCodeActivity.class).setup().get();
        AppStart.settle(pin);
        press(pin, R.id.pin_code_confirm_button);
        return pin;
    }

    private static void press(Activity activity, int... keys) {
        for (int key : keys) {
            activity.findViewById(key).performClick();
            // Idling after each click runs the work a key posts before the next key, so inputs are
            // handled in order.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int fullDots(PinCodeActivity pin) {
        int full = 0;
        for (ImageView dot : pin.pinProgress) {
            // A dot counts as full when its background was created from the full-dot drawable; the
            // check reads Robolectric's record of the source resource, not the pixels.
            if (shadowOf(dot.getBackground()).getCreatedFromResId() == R.drawable.pin_code_pin_full) {
                full++;
            }
        }
        return full;
    }
}

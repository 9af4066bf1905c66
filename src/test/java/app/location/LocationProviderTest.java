/*
 * Tests LocationProvider.observeLocation under Robolectric. observe() puts fixed coordinates in
 * system properties, subscribes, and idles the main looper so queued work runs before the
 * assertions. Each test varies the fine-location permission or the "location.settings" property,
 * then checks the single LocationState emitted and that the stream completes. @After clears all
 * three properties.
 */
package app.location;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One device fix after the location settings check, and the other outcomes it names. */
@RunWith(RobolectricTestRunner.class)
public class LocationProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
        System.clearProperty("location.settings");
    }

    private TestObserver<LocationState> observe() {
        System.setProperty("location.latitude", "50.0615");
        System.setProperty("location.longitude", "19.9372");
        TestObserver<LocationState> states = new LocationProvider(app).observeLocation().test();
        // Runs the work the provider posted to the main looper; without this the observer could
        // still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        return states;
    }

    @Test
    public void withThePermissionGivesOneFix() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        TestObserver<LocationState> states = observe();

        states.assertComplete().assertValueCount(1);
        Location location = ((LocationState.LocationFound) states.values().get(0)).getLocation();
        // Uses a 1e-9 tolerance because the coordinates are doubles parsed from the property
        // strings.
        assertEquals(50.0615, location.getLatitude(), 1e-9);
        assertEquals(19.9372, location.getLongitude(), 1e-9);
    }

    @Test
    public void withoutThePermissionIsUnavailable() {
        // The permission is never granted here, so the provider reports the shared Unavailable
        // instance and completes.
        observe().assertComplete().assertValue(LocationState.Unavailable.instance);
    }

    @Test
    public void locationSettingsOffAskForAResolution() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With the permission granted but the settings property "off", the outcome must be a
        // resolution request, not a fix.
        System.setProperty("location.settings", "off");

        TestObserver<LocationState> states = observe();

        states.assertComplete().assertValueCount(1);
        assertTrue(((LocationState.ResolutionRequired) states.values().get(0)).getResolvable().getResolution() != null);
    }
}

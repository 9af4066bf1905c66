/*
 * Robolectric tests of the find-the-tent screen. Before each test a tent location is stored and
 * fine location is granted; each test then sets the device's position through system properties
 * before building the activity. The tests read the distance text, its unit, the accuracy, and the
 * rotation targets of the compass dial and arrow. Sensor events pushed through the shadow sensor
 * manager set the heading, and idling the main looper lets later location fixes arrive. The
 * properties are cleared after each test, so every test starts from its own values.
 */
package pl.welratec.woodstock.deeplevel.findtent;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import app.preferences.provider.PreferencesProvider;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.deeplevel.findtent.view.FindTentActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Find your tent: the distance to it, and the compass dial and arrow as the sensor and location change. */
@RunWith(RobolectricTestRunner.class)
public class FindTentTest {
    /**
     * JUnit creates a new instance for each test, so these shadows and sensors are fresh every
     * time.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magneticField = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    @Before
    public void tentPitched() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The tent is stored as latitude and longitude joined by a colon.
        PreferencesProvider.getSettingsPreferences(app).setTentLocation("50.0615:19.9372");
        // Both sensors are registered before the activity is built, so it can listen to them.
        sensors.addSensor(accelerometer);
        sensors.addSensor(magneticField);
    }

    @After
    public void reset() {
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
        System.clearProperty("location.accuracy");
    }

    /**
     * Only latitude and accuracy vary; the longitude always equals the tent's, so the tent lies
     * due north or due south of the device.
     */
    private FindTentActivity findTentFrom(String latitude, String accuracy) {
        System.setProperty("location.latitude", latitude);
        System.setProperty("location.longitude", "19.9372");
        System.setProperty("location.accuracy", accuracy);
        FindTentActivity activity = Robolectric.buildActivity(FindTentActivity.class).setup().get();
        // Idling for one second lets the first location fix reach the screen.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        return activity;
    }

    private static String text(FindTentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static float turnedTo(View view) {
        // Reads, through reflection on its mToDegrees field, the end angle of the animation last
        // set on the view.
        return ReflectionHelpers.getField(view.getAnimation(), "mToDegrees");
    }

    /** The device lies flat; the magnetic field gives where north is. */
    private void sense(float magneticX, float magneticY) {
        // Gravity only along z means the device lies face up; both readings are sent, gravity
        // first, since a heading needs both.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.81f}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magneticField).setValues(new float[]{magneticX, magneticY, -40f}).build());
    }

    @Test
    public void pointsToTheTentAsTheDeviceTurns() {
        FindTentActivity activity = findTentFrom("50.0600", "5");

        // 0.0015 degrees of latitude at about 111.2 km per degree is roughly 166.8 m, and the
        // screen shows 166.
        assertEquals("166", text(activity, R.id.distance));
        assertEquals("m", text(activity, R.id.distance_unit));
        assertEquals("Accuracy: 5 m", text(activity, R.id.accuracy));
        // A 5 m accuracy keeps the arrow visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.compass_indicator).getVisibility());
        // Before any sensor reading, the arrow points straight ahead.
        assertEquals(0f, turnedTo(activity.findViewById(R.id.compass_indicator_container)), 0.5f);

        // Facing east: north is on the left, so the dial turns back by 90 degrees.
        sense(-30f, 0f);
        assertEquals(-90f, turnedTo(activity.findViewById(R.id.directions)), 0.5f);

        // The tent is due north; at the next fix the arrow points left of the heading.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        // The tent's bearing of 0 minus the heading of 90 is -90, which is shown as 270 within 0
        // to 360.
        assertEquals(270f, turnedTo(activity.findViewById(R.id.compass_indicator_container)), 0.5f);
    }

    @Test
    public void aFarTentIsInKilometresAndAPoorFixHidesTheArrow() {
        FindTentActivity activity = findTentFrom("50.0380", "30");

        // 0.0235 degrees of latitude is about 2.6 km, shown as 2 with the km unit.
        assertEquals("2", text(activity, R.id.distance));
        assertEquals("km", text(activity, R.id.distance_unit));
        // An accuracy of 30 m hides the arrow.
        assertEquals(View.GONE, activity.findViewById(R.id.compass_indicator).getVisibility());
    }
}

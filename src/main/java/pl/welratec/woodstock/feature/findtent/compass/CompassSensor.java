/*
 * Keeps the latest accelerometer and magnetic field readings and passes each sensor event to the
 * listener. Once both kinds of reading have arrived, it derives the azimuth from them and reports
 * it normalised to 0 up to 360 degrees. start() and stop() register and unregister this object
 * with the SensorManager.
 */
package pl.welratec.woodstock.feature.findtent.compass;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Compass over the accelerometer and the magnetic field sensor: the azimuth comes from the
 * rotation matrix of the latest reading of both.
 */
public class CompassSensor implements CompassController, SensorEventListener {
    private final SensorManager sensorManager;
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    /**
     * Each stays false until the first reading of its kind, so no azimuth is computed from
     * unfilled arrays.
     */
    private boolean hasGravity;
    private boolean hasGeomagnetic;
    private CompassListener listener;

    public CompassSensor(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    @Override
    public void start() {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void stop() {
        // Unregisters this listener from both sensors at once.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void setListener(CompassListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        // Readings are stored before this check, so a listener set later gets an azimuth as soon
        // as the next event arrives.
        if (listener == null) {
            return;
        }
        listener.onSensorChanged(event);
        float[] rotation = new float[9];
        // getRotationMatrix returns false when it cannot build a matrix, and then no azimuth is
        // reported.
        if (hasGravity && hasGeomagnetic && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            float azimuth = (float) Math.toDegrees(orientation[0]);
            // orientation[0] is in radians within −π..π, so the degrees run −180..180; adding 360
            // and taking the remainder maps −90 to 270 and keeps 90 at 90.
            listener.onAzimuthChanged((azimuth + 360) % 360);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

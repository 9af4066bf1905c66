package pl.welratec.woodstock.feature.findtent.compass;

import android.hardware.SensorEvent;

/**
 * Receives every sensor reading and the azimuth worked out from it, in degrees from north.
 */
public interface CompassListener {

    void onSensorChanged(SensorEvent sensorEvent);

    void onAzimuthChanged(float azimuth);
}

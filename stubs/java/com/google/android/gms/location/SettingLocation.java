// Stand-in: the device's location as Google Play services' fused location provider reports it, here read from settings.
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The location the stand-ins answer with: system properties location.latitude and
 * location.longitude (none while either is unset), with location.accuracy in metres when set.
 * Each read takes the current values, so a test or the start can move the device. Also runs the
 * update streams: one delivery per interval, up to the request's number of updates.
 */
final class SettingLocation {
    interface Receiver {
        /** False stops the stream. */
        boolean isActive();

        void deliver(Location location);
    }

    private static final Map<Object, Handler> streams = Collections.synchronizedMap(new IdentityHashMap<Object, Handler>());

    private SettingLocation() {
    }

    static Location current() {
        String latitude = System.getProperty("location.latitude");
        String longitude = System.getProperty("location.longitude");
        if (latitude == null || longitude == null) {
            return null;
        }
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(latitude));
        location.setLongitude(Double.parseDouble(longitude));
        String accuracy = System.getProperty("location.accuracy");
        if (accuracy != null) {
            location.setAccuracy(Float.parseFloat(accuracy));
        }
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    static boolean permitted(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    static SecurityException noPermission() {
        return new SecurityException("Client must have ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission to request location");
    }

    /**
     * Starts (or restarts) the stream for key: a first look right away, then one per interval. A
     * look without a location delivers nothing and is not counted.
     */
    static void start(Object key, LocationRequest request, Looper looper, final Receiver receiver) {
        stop(key);
        final Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        final long interval = request.interval;
        final int limit = request.numUpdates;
        final Object streamKey = key;
        streams.put(key, handler);
        handler.post(new Runnable() {
            private int delivered;

            @Override
            public void run() {
                if (streams.get(streamKey) != handler || !receiver.isActive()) {
                    streams.remove(streamKey, handler);
                    return;
                }
                Location location = current();
                if (location != null) {
                    receiver.deliver(location);
                    delivered++;
                }
                if (delivered >= limit) {
                    streams.remove(streamKey, handler);
                } else {
                    handler.postDelayed(this, interval);
                }
            }
        });
    }

    static void stop(Object key) {
        Handler handler = streams.remove(key);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}

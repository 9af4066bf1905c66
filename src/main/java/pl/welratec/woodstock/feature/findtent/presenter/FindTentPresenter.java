package pl.welratec.woodstock.feature.findtent.presenter;

import android.location.Location;

import pl.welratec.woodstock.location.updates.LocationSource;
import pl.welratec.woodstock.location.updates.LocationUpdates;
import pl.welratec.woodstock.tracking.Tracker;
import pl.welratec.woodstock.tracking.TrackerListener;

/**
 * Tracks the user against the pitched tent: the tent is the target, each location update goes to
 * the listener, and the compass arrow shows only while the fix is within 15 m.
 */
public class FindTentPresenter implements Tracker, LocationUpdates.LocationListener {
    private static final float GOOD_ACCURACY = 15f;

    private final LocationUpdates locationUpdates;
    private final LocationSource tentLocation;
    private final TrackerListener listener;

    public FindTentPresenter(LocationUpdates locationUpdates, LocationSource tentLocation, TrackerListener listener) {
        this.locationUpdates = locationUpdates;
        this.tentLocation = tentLocation;
        this.listener = listener;
    }

    @Override
    public void start() {
        listener.setTargetLocation(tentLocation.getLocation());
        locationUpdates.setListener(this);
        locationUpdates.startUpdates();
    }

    @Override
    public void stop() {
        locationUpdates.cancel();
    }

    @Override
    public void onLocation(Location location) {
        listener.onLocationUpdate(location);
        if (location.hasAccuracy() && location.getAccuracy() <= GOOD_ACCURACY) {
            listener.expandCompass();
        } else {
            listener.collapseCompass();
        }
    }
}

package app.location;

import com.google.android.gms.location.LocationCallback;

import io.reactivex.functions.Cancellable;

/**
 * Stops the location updates of the [owner] when the subscription is cancelled.
 */
final class LocationCancelListener implements Cancellable {
    final LocationObservable owner;
    final LocationCallback callback;

    LocationCancelListener(LocationObservable owner, LocationCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        LocationProvider.getFusedClient(owner.provider).removeLocationUpdates(callback);
    }
}

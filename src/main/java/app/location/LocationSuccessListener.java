/*
 * Second step of the lookup, run only when the settings check succeeds.
 */
package app.location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Starts the location updates once the location settings check has passed.
 */
final class LocationSuccessListener<TResult> implements OnSuccessListener<LocationSettingsResponse> {
    final LocationObservable owner;
    final LocationRequest request;
    final LocationCallback callback;

    LocationSuccessListener(LocationObservable owner, LocationRequest request, LocationCallback callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(LocationSettingsResponse response) {
        // Registers the callback that LocationObservable created, which its cancellable later
        // removes. A null looper delivers results on the calling thread, which for Task listeners
        // added without an executor is the main thread.
        LocationProvider.getFusedClient(owner.provider).requestLocationUpdates(request, callback, null);
    }
}

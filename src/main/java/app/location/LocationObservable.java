/*
 * Runs once per subscription for observeLocation. It builds a one-shot balanced-power request,
 * checks the device settings against it, and then either asks for a location or reports the
 * failure. The success listener starts the updates, the result callback emits LocationFound, the
 * failure listener emits ResolutionRequired or LocationError, and the cancellable removes the
 * updates.
 */
package app.location;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Checks the location settings and requests a single location update,
 * emitting the outcome as a [LocationState].
 */
final class LocationObservable implements ObservableOnSubscribe<LocationState> {
    final LocationProvider provider;

    LocationObservable(LocationProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void subscribe(ObservableEmitter<LocationState> emitter) {
        // Called once for each result emitted
        LocationResultCallback callback = new LocationResultCallback(emitter);

        LocationRequest request = new LocationRequest();
        request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // Only one update is asked for, and the callback completes the emitter as soon as it
        // receives a location.
        request.setNumUpdates(1);

        LocationSettingsRequest.Builder requestBuilder = new LocationSettingsRequest.Builder();
        requestBuilder.addLocationRequest(request);
        LocationSettingsRequest settings = requestBuilder.build();

        Task<LocationSettingsResponse> checkTask = LocationProvider.getSettingsClient(provider)
                .checkLocationSettings(settings);

        checkTask.addOnSuccessListener(new LocationSuccessListener<>(this, request, callback));
        checkTask.addOnFailureListener(new LocationFailureListener(emitter));
        // Runs when the subscriber disposes or the emitter terminates, removing the same callback
        // that the success listener registers, even if the settings check never succeeded.
        emitter.setCancellable(new LocationCancelListener(this, callback));
    }
}

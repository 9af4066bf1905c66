/*
 * Location callback that forwards the first location of a result to the emitter and then completes
 * it.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import io.reactivex.ObservableEmitter;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class LocationResultCallback extends LocationCallback {
    final ObservableEmitter<LocationState> emitter;

    LocationResultCallback(ObservableEmitter<LocationState> emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        List<Location> locations = locationResult.getLocations();
        // If the result holds no locations, nothing is emitted and the stream stays open until a
        // later result arrives or the subscriber cancels.
        Location location = CollectionsKt.firstOrNull(locations);
        if (location != null) {
            emitter.onNext(new LocationState.LocationFound(location));
            // Completing the emitter runs its cancellable, which removes this callback from the
            // fused client.
            emitter.onComplete();
        }
    }
}

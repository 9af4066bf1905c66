/*
 * Turns a failed location settings check into a LocationState value and then ends the stream.
 */
package app.location;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.ObservableEmitter;

/**
 * Emits the failed location settings check and completes the stream.
 */
final class LocationFailureListener implements OnFailureListener {
    final ObservableEmitter<LocationState> emitter;

    LocationFailureListener(ObservableEmitter<LocationState> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(Exception ex) {
        // A ResolvableApiException means the user can change the settings, so it becomes
        // ResolutionRequired, and any other exception becomes LocationError. In both cases the
        // failure is emitted as a value followed by onComplete, never through onError.
        if (ex instanceof ResolvableApiException) {
            emitter.onNext(new LocationState.ResolutionRequired((ResolvableApiException) ex));
        } else {
            emitter.onNext(new LocationState.LocationError(ex));
        }
        emitter.onComplete();
    }
}

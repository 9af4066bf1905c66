/*
 * Closed set of outcomes for a location lookup. Because the constructor is private, only the four
 * nested classes can extend it, so callers branch with instanceof over Unavailable,
 * ResolutionRequired, LocationFound and LocationError.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.common.api.ResolvableApiException;

public abstract class LocationState {

    private LocationState() {
    }

    public static final class Unavailable extends LocationState {
        /**
         * One shared instance with no data, emitted when the fine location permission is missing.
         */
        public static final Unavailable instance = new Unavailable();

        private Unavailable() {
            super();
        }
    }

    public static final class ResolutionRequired extends LocationState {
        /**
         * Kept so the caller can use it to prompt the user to change the location settings.
         */
        private final ResolvableApiException resolvable;

        public ResolutionRequired(ResolvableApiException resolvable) {
            super();
            this.resolvable = resolvable;
        }

        public final ResolvableApiException getResolvable() {
            return resolvable;
        }
    }

    public static final class LocationFound extends LocationState {
        private final Location location;

        public LocationFound(Location location) {
            super();
            this.location = location;
        }

        public final Location getLocation() {
            return location;
        }
    }

    public static final class LocationError extends LocationState {
        /**
         * Any settings check failure that cannot be resolved by the user.
         */
        private final Throwable throwable;

        public LocationError(Throwable throwable) {
            super();
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return throwable;
        }
    }
}

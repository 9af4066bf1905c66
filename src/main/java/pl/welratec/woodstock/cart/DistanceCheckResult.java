/*
 * Models the three outcomes of comparing the user's position with the shop. A failed location
 * lookup keeps the provider's state, and near and far are stateless singletons. Callers tell them
 * apart by type, and NearShop and FarShop can also be compared by identity through their INSTANCE
 * fields.
 */
package pl.welratec.woodstock.cart;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.location.LocationState;

public abstract class DistanceCheckResult {

    public static final class LocationUnavailable extends DistanceCheckResult {
        private final LocationState locationResponse;

        /**
         * A null state is rejected with an exception at construction, so getLocationResponse never
         * returns null.
         */
        public LocationUnavailable(LocationState locationResponse) {
            super(null);
            Intrinsics.checkParameterIsNotNull(locationResponse, "locationResponse");
            this.locationResponse = locationResponse;
        }

        public final LocationState getLocationResponse() {
            return this.locationResponse;
        }
    }

    public static final class NearShop extends DistanceCheckResult {
        public static final NearShop INSTANCE = new NearShop();

        private NearShop() {
            super(null);
        }
    }

    public static final class FarShop extends DistanceCheckResult {
        public static final FarShop INSTANCE = new FarShop();

        private FarShop() {
            super(null);
        }
    }

    private DistanceCheckResult() {
    }

    /**
     * Nested subclasses reach the private no-argument constructor through this overload by calling
     * super(null).
     */
    public DistanceCheckResult(DefaultConstructorMarker marker) {
        this();
    }
}

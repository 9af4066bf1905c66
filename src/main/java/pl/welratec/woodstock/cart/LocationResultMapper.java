/*
 * Maps each location provider state to a distance result, as used by
 * ShopLocationChecker.observeLocationCheck.
 */
package pl.welratec.woodstock.cart;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.location.LocationState;

final class LocationResultMapper<T, R> implements Function<LocationState, DistanceCheckResult> {
    final ShopLocationChecker locator;

    LocationResultMapper(ShopLocationChecker shopLocationChecker) {
        this.locator = shopLocationChecker;
    }

    @Override
    public final DistanceCheckResult apply(LocationState locationState) {
        Intrinsics.checkParameterIsNotNull(locationState, "response");
        // Only a LocationFound state reaches the distance check. Every other state is wrapped
        // unchanged in LocationUnavailable, so the caller can still inspect it.
        return locationState instanceof LocationState.LocationFound ? ShopLocationChecker.checkDistance(this.locator, ((LocationState.LocationFound) locationState).getLocation()) : new DistanceCheckResult.LocationUnavailable(locationState);
    }
}

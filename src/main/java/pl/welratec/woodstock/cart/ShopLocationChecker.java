/*
 * Turns the stream of user location states into distance results against the shop coordinates from
 * UiConfig. observeLocationCheck maps each state through LocationResultMapper. That mapper calls
 * back into the private distance check through the static checkDistance accessor.
 */
package pl.welratec.woodstock.cart;

import android.location.Location;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.location.LocationProvider;
import pl.welratec.woodstock.config.UiConfig;

/**
 * Helper class for checking current location vs shop address.
 */
public final class ShopLocationChecker {
    private final LocationProvider userLocationProvider;
    private final UiConfig uiConfig;

    public ShopLocationChecker(LocationProvider userLocationProvider, UiConfig uiConfig) {
        Intrinsics.checkParameterIsNotNull(userLocationProvider, "userLocationProvider");
        Intrinsics.checkParameterIsNotNull(uiConfig, "uiConfig");
        this.userLocationProvider = userLocationProvider;
        this.uiConfig = uiConfig;
    }

    private final DistanceCheckResult checkDistance(Location userLocation) {
        Location shopLocation = new Location("firebase");
        // Coordinates come from config as text. An unparseable value falls back to 0.0, so a
        // latitude string such as "abc" places the shop on the equator.
        Double coordinate = StringsKt.toDoubleOrNull(this.uiConfig.getShopLatitude());
        double d = 0.0d;
        shopLocation.setLatitude(coordinate != null ? coordinate.doubleValue() : 0.0d);
        coordinate = StringsKt.toDoubleOrNull(this.uiConfig.getShopLongitude());
        if (coordinate != null) {
            d = coordinate.doubleValue();
        }
        shopLocation.setLongitude(d);
        // distanceTo returns meters, so the radius is 10 000 m and the boundary itself counts as
        // near. Example: a user 9 999 m away gets NearShop, and one 10 001 m away gets FarShop.
        if (userLocation.distanceTo(shopLocation) <= 10000.0f) {
            return DistanceCheckResult.NearShop.INSTANCE;
        }
        return DistanceCheckResult.FarShop.INSTANCE;
    }

    /**
     * Observes location and emits token displays current location state and user proximity to the shop.
     *
     * @return Returns emitting Observable of {@link DistanceCheckResult} types.
     */
    public final Observable<DistanceCheckResult> observeLocationCheck() {
        // Emits one result per location state, in order, without filtering out repeated results.
        Observable observable = this.userLocationProvider.observeLocation().map(new LocationResultMapper(this));
        Intrinsics.checkExpressionValueIsNotNull(observable, "userLocationProvider.obs\u2026ponse)\n                }}");
        return observable;
    }

    /**
     * Static bridge so the package-private mapper can call the private instance method.
     */
    public static final DistanceCheckResult checkDistance(ShopLocationChecker shopLocationChecker, Location location) {
        return shopLocationChecker.checkDistance(location);
    }
}

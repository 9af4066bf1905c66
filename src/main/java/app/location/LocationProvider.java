/*
 * Entry point for a one-shot location lookup. It holds the fused location and settings clients,
 * which the package's listeners reach through the static getters.
 */
package app.location;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;

import io.reactivex.Observable;

public final class LocationProvider {

    private final Context appContext;
    private final FusedLocationProviderClient fusedClient;
    private final SettingsClient settingsClient;

    public LocationProvider(Context context) {
        // The application context is kept for the permission check that observeLocation makes each
        // time it is called.
        appContext = context.getApplicationContext();
        fusedClient = new FusedLocationProviderClient(context);
        settingsClient = LocationServices.getSettingsClient(context);
    }

    /**
     * Static accessors let the package-private listeners read the clients without widening the
     * fields.
     */
    public static final FusedLocationProviderClient getFusedClient(LocationProvider provider) {
        return provider.fusedClient;
    }

    public static final SettingsClient getSettingsClient(LocationProvider provider) {
        return provider.settingsClient;
    }

    public final Observable<LocationState> observeLocation() {
        // Without fine location, Unavailable is emitted and no client is called.
        if (!PermissionChecker.hasLocationPermission(appContext)) {
            return Observable.<LocationState>just(LocationState.Unavailable.instance);
        }
        // Each subscription runs LocationObservable.subscribe again, so every subscriber gets its
        // own settings check and location request.
        return Observable.create(new LocationObservable(this));
    }
}

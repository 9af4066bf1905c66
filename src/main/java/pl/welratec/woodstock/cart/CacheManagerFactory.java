/*
 * Supplies the module's LocationProvider as a dependency-injection factory. Each get call reads
 * the Application from its provider, passes it to ShoppingCartModule.provideCacheManager and
 * returns the result.
 */
package pl.welratec.woodstock.cart;

import android.app.Application;
import app.location.LocationProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheManagerFactory implements Factory<LocationProvider> {
    @Override
    public LocationProvider get() {
        return provideCacheManager(module, applicationProvider.get());
    }

    public static LocationProvider provideCacheManager(ShoppingCartModule instance, Application application) {
        LocationProvider locationProvider = instance.provideCacheManager(application);
        // A null from the module fails here with this message rather than reaching the object that
        // asked for the dependency.
        Preconditions.checkNotNull(locationProvider, "Cannot return null from a non-@Nullable @Provides method");
        return locationProvider;
    }

    private final ShoppingCartModule module;
    private final Provider<Application> applicationProvider;

    public CacheManagerFactory(ShoppingCartModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }
}

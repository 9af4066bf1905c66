/*
 * Builds the cart feature's dependencies: private preferences, an order repository provider, a
 * notification storage and a location provider. The API client and JSON converter are created once
 * in the constructor and passed into every repository provider and storage the module builds, so
 * all of them share those two objects. The generated factories call these methods.
 */
package pl.welratec.woodstock.cart;

import android.app.Application;
import android.content.SharedPreferences;
import app.database.model.DataStore;
import app.network.ApiClient;
import app.network.ApiClientFactory;
import app.network.JsonConverter;
import app.location.LocationProvider;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.order.remote.OrderRepositoryProvider;
import pl.welratec.woodstock.support.SchedulerProvider;

public final class ShoppingCartModule {
    /**
     * Created once per module and passed to every OrderRepositoryProvider that this module builds.
     */
    private final ApiClient memoryCache;
    /**
     * Created once per module and passed to both OrderRepositoryProvider and NotificationStorage.
     */
    private final JsonConverter diskCache;

    public final SharedPreferences provideSharedPreferences(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        // Opens the "shopping_pref" file in mode 0, which is Context.MODE_PRIVATE.
        SharedPreferences preferences = application.getSharedPreferences("shopping_pref", 0);
        Intrinsics.checkExpressionValueIsNotNull(preferences, "application.getSharedPre…ME, Context.MODE_PRIVATE)");
        return preferences;
    }

    public final OrderRepositoryProvider provideShopOrderRepositoryFactory(DataStore dbRepository, SchedulerProvider executionSchedulers) {
        Intrinsics.checkParameterIsNotNull(dbRepository, "dbRepository");
        Intrinsics.checkParameterIsNotNull(executionSchedulers, "executionSchedulers");
        // Builds a new provider on every call, with the module's shared client and converter.
        return new OrderRepositoryProvider(dbRepository, this.memoryCache, this.diskCache, executionSchedulers);
    }

    public final NotificationStorage provideShoppingCartStorage(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        return new NotificationStorage(sharedPreferences, this.diskCache);
    }

    public final LocationProvider provideCacheManager(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        return new LocationProvider(application);
    }

    public ShoppingCartModule() {
        this.memoryCache = ApiClientFactory.INSTANCE.createApiClient(true);
        this.diskCache = ApiClientFactory.INSTANCE.createJsonConverter();
    }
}

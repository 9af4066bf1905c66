/*
 * Supplies the SharedPreferences built by ShoppingCartModule as a dependency-injection factory.
 * The instance method reads the Application from its provider on every call, while the static
 * method takes both arguments directly. Both paths reject a null result.
 */
package pl.welratec.woodstock.cart;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesProviderFactory implements Factory<SharedPreferences> {
    private final ShoppingCartModule module;
    private final Provider<Application> applicationProvider;

    public SharedPreferencesProviderFactory(ShoppingCartModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        // No caching happens here: each get asks the provider for the Application and calls the
        // module again.
        SharedPreferences preferences = this.module.provideSharedPreferences((Application)this.applicationProvider.get());
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }

    /**
     * Same module call and null check as get, for callers that already hold the module and
     * Application.
     */
    public static SharedPreferences provideSharedPreferences(ShoppingCartModule instance, Application application) {
        SharedPreferences preferences = instance.provideSharedPreferences(application);
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }

    /**
     * Static creation hook that stores the two arguments unchanged.
     */
    public static SharedPreferencesProviderFactory create(ShoppingCartModule module, Provider<Application> applicationProvider) {
        return new SharedPreferencesProviderFactory(module, applicationProvider);
    }
}

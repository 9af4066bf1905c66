/*
 * Supplies a NotificationStorage built by ShoppingCartModule.provideShoppingCartStorage as a
 * dependency-injection factory. The instance path reads SharedPreferences from its provider on
 * each get, and the static path takes them directly. Both reject a null result.
 */
package pl.welratec.woodstock.cart;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingCartStorageFactory implements Factory<NotificationStorage> {
    private final ShoppingCartModule module;
    private final Provider<SharedPreferences> preferencesProvider;

    public ShoppingCartStorageFactory(ShoppingCartModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public NotificationStorage get() {
        // Each call builds a new storage, because the module constructs one per call with the
        // module's shared JSON converter.
        NotificationStorage storage = this.module.provideShoppingCartStorage((SharedPreferences)this.preferencesProvider.get());
        Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
        return storage;
    }

    /**
     * Same module call and null check as get, for callers that already hold the preferences.
     */
    public static NotificationStorage provideShoppingCartStorage(ShoppingCartModule instance, SharedPreferences preferences) {
        NotificationStorage storage = instance.provideShoppingCartStorage(preferences);
        Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
        return storage;
    }

    public static ShoppingCartStorageFactory create(ShoppingCartModule module, Provider<SharedPreferences> preferencesProvider) {
        return new ShoppingCartStorageFactory(module, preferencesProvider);
    }
}

/*
 * Dagger factory that builds ShopOrderStorage instances from injected preferences.
 */
package pl.welratec.woodstock.cart;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopOrderStorageProvider implements Factory<ShopOrderStorage> {

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public ShopOrderStorageProvider(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static ShopOrderStorageProvider create(Provider<SharedPreferences> sharedPreferences) {
        return new ShopOrderStorageProvider(sharedPreferences);
    }

    @Override
    public ShopOrderStorage get() {
        return new ShopOrderStorage(this.sharedPreferencesProvider.get());
    }
}

/*
 * Turns an Application into four preference stores, each from its own PreferencesProvider
 * accessor: alerts, favorites, notification counters and general settings. StorageFactory,
 * SettingsFactory, CacheFactory and PreferencesFactory call these methods and reject null results.
 */
package pl.welratec.woodstock.component;

import android.app.Application;

import app.settings.store.AlertStore;
import app.settings.store.AppSettings;
import app.settings.store.CounterStore;
import app.settings.store.FavoritesStore;
import app.preferences.provider.PreferencesProvider;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesModule {

  public final AlertStore provideStorage(Application application) {
    Intrinsics.checkParameterIsNotNull(application, "application");
    return PreferencesProvider.getAlertPreferences(application);
  }

  /**
   * Returns the favorite preferences as a FavoritesStore, and SettingsFactory hands that store
   * out.
   */
  public final FavoritesStore provideSettings(Application application) {
    Intrinsics.checkParameterIsNotNull(application, "application");
    return PreferencesProvider.getFavoritePreferences(application);
  }

  /**
   * Returns the notification preferences as a CounterStore, which CacheFactory supplies.
   */
  public final CounterStore provideCache(Application application) {
    Intrinsics.checkParameterIsNotNull(application, "application");
    return PreferencesProvider.getNotificationPreferences(application);
  }

  /**
   * Returns the settings preferences, from which LanguageModule reads the selected language.
   */
  public final AppSettings providePreferences(Application application) {
    Intrinsics.checkParameterIsNotNull(application, "application");
    return PreferencesProvider.getSettingsPreferences(application);
  }
}

/*
 * Supplies a FavoritesStore. get() takes the Application from its provider, calls
 * PreferencesModule.provideSettings, which returns the favorite preferences, and turns a null
 * result into a NullPointerException.
 */
package pl.welratec.woodstock.component;

import android.app.Application;

import app.settings.store.FavoritesStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<FavoritesStore> {
  private final PreferencesModule module;
  private final javax.inject.Provider<Application> applicationProvider;

  public SettingsFactory(PreferencesModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static form that needs no factory instance. The null check is the only thing it adds to the
   * module call.
   */
  public static FavoritesStore provideSettings(PreferencesModule module, Application application) {
    FavoritesStore settingsStore = module.provideSettings(application);
    Preconditions.checkNotNull(settingsStore, "Cannot return null from a non-@Nullable @Provides method");
    return settingsStore;
  }

  public static SettingsFactory create(PreferencesModule module, javax.inject.Provider<Application> applicationProvider) {
    return new SettingsFactory(module, applicationProvider);
  }

  @Override
  public FavoritesStore get() {
    // The Application is fetched on every call, and the store is requested again each time.
    return provideSettings(this.module, (Application)this.applicationProvider.get());
  }
}

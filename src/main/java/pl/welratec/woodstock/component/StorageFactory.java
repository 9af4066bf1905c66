/*
 * Supplies an AlertStore by passing the provider's Application to
 * PreferencesModule.provideStorage, which returns the alert preferences. A null result is
 * rejected.
 */
package pl.welratec.woodstock.component;

import android.app.Application;

import app.settings.store.AlertStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageFactory implements Factory<AlertStore> {
  private final PreferencesModule module;
  private final javax.inject.Provider<Application> applicationProvider;

  public StorageFactory(PreferencesModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static form that needs no factory instance. If the module returns null, this throws a
   * NullPointerException with the message below.
   */
  public static AlertStore provideStorage(PreferencesModule module, Application application) {
    AlertStore alertStore = module.provideStorage(application);
    Preconditions.checkNotNull(alertStore, "Cannot return null from a non-@Nullable @Provides method");
    return alertStore;
  }

  public static StorageFactory create(PreferencesModule module, javax.inject.Provider<Application> applicationProvider) {
    return new StorageFactory(module, applicationProvider);
  }

  @Override
  public AlertStore get() {
    // Each get() fetches the Application and asks the module again; nothing is cached here.
    return provideStorage(this.module, (Application)this.applicationProvider.get());
  }
}

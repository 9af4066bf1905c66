/*
 * Supplies a CounterStore by passing the Application from an injected provider to
 * PreferencesModule.provideCache, which returns the notification preferences. A null result is
 * rejected.
 */
package pl.welratec.woodstock.component;

import android.app.Application;

import app.settings.store.CounterStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheFactory implements Factory<CounterStore> {
  private final PreferencesModule module;
  private final javax.inject.Provider<Application> applicationProvider;

  public CacheFactory(PreferencesModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static form that needs no factory instance. If the module returns null, this throws a
   * NullPointerException with the message below.
   */
  public static CounterStore provideCache(PreferencesModule module, Application application) {
    CounterStore notificationStore = module.provideCache(application);
    Preconditions.checkNotNull(notificationStore, "Cannot return null from a non-@Nullable @Provides method");
    return notificationStore;
  }

  public static CacheFactory create(PreferencesModule module, javax.inject.Provider<Application> applicationProvider) {
    return new CacheFactory(module, applicationProvider);
  }

  @Override
  public CounterStore get() {
    // Each get() fetches the Application from its provider and runs the module method again, so
    // nothing is cached here.
    return provideCache(this.module, (Application) this.applicationProvider.get());
  }
}

/*
 * Supplies AppSettings by passing the provider's Application to
 * PreferencesModule.providePreferences, which returns the settings preferences, and rejects a null
 * result. LanguageFactory takes AppSettings through a provider to read the selected language.
 */
package pl.welratec.woodstock.component;

import android.app.Application;

import app.settings.store.AppSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesFactory implements Factory<AppSettings> {
  private final PreferencesModule module;
  private final javax.inject.Provider<Application> applicationProvider;

  public PreferencesFactory(PreferencesModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static form that needs no factory instance. If the module returns null, this throws a
   * NullPointerException with the message below.
   */
  public static AppSettings providePreferences(PreferencesModule module, Application application) {
    AppSettings appPreferences = module.providePreferences(application);
    Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable @Provides method");
    return appPreferences;
  }

  public static PreferencesFactory create(PreferencesModule module, javax.inject.Provider<Application> applicationProvider) {
    return new PreferencesFactory(module, applicationProvider);
  }

  @Override
  public AppSettings get() {
    // Each get() runs the module call again. Whether the same settings object comes back depends
    // on PreferencesProvider.
    return providePreferences(this.module, (Application) this.applicationProvider.get());
  }
}

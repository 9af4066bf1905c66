/*
 * Supplies the current Language. It takes AppSettings from an injected provider, passes them to
 * LanguageModule.provideLanguage, which maps the selected language symbol to a Language, and
 * rejects a null result.
 */
package pl.welratec.woodstock.component;

import app.language.Language;
import app.settings.store.AppSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageFactory implements Factory<Language> {
  private final LanguageModule module;
  private final javax.inject.Provider<AppSettings> preferencesProvider;

  public LanguageFactory(LanguageModule module, javax.inject.Provider<AppSettings> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static Language provideLanguage(LanguageModule module, AppSettings preferences) {
    Language language = module.provideLanguage(preferences);
    // If the module returns null, this throws a NullPointerException with this message.
    Preconditions.checkNotNull(language, "Cannot return null from a non-@Nullable @Provides method");
    return language;
  }

  public static LanguageFactory create(LanguageModule module, javax.inject.Provider<AppSettings> preferencesProvider) {
    return new LanguageFactory(module, preferencesProvider);
  }

  @Override
  public Language get() {
    // Each get() reads the selected language from AppSettings again, so a later call reflects the
    // settings as they are at that moment.
    return provideLanguage(this.module, (AppSettings)this.preferencesProvider.get());
  }
}

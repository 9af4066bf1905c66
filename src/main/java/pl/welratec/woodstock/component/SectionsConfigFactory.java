/*
 * Resolves the SectionsConfig for the current language. get() takes a ConfigByLanguage and a
 * Language from their providers and passes both to SectionsConfigProvider.provideSections, which
 * picks the wrapper's config for that language. A null config becomes a NullPointerException with
 * the message below.
 */
package pl.welratec.woodstock.component;

import app.language.Language;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pl.welratec.woodstock.config.ConfigByLanguage;
import pl.welratec.woodstock.config.SectionsConfig;

public final class SectionsConfigFactory implements Factory<SectionsConfig> {
  private final SectionsConfigProvider module;
  private final javax.inject.Provider<ConfigByLanguage> sectionsConfigWrapperProvider;
  private final javax.inject.Provider<Language> languageProvider;

  public SectionsConfigFactory(SectionsConfigProvider module, javax.inject.Provider<ConfigByLanguage> sectionsConfigWrapperProvider, javax.inject.Provider<Language> languageProvider) {
    this.module = module;
    this.sectionsConfigWrapperProvider = sectionsConfigWrapperProvider;
    this.languageProvider = languageProvider;
  }

  public static SectionsConfigFactory create(SectionsConfigProvider module, javax.inject.Provider<ConfigByLanguage> sectionsConfigWrapperProvider, javax.inject.Provider<Language> languageProvider) {
    return new SectionsConfigFactory(module, sectionsConfigWrapperProvider, languageProvider);
  }

  /**
   * Static form that needs no factory instance. The module does the language lookup, and this
   * method only adds the null check.
   */
  public static SectionsConfig provideSectionsConfig(SectionsConfigProvider module, ConfigByLanguage sectionsConfigWrapper, Language language) {
    SectionsConfig sectionsConfig = module.provideSections(sectionsConfigWrapper, language);
    Preconditions.checkNotNull(sectionsConfig, "Cannot return null from a non-@Nullable @Provides method");
    return sectionsConfig;
  }

  @Override
  public SectionsConfig get() {
    // Both inputs are fetched again on every call. If the Language provider returns a different
    // language, the next get() yields that language's config.
    return SectionsConfigFactory.provideSectionsConfig(this.module, (ConfigByLanguage)this.sectionsConfigWrapperProvider.get(), (Language)this.languageProvider.get());
  }
}

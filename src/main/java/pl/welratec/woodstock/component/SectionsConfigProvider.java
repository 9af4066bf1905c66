/*
 * Selects one SectionsConfig from a ConfigByLanguage for a given Language. SectionsConfigFactory
 * calls this and rejects a null result.
 */
package pl.welratec.woodstock.component;

import app.language.Language;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.config.ConfigByLanguage;
import pl.welratec.woodstock.config.SectionsConfig;

/**
 * Provides sections config for given language.
 */
public final class SectionsConfigProvider {

  public final SectionsConfig provideSections(ConfigByLanguage sectionsConfigWrapper, Language language) {
    Intrinsics.checkParameterIsNotNull(sectionsConfigWrapper, "sectionsConfigWrapper");
    Intrinsics.checkParameterIsNotNull(language, "language");
    // What comes back for a language with no entry is decided by ConfigByLanguage.getConfig.
    return sectionsConfigWrapper.getConfig(language);
  }
}

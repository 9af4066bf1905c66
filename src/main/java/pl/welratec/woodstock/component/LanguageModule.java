/*
 * Provides the config source and the current Language. The language comes from the symbol stored
 * as the selected language in AppSettings.
 */
package pl.welratec.woodstock.component;

import app.common.core.config.ConfigSource;
import app.common.core.config.source.ConfigSources;
import app.language.Language;
import app.settings.store.AppSettings;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageModule {

  public final ConfigSource createConfigSource() {
    return ConfigSources.get();
  }

  public final Language provideLanguage(AppSettings preferences) {
    Intrinsics.checkParameterIsNotNull(preferences, "preferences");
    // What an unknown symbol produces is decided by Language.Companion.ofLanguageSymbol.
    return Language.Companion.ofLanguageSymbol(preferences.getSelectedLanguage());
  }
}

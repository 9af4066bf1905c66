/*
 * Supplies a ConfigSource by calling LanguageModule.createConfigSource, which returns
 * ConfigSources.get(), and rejects a null result.
 */
package pl.welratec.woodstock.component;

import app.common.core.config.ConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigSourceFactory implements Factory<ConfigSource> {
  private final LanguageModule module;

  public ConfigSourceFactory(LanguageModule module) {
    this.module = module;
  }

  public static ConfigSourceFactory create(LanguageModule module) {
    return new ConfigSourceFactory(module);
  }

  public static ConfigSource provideConfigSource(LanguageModule module) {
    ConfigSource config = module.createConfigSource();
    // If the module returns null, this throws a NullPointerException with this message.
    Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }

  @Override
  public ConfigSource get() {
    // Nothing is cached here; each get() calls the module again.
    return provideConfigSource(this.module);
  }
}

package app.common.core.config;

/**
 * Source of the app's remote configuration, provided by LanguageModule. No member of it is read
 * yet.
 */
public interface ConfigSource {
}

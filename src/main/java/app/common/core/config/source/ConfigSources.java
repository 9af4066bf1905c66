/*
 * Keeps one empty ConfigSource, created when the class loads, and get returns that same object on
 * every call.
 */
package app.common.core.config.source;

import app.common.core.config.ConfigSource;

/**
 * Holds the app's one ConfigSource.
 */
public final class ConfigSources {
    private static final ConfigSource SOURCE = new ConfigSource() {
    };

    private ConfigSources() {
    }

    public static ConfigSource get() {
        return SOURCE;
    }
}

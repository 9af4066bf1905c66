/*
 * Picks the sections configuration for a language from a map handed in at construction, and falls
 * back to another entry when the language is missing.
 */
package pl.welratec.woodstock.config;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.language.Language;

public final class ConfigByLanguage {
    @NotNull
    private final Map<Language, SectionsConfig> configs;

    // Falls back to the first configured entry when the language has no config.
    @NotNull
    public final SectionsConfig getConfig(@NotNull Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        SectionsConfig config = configs.get(language);
        // Which entry counts as first follows the map's iteration order, and an empty map makes
        // first throw NoSuchElementException.
        return config == null ? kotlin.collections.CollectionsKt.first(configs.entrySet()).getValue() : config;
    }

    public ConfigByLanguage(@NotNull Map<Language, SectionsConfig> configs) {
        Intrinsics.checkNotNullParameter(configs, "configs");
        this.configs = configs;
    }
}

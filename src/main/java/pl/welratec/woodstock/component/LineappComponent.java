/*
 * Declares a component that exposes per-language section config, UI config and an activity
 * component builder, and a builder that takes both configs before build.
 */
package pl.welratec.woodstock.component;

import pl.welratec.woodstock.config.ConfigByLanguage;
import pl.welratec.woodstock.config.UiConfig;

public interface LineappComponent {
    ConfigByLanguage getSections();
    UiConfig getUiConfig();
    ActivityComponent.Builder getFactory();

    public interface Builder {
        LineappComponent build();
        Builder setUiConfig(UiConfig uiConfig);
        Builder setSections(ConfigByLanguage configByLanguage);
    }
}

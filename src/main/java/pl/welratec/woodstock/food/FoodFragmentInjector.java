/*
 * Static setters that write FoodFragment's two public config fields, which onViewCreated reads
 * once injection has run.
 */
package pl.welratec.woodstock.food;

import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.config.UiConfig;

public final class FoodFragmentInjector {
    public static void injectSectionsConfig(FoodFragment instance, SectionsConfig sectionsConfig) {
        instance.sectionsConfig = sectionsConfig;
    }

    public static void injectUiConfig(FoodFragment instance, UiConfig uiConfig) {
        instance.uiConfig = uiConfig;
    }
}

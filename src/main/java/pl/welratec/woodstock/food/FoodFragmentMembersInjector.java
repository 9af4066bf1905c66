/*
 * Writes a UiConfig straight into a FoodFragment2's package-visible field, with no checks.
 */
package pl.welratec.woodstock.food;

import pl.welratec.woodstock.config.UiConfig;

public final class FoodFragmentMembersInjector {
    public static void injectUiConfig(FoodFragment2 fragment, UiConfig uiConfig) {
        fragment.uiConfig = uiConfig;
    }
}

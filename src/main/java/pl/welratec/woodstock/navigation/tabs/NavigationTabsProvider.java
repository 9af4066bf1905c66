/*
 * Supplies the top-level screens for bottom navigation. createTabs passes a NavigationTabsBuilder
 * to buildScreens, and that builder reads titles and the food-section switch back from this
 * provider.
 */
package pl.welratec.woodstock.navigation.tabs;

import java.util.List;

import pl.welratec.lineapp.navigation.screens.ScreensBuilderKt;
import pl.welratec.lineapp.navigation.screens.TopLevelScreen;
import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.support.ResourceProvider;

public final class NavigationTabsProvider {

    private final ResourceProvider stringProvider;
    private final SectionsConfig sectionsConfig;

    public NavigationTabsProvider(ResourceProvider stringProvider, SectionsConfig sectionsConfig) {
        this.stringProvider = stringProvider;
        this.sectionsConfig = sectionsConfig;
    }

    private String getString(int resId) {
        return stringProvider.getString(resId);
    }

    /**
     * These static accessors give NavigationTabsBuilder access to the private string lookup and
     * sections config.
     */
    public static String resolveString(NavigationTabsProvider provider, int resId) {
        return provider.getString(resId);
    }

    public static SectionsConfig getSectionsConfig(NavigationTabsProvider provider) {
        return provider.sectionsConfig;
    }

    public final List<TopLevelScreen> createTabs() {
        // A new builder is created on each call, so the food section setting is read again every
        // time.
        return ScreensBuilderKt.buildScreens(new NavigationTabsBuilder(this));
    }
}

/*
 * Builds the app's list of flow screens, each paired with a condition: splash, pin code,
 * onboarding and top level, added in that order to the registry returned by clear(). The resulting
 * list is kept in routes and handed back by getScreens. It also holds the pin hash comparison that
 * the pin code condition reaches through isPinChanged.
 */
package pl.welratec.woodstock.routing;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.settings.store.AppSettings;
import pl.welratec.lineapp.navigation.flow.FlowNavigator;
import pl.welratec.lineapp.navigation.flow.FlowScreen;
import pl.welratec.lineapp.navigation.flow.FlowScreenRegistry;
import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.feature.onboarding.view.OnboardingActivity;
import pl.welratec.woodstock.feature.pincode.view.PinCodeActivity;
import pl.welratec.woodstock.feature.splash.view.SplashActivity;
import pl.welratec.woodstock.toplevel.navigation.view.TopLevelActivity;

public final class NavigationConfig extends FlowNavigator {
    private final List<FlowScreen> routes;

    public NavigationConfig(Activity currentView, SectionsConfig sectionsConfig, AppSettings settingsPreferences) {
        super(currentView);
        Intrinsics.checkNotNullParameter(currentView, "currentView");
        Intrinsics.checkNotNullParameter(sectionsConfig, "sectionsConfig");
        Intrinsics.checkNotNullParameter(settingsPreferences, "settingsPreferences");
        FlowScreenRegistry registry = FlowScreenRegistry.instance.clear();
        registry.addFilteredScreen(SplashActivity.class, SplashCondition.INSTANCE);
        // The pin condition gets this instance so it can call the hash comparison through
        // isPinChanged.
        registry.addFilteredScreen(PinCodeActivity.class, new PinCodeCondition(this, sectionsConfig, settingsPreferences));
        registry.addFilteredScreen(OnboardingActivity.class, new OnboardingCondition(sectionsConfig, settingsPreferences));
        registry.addFilteredScreen(TopLevelActivity.class, TopLevelCondition.INSTANCE);
        this.routes = registry.getScreens();
    }

    // The stored pin hash is the string form of the pin code's hashCode()
    private final boolean isHashDifferent(String str, String str2) {
        // str must be non-null since hashCode is called on it; example: pin "1234" has hashCode
        // 1509442, so a stored hash of "1509442" gives false, while any other value, including
        // null, gives true.
        return !Intrinsics.areEqual((Object) String.valueOf(str.hashCode()), (Object) str2);
    }

    /**
     * Static bridge that lets PinCodeCondition reach the private comparison.
     */
    public static final boolean isPinChanged(NavigationConfig navigationConfig, String str, String str2) {
        return navigationConfig.isHashDifferent(str, str2);
    }

    @Override
    public List<FlowScreen> getScreens() {
        return this.routes;
    }
}

/*
 * Condition for the pin code screen: true when the pin is enabled in the sections config and the
 * configured pin no longer matches the stored hash.
 */
package pl.welratec.woodstock.routing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.settings.store.AppSettings;
import pl.welratec.woodstock.config.SectionsConfig;

final class PinCodeCondition extends Lambda implements Function0 {
    final NavigationConfig navigation;
    final SectionsConfig sectionsConfig;
    final AppSettings settingsPreferences;
    
    PinCodeCondition(NavigationConfig navigationConfig, SectionsConfig sectionsConfig, AppSettings appSettings) {
        super(0);
        this.navigation = navigationConfig;
        this.sectionsConfig = sectionsConfig;
        this.settingsPreferences = appSettings;
    }
    
    @Override
	public Object invoke() {
		return Boolean.valueOf(check());
	}

	public final boolean check() {
		// isPinChanged is reached only when the pin is enabled, so a disabled pin never has
		// hashCode called on getPinCode().
		return this.sectionsConfig.isPinEnabled()
				&& NavigationConfig.isPinChanged(this.navigation, this.sectionsConfig.getPinCode(), this.settingsPreferences.getPinCodeHash());
	}
}

/*
 * Condition for the onboarding screen: true only when the sections config has onboarding and the
 * app settings have it enabled, both read again on each invocation.
 */
package pl.welratec.woodstock.routing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.settings.store.AppSettings;
import pl.welratec.woodstock.config.SectionsConfig;

final class OnboardingCondition extends Lambda implements Function0 {

	final SectionsConfig sectionsConfig;
	final AppSettings settingsPreferences;

	OnboardingCondition(SectionsConfig sectionsConfig, AppSettings appSettings) {
		super(0);
		this.sectionsConfig = sectionsConfig;
		this.settingsPreferences = appSettings;
	}

	@Override
	public Object invoke() {
		return Boolean.valueOf(check());
	}

	public final boolean check() {
		// The && skips the settings read when the config has no onboarding.
		return sectionsConfig.hasOnboarding() && this.settingsPreferences.isOnboardingEnabled();
	}
}

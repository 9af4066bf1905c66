/*
 * Callbacks a presenter drives on its view: the UI config and onboarding cards after configuration
 * loads, then the sections config with app settings on refresh or error.
 */
package pl.welratec.woodstock.presentation.contract;

import java.util.List;

import app.settings.store.AppSettings;

import pl.welratec.woodstock.presentation.onboarding.model.OnboardingPresentation;
import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.config.UiConfig;

public interface PresentationView {
    void showConfiguration(SectionsConfig sectionsConfig, AppSettings appSettings);

    void showUiConfig(UiConfig uiConfig);

    void showOnboardingCards(List<OnboardingPresentation> list);
}

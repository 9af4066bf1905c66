/*
 * Presenter for onboarding that subscribes to the component provider. On success it stores the
 * language-specific sections config, then pushes the UI config and the onboarding cards to the
 * view; on failure it logs the error and falls back to any stored config. refresh turns onboarding
 * off in the app settings and shows the stored config. The view lives in one field that is checked
 * for null before each call, and the sections config sits in a not-null delegate shared by the
 * success, error and refresh paths.
 */
package pl.welratec.woodstock.presentation.onboarding.presenter;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

import app.language.Language;
import app.settings.store.AppSettings;

import pl.welratec.woodstock.component.ComponentManager;
import pl.welratec.woodstock.component.LineappComponent;
import pl.welratec.woodstock.presentation.contract.PresentationDomain;
import pl.welratec.woodstock.presentation.contract.PresentationView;
import pl.welratec.woodstock.presentation.onboarding.OnboardingPresentationFactory;
import pl.welratec.woodstock.presentation.onboarding.model.OnboardingPresentation;
import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.config.UiConfig;

public final class OnboardingPresenter implements PresentationDomain {
    static final KProperty[] delegatedProperties;
    private final Language language;
    private final ComponentManager lineAppComponentProvider;
    private final OnboardingPresentationFactory presentationDomain;
    private final AppSettings preferences;
    /**
     * Delegates.notNull holder: reading it before any value is set throws IllegalStateException,
     * which handleError catches and refresh does not.
     */
    private final kotlin.properties.ReadWriteProperty sectionsConfigDelegate;
    private final io.reactivex.disposables.CompositeDisposable disposables;
    private PresentationView view;

    static {
        // Property metadata for the sectionsConfig delegate; entry 0 is passed to every getValue
        // and setValue call.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(OnboardingPresenter.class), "sectionsConfig", "getSectionsConfig()Lpl/welratec/woodstock/shareddomain/model/SectionsConfig;");
        Reflection.mutableProperty1(property);
        properties[0] = property;
        delegatedProperties = properties;
    }

    public OnboardingPresenter(OnboardingPresentationFactory presentationDomain, ComponentManager lineAppComponentProvider, AppSettings preferences, Language language) {
        this.presentationDomain = presentationDomain;
        this.lineAppComponentProvider = lineAppComponentProvider;
        this.preferences = preferences;
        this.language = language;
        this.sectionsConfigDelegate = kotlin.properties.Delegates.INSTANCE.notNull();
        // Collects the subscription made in loadConfiguration.
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * On error the throwable is passed to Timber.e first. After that the view still receives the
     * last stored sections config, if one has been stored.
     */
    private final void handleError(Throwable e) {
        timber.log.Timber.e(e);
        PresentationView view = this.view;
        if (view != null) {
            SectionsConfig sectionsConfig;
            try {
                sectionsConfig = getSectionsConfig();
            } catch (IllegalStateException notStored) {
                return;
            }
            view.showConfiguration(sectionsConfig, this.preferences);
        }
    }

    private final void handleConfiguration(LineappComponent component) {
        // The config is stored before any view call, so that a later error or refresh can show it
        // again.
        SectionsConfig sectionsConfig = component.getSections().getConfig(this.language);
        setSectionsConfig(sectionsConfig);
        UiConfig uiConfig = component.getUiConfig();
        PresentationView view = this.view;
        if (view != null) {
            view.showUiConfig(uiConfig);
        }
        // The cards take their colours from the same UiConfig just sent to the view.
        List<OnboardingPresentation> presentations = this.presentationDomain.createPresentations(uiConfig);
        view = this.view;
        if (view != null) {
            view.showOnboardingCards(presentations);
        }
    }

    /**
     * These static entry points let the function references in this package reach the private
     * handlers.
     */
    public static final void onConfigurationError(OnboardingPresenter presenter, Throwable throwable) {
        presenter.handleError(throwable);
    }

    public static final void onConfigurationResult(OnboardingPresenter presenter, LineappComponent lineAppComponent) {
        presenter.handleConfiguration(lineAppComponent);
    }

    private final void setSectionsConfig(SectionsConfig sectionsConfig) {
        this.sectionsConfigDelegate.setValue(this, delegatedProperties[0], sectionsConfig);
    }

    private final SectionsConfig getSectionsConfig() {
        return (SectionsConfig) this.sectionsConfigDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Requires a prior successful load, because getSectionsConfig throws when nothing is stored.
     * The onboarding flag is written before the view is updated, even when no view is attached.
     */
    public void refresh() {
        this.preferences.setOnboardingEnabled(false);
        PresentationView view = this.view;
        if (view != null) {
            view.showConfiguration(getSectionsConfig(), this.preferences);
        }
    }

    /**
     * Call this before loadConfiguration: results that arrive while the view is null still store
     * the config but show nothing.
     */
    public void attachView(PresentationView view) {
        this.view = view;
    }

    public void loadConfiguration() {
        // The first consumer takes each emitted component and the second takes any error; both
        // wrap function references bound to this presenter, and the resulting disposable joins the
        // composite.
        this.disposables.add(this.lineAppComponentProvider.getComponent().subscribe(new FunctionConsumer(new ConfigurationResultFunction(this)), new FunctionConsumer(new ConfigurationErrorFunction(this))));
    }
}

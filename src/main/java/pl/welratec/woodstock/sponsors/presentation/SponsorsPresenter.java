package pl.welratec.woodstock.sponsors.presentation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import pl.welratec.woodstock.component.ComponentManager;
import pl.welratec.woodstock.component.LineappComponent;
import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.content.source.SponsorsDomain;
import pl.welratec.woodstock.sponsors.SponsorsContract;
import pl.welratec.woodstock.sponsors.SponsorsView2;
import pl.welratec.woodstock.support.SchedulerProvider;

/**
 * Loads the section configuration and, when splash sponsors are enabled, the sponsor image list,
 * and pushes the results to the attached SponsorsView2. loadConfiguration shows loading and
 * subscribes to the component from ComponentManager. onConfigurationLoaded stores the
 * SectionsConfig for the current language, then either starts loadSponsors, with work on the io
 * scheduler and delivery on the main one, or shows the configuration. Failures of either
 * subscription go to handleError. Both subscriptions share one CompositeDisposable that dispose
 * releases, and a view callback is skipped whenever no view has been attached.
 */
public final class SponsorsPresenter implements SponsorsContract {
    /**
     * Holds the KProperty describing sectionsConfig, which the delegate's getValue and setValue
     * take as their property argument; the static block builds it once.
     */
    static final KProperty[] propertyDelegates;
    // Not-null delegate backing sectionsConfig.
    private final kotlin.properties.ReadWriteProperty sectionsConfigDelegate;
    /**
     * Starts true and turns false only when a sponsor list arrives; resume reads it.
     */
    private final AtomicBoolean firstLoad;
    /**
     * After dispose, any disposable added later is disposed at once, so loads started after
     * dispose deliver nothing.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Null until attachView runs; every callback checks it before use.
     */
    private SponsorsView2 view;
    private final SponsorsDomain sponsorsDomain;
    private final ComponentManager lineAppComponentProvider;
    private final app.language.Language language;
    private final SchedulerProvider scheduler;

    static {
        KProperty[] delegates = new KProperty[1];
        MutablePropertyReference1Impl sectionsConfigProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SponsorsPresenter.class), "sectionsConfig",
                "getSectionsConfig()Lpl/welratec/woodstock/shareddomain/model/SectionsConfig;");
        Reflection.mutableProperty1(sectionsConfigProperty);
        delegates[0] = sectionsConfigProperty;
        propertyDelegates = delegates;
    }

    public SponsorsPresenter(SponsorsDomain sponsorsDomain, ComponentManager lineAppComponentProvider, app.language.Language language, SchedulerProvider scheduler) {
        Intrinsics.checkNotNullParameter(sponsorsDomain, "sponsorsDomain");
        Intrinsics.checkNotNullParameter(lineAppComponentProvider, "lineAppComponentProvider");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        this.sponsorsDomain = sponsorsDomain;
        this.lineAppComponentProvider = lineAppComponentProvider;
        this.language = language;
        this.scheduler = scheduler;
        kotlin.properties.Delegates delegates = kotlin.properties.Delegates.INSTANCE;
        this.sectionsConfigDelegate = delegates.notNull();
        this.firstLoad = new AtomicBoolean(true);
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * On a failure of either stream the error is passed on to Timber.e, and then the view falls back
     * to the section configuration, if one has been stored.
     */
    private final void handleError(Throwable error) {
        timber.log.Timber.e(error);
        SectionsConfig sectionsConfig;
        try {
            sectionsConfig = this.getSectionsConfig();
        } catch (IllegalStateException notStored) {
            return;
        }
        SponsorsView2 currentView = this.view;
        if (currentView != null) {
            currentView.showSectionsConfig(sectionsConfig);
        }
    }

    private final void onSponsorsLoaded(List<String> sponsors) {
        // Cleared before the view updates, so resume calls from now on no longer show the error.
        this.firstLoad.set(false);
        SponsorsView2 currentView = this.view;
        if (currentView != null) {
            currentView.hideLoading();
        }

        SponsorsView2 attachedView = this.view;
        if (attachedView != null) {
            attachedView.showSponsors(sponsors);
        }

    }

    private final void onConfigurationLoaded(LineappComponent component) {
        // The stored configuration is the one chosen for the current language, and the branch
        // below reads it back from the delegate.
        this.setSectionsConfig(component.getSections().getConfig(this.language));
        // If splash sponsors are enabled, the sponsor list is fetched and the configuration is not
        // shown here; otherwise the configuration goes straight to the view.
        if (this.getSectionsConfig().isSplashSponsorsEnabled()) {
            this.loadSponsors();
        } else {
            SponsorsView2 currentView = this.view;
            if (currentView != null) {
                currentView.showSectionsConfig(this.getSectionsConfig());
            }

        }
    }

    // Entry points for the function reference classes of this package.
    public static final void handleError(SponsorsPresenter presenter, Throwable error) {
        presenter.handleError(error);
    }

    public static final void onSponsorsLoaded(SponsorsPresenter presenter, List sponsors) {
        presenter.onSponsorsLoaded(sponsors);
    }

    public static final void onConfigurationLoaded(SponsorsPresenter presenter, LineappComponent component) {
        presenter.onConfigurationLoaded(component);
    }

    private final void setSectionsConfig(SectionsConfig sectionsConfig) {
        this.sectionsConfigDelegate.setValue(this, propertyDelegates[0], sectionsConfig);
    }

    /**
     * Throws IllegalStateException if setSectionsConfig has not run yet, as in handleError and
     * renderSections before configuration arrives.
     */
    private final SectionsConfig getSectionsConfig() {
        return (SectionsConfig) this.sectionsConfigDelegate.getValue(this, propertyDelegates[0]);
    }

    private final void loadSponsors() {
        // observeImages runs on the io scheduler and its results come back on the main scheduler;
        // a success goes to onSponsorsLoaded and a failure to handleError, and the subscription is
        // kept in disposables.
        this.disposables.add(this.sponsorsDomain.observeImages().subscribeOn(this.scheduler.getIoScheduler())
                .observeOn(this.scheduler.getMainScheduler()).subscribe(new ConsumerAdapter(new SponsorsResultFunction(this)), new ConsumerAdapter(new SponsorsErrorFunction(this))));
    }

    public void dispose() {
        // Cancels both the configuration and sponsor subscriptions; because of how
        // CompositeDisposable works, later loads on this presenter have no effect.
        this.disposables.dispose();
    }

    public void attachView(SponsorsView2 view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public void resume() {
        // firstLoad changes only in onSponsorsLoaded, so each resume before a sponsor list
        // arrives, including when sponsors are disabled, calls showError.
        if (this.firstLoad.get()) {
            SponsorsView2 currentView = this.view;
            if (currentView != null) {
                currentView.showError();
            }

        }
    }

    public void renderSections() {
        SponsorsView2 currentView = this.view;
        if (currentView != null) {
            // Calling this before any configuration is stored throws from the not-null delegate.
            currentView.showSectionsConfig(this.getSectionsConfig());
        }

    }


    public void loadConfiguration() {
        SponsorsView2 currentView = this.view;
        if (currentView != null) {
            currentView.showLoading();
        }

        // No schedulers are set here, so the configuration callbacks run on whatever thread the
        // component stream emits on.
        this.disposables.add(this.lineAppComponentProvider.getComponent().subscribe(new ConsumerAdapter(new ConfigResultFunction(this)), new ConsumerAdapter(new ConfigErrorFunction(this))));
    }
}

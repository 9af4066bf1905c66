/*
 * Drives a PIN entry screen. loadConfiguration subscribes to the app component. On success it
 * stores the language-specific sections config and a fresh PinCodeValidationDomain built from it.
 * The digit, delete, start and stop handlers then update that validator and mirror its length on
 * the attached view. A matching PIN is saved through PinCodeStore and the sections are shown. Both
 * notNull delegates throw IllegalStateException until the first configuration result arrives, so
 * input and onStart depend on loadConfiguration having delivered.
 */
package pl.welratec.woodstock.pincode.presenter;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import app.language.Language;
import pl.welratec.woodstock.component.ComponentManager;
import pl.welratec.woodstock.component.LineappComponent;
import pl.welratec.woodstock.pincode.PinCodeInteractor;
import pl.welratec.woodstock.pincode.PinCodeView;
import pl.welratec.woodstock.pincode.store.PinCodeStore;
import pl.welratec.woodstock.pincode.store.PinCodeValidationDomain;
import pl.welratec.woodstock.config.SectionsConfig;

public final class PinCodePresenter implements PinCodeInteractor {

    /**
     * Property metadata for the two delegates: index 0 is sectionsConfig and index 1 is
     * pinValidation. Each getter and setter must pass the matching entry.
     */
    static final KProperty[] delegatedProperties;
    /**
     * Stays null until attachView is called. Every view call checks for null, so events before
     * attaching update state but show nothing.
     */
    private PinCodeView view;
    private final ComponentManager appComponentProvider;
    private final PinCodeStore pinCodeStore;
    private final Language language;
    private final ReadWriteProperty<Object, SectionsConfig> sectionsConfigDelegate;
    private final ReadWriteProperty<Object, PinCodeValidationDomain> pinValidationDelegate;
    /**
     * Holds the configuration subscriptions so that dispose can cancel them.
     */
    private final CompositeDisposable disposables;

    static {
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl sectionsConfigProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PinCodePresenter.class), "sectionsConfig",
                "getSectionsConfig()Lpl/welratec/woodstock/shareddomain/model/SectionsConfig;");
        Reflection.mutableProperty1(sectionsConfigProperty);
        properties[0] = sectionsConfigProperty;
        MutablePropertyReference1Impl pinValidationProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PinCodePresenter.class), "pinValidation",
                "getPinValidation()Lpl/welratec/woodstock/feature/pincode/domain/PinCodeValidationDomain;");
        Reflection.mutableProperty1(pinValidationProperty);
        properties[1] = pinValidationProperty;
        delegatedProperties = properties;
    }

    public PinCodePresenter(ComponentManager lineAppComponentProvider, PinCodeStore pinCodeStoreDomain, Language language) {
        Intrinsics.checkParameterIsNotNull(lineAppComponentProvider, "lineAppComponentProvider");
        Intrinsics.checkParameterIsNotNull(pinCodeStoreDomain, "pinCodeStoreDomain");
        Intrinsics.checkParameterIsNotNull(language, "language");
        this.appComponentProvider = lineAppComponentProvider;
        this.pinCodeStore = pinCodeStoreDomain;
        this.language = language;
        Delegates delegates = Delegates.INSTANCE;
        // notNull delegates start empty and throw IllegalStateException on read until set.
        // handleError relies on that exception to detect that no configuration has arrived.
        this.sectionsConfigDelegate = delegates.notNull();
        this.pinValidationDelegate = delegates.notNull();
        this.disposables = new CompositeDisposable();
    }

    private final SectionsConfig getSectionsConfig() {
        return (SectionsConfig) this.sectionsConfigDelegate.getValue(this, delegatedProperties[0]);
    }

    private final void setSectionsConfig(SectionsConfig sectionsConfig) {
        this.sectionsConfigDelegate.setValue(this, delegatedProperties[0], sectionsConfig);
    }

    private final void setPinValidation(PinCodeValidationDomain pinValidation) {
        this.pinValidationDelegate.setValue(this, delegatedProperties[1], pinValidation);
    }

    private final PinCodeValidationDomain getPinValidation() {
        return (PinCodeValidationDomain) this.pinValidationDelegate.getValue(this, delegatedProperties[1]);
    }

    /**
     * Clears the entered digits and shows a length of 0. onDone and onStop both call it, so the
     * next entry starts empty.
     */
    private final void resetPin() {
        getPinValidation().reset();
        PinCodeView pinCodeView = this.view;
        if (pinCodeView != null) {
            pinCodeView.showEnteredLength(0);
        }
    }

    public void dispose() {
        this.disposables.dispose();
    }

    public void attachView(PinCodeView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    /**
     * Digits are appended only while the input is shorter than the expected PIN. Example: with
     * expected "1234", the digits 1,2,3,4 give length 4 and isComplete is true, so the PIN is
     * saved and the sections shown. With 1,2,3,5 the length is also 4 but the input is not
     * complete, and further digits are ignored until onDelete shortens it.
     */
    public void onDigitEntered(char digit) {
        if (getPinValidation().isIncomplete()) {
            getPinValidation().append(digit);
        }
        PinCodeView view = this.view;
        if (view != null) {
            view.showEnteredLength(getPinValidation().getLength());
        }
        // Checked after every digit. Once the input matches, each extra digit skips append but
        // still saves the PIN and shows the sections again.
        if (getPinValidation().isComplete()) {
            this.pinCodeStore.savePin(getPinValidation().getInput());
            PinCodeView view2 = this.view;
            if (view2 != null) {
                view2.showSections(getSectionsConfig());
            }
        }
    }

    public void onDone() {
        resetPin();
        PinCodeView pinCodeView = this.view;
        if (pinCodeView != null) {
            pinCodeView.showSuccess();
        }
    }

    public void onStart() {
        PinCodeView pinCodeView = this.view;
        if (pinCodeView != null) {
            // Reads the expected PIN length for the progress display, so this throws if no
            // configuration has arrived yet.
            pinCodeView.showTotalLength(getSectionsConfig().getPinCode().length());
        }
        PinCodeView pinCodeView2 = this.view;
        if (pinCodeView2 != null) {
            pinCodeView2.clear();
        }
    }

    public void onStop() {
        resetPin();
    }

    public void onDelete() {
        // Deleting from empty input leaves it empty, and the view shows 0.
        getPinValidation().removeLast();
        PinCodeView view = this.view;
        if (view != null) {
            view.showEnteredLength(getPinValidation().getLength());
        }
    }

    public void loadConfiguration() {
        // Each call adds another subscription. Every success replaces the config and the
        // validator, which discards digits already entered.
        CompositeDisposable disposables = this.disposables;
        Observable componentObservable = this.appComponentProvider.getComponent();
        ConfigurationResultAdapter configurationAdapter = new ConfigurationResultAdapter(this);
        ConsumerAdapter configurationConsumer = new ConsumerAdapter(configurationAdapter);
        ErrorAdapter errorAdapter = new ErrorAdapter(this);
        disposables.add(componentObservable.subscribe(configurationConsumer, new ConsumerAdapter(errorAdapter)));
    }

    /**
     * Static accessor that ConfigurationResultAdapter uses to reach the private method.
     */
    public static final void onConfigurationResult(PinCodePresenter pinCodePresenter, LineappComponent lineAppComponent) {
        pinCodePresenter.onConfigurationResult(lineAppComponent);
    }

    private final void onConfigurationResult(LineappComponent it) {
        // The config is set before the validator because the validator is built from it.
        setSectionsConfig(it.getSections().getConfig(this.language));
        setPinValidation(new PinCodeValidationDomain(getSectionsConfig()));
        PinCodeView pinCodeView = this.view;
        if (pinCodeView != null) {
            pinCodeView.showUiConfig(it.getUiConfig());
        }
    }

    /**
     * Static accessor that ErrorAdapter uses to reach the private method.
     */
    public static final void handleError(PinCodePresenter pinCodePresenter, Throwable th) {
        pinCodePresenter.handleError(th);
    }

    private final void handleError(Throwable error) {
        // After logging, it shows the last loaded sections if there are any. If no configuration
        // ever arrived, the delegate throws and the method returns having only logged.
        timber.log.Timber.e(error);
        SectionsConfig sectionsConfig;
        try {
            sectionsConfig = getSectionsConfig();
        } catch (IllegalStateException notInitialized) {
            return;
        }
        PinCodeView view = this.view;
        if (view != null) {
            view.showSections(sectionsConfig);
        }
    }
}

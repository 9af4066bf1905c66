/*
 * Kotlin function reference that passes a loaded LineappComponent to
 * OnboardingPresenter.onConfigurationResult for the presenter given as its receiver. The name,
 * owner and signature getters are reflection metadata only and do not affect the call.
 * invoke(Object) casts its argument, makes the typed call and returns Unit.
 */
package pl.welratec.woodstock.presentation.onboarding.presenter;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

import pl.welratec.woodstock.component.LineappComponent;

final class ConfigurationResultFunction extends FunctionReference implements kotlin.jvm.functions.Function1 {
    ConfigurationResultFunction(OnboardingPresenter onboardingPresenter) {
        super(1, onboardingPresenter);
    }

    @Override
    public final String getName() {
        return "onConfigurationResult";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(OnboardingPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onConfigurationResult(Lpl/welratec/woodstock/di/LineAppComponent;)V";
    }

    @Override
    public Object invoke(Object p1) {
        invoke((LineappComponent) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(LineappComponent p1) {
        // The receiver is cast back to OnboardingPresenter because FunctionReference stores it as
        // Object.
        OnboardingPresenter.onConfigurationResult((OnboardingPresenter) this.receiver, p1);
    }
}

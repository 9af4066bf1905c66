/*
 * Kotlin function reference that routes an error to OnboardingPresenter.onConfigurationError for
 * the presenter held as its receiver. getName, getOwner and getSignature only describe the target
 * for reflection. invoke(Object) casts its argument to Throwable, makes the typed call and returns
 * Unit.
 */
package pl.welratec.woodstock.presentation.onboarding.presenter;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

final class ConfigurationErrorFunction extends FunctionReference implements kotlin.jvm.functions.Function1 {
    ConfigurationErrorFunction(OnboardingPresenter onboardingPresenter) {
        super(1, onboardingPresenter);
    }

    @Override
    public final String getName() {
        return "onConfigurationError";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(OnboardingPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onConfigurationError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a Throwable fails this cast before the presenter is reached.
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable p1) {
        OnboardingPresenter.onConfigurationError((OnboardingPresenter) this.receiver, p1);
    }
}

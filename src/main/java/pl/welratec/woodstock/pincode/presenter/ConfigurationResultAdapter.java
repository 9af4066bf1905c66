/*
 * Kotlin function reference to PinCodePresenter.onConfigurationResult, bound to one presenter. It
 * can therefore be passed as a Function1 and wrapped by ConsumerAdapter as the success callback of
 * loadConfiguration.
 */
package pl.welratec.woodstock.pincode.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import pl.welratec.woodstock.component.LineappComponent;

final class ConfigurationResultAdapter extends FunctionReference implements Function1 {
    ConfigurationResultAdapter(PinCodePresenter pinCodePresenter) {
        // Arity is 1, and the presenter becomes the bound receiver that onConfigurationResult
        // later casts and uses.
        super(1, pinCodePresenter);
    }

    @Override
    public final String getSignature() {
        return "onConfigurationResult(Lpl/welratec/woodstock/di/LineAppComponent;)V";
    }

    @Override
    public final String getName() {
        return "onConfigurationResult";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PinCodePresenter.class);
    }

    public final void onConfigurationResult(LineappComponent lineAppComponent) {
        Intrinsics.checkParameterIsNotNull(lineAppComponent, "p1");
        PinCodePresenter.onConfigurationResult((PinCodePresenter) this.receiver, lineAppComponent);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to LineappComponent, so any other type throws ClassCastException.
        // Returning Unit satisfies Function1's result.
        onConfigurationResult((LineappComponent) obj);
        return Unit.INSTANCE;
    }
}

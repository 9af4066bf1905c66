/*
 * Function reference to PinCodePresenter.handleError, bound to one presenter. ConsumerAdapter
 * wraps it as the error callback of loadConfiguration.
 */
package pl.welratec.woodstock.pincode.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ErrorAdapter extends FunctionReference implements Function1 {
    ErrorAdapter(PinCodePresenter pinCodePresenter) {
        super(1, pinCodePresenter);
    }

    @Override
    public final String getSignature() {
        return "handleError(Ljava/lang/Throwable;)V";
    }

    @Override
    public final String getName() {
        return "handleError";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PinCodePresenter.class);
    }

    public final void onError(Throwable th) {
        // Forwards through the presenter's static accessor because handleError itself is private.
        Intrinsics.checkParameterIsNotNull(th, "p1");
        PinCodePresenter.handleError((PinCodePresenter) this.receiver, th);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to Throwable and returns Unit, as the Function1 contract requires.
        onError((Throwable) obj);
        return Unit.INSTANCE;
    }
}

package pl.welratec.woodstock.sponsors.presentation;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

/**
 * Kotlin one-argument function bound to a SponsorsPresenter and used as the error handler of the
 * configuration subscription in loadConfiguration. invoke casts its argument to Throwable, rejects
 * null, and passes it to the presenter's private handleError through the static entry point.
 * getName, getOwner and getSignature describe the referenced function for Kotlin reflection.
 */
final class ConfigErrorFunction extends FunctionReference implements kotlin.jvm.functions.Function1 {
    ConfigErrorFunction(SponsorsPresenter presenter) {
        // Arity 1 and the presenter are stored in the FunctionReference base class; handleError3
        // reads the presenter back as receiver.
        super(1, presenter);
    }

    @Override
    public final String getName() {
        return "handleError";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SponsorsPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "handleError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object p1) {
        handleError3((Throwable) p1);
        // Function1 must return a value, so Unit is returned after the side effect.
        return Unit.INSTANCE;
    }

    public final void handleError3(Throwable p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        SponsorsPresenter.handleError((SponsorsPresenter) this.receiver, p1);
    }
}

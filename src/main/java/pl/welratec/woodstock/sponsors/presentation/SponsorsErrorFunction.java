package pl.welratec.woodstock.sponsors.presentation;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

/**
 * Kotlin one-argument function bound to a SponsorsPresenter and used as the error handler of the
 * sponsor image subscription in loadSponsors. invoke casts its argument to Throwable, rejects
 * null, and forwards it to the presenter's handleError through the static entry point. The name,
 * owner and signature methods describe that function for Kotlin reflection.
 */
final class SponsorsErrorFunction extends FunctionReference implements kotlin.jvm.functions.Function1 {
    SponsorsErrorFunction(SponsorsPresenter presenter) {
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
        // Returns Unit after the call, because Function1 must return a value.
        handleError2((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void handleError2(Throwable p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        SponsorsPresenter.handleError((SponsorsPresenter) this.receiver, p1);
    }
}

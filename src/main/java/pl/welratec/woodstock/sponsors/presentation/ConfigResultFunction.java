package pl.welratec.woodstock.sponsors.presentation;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

import pl.welratec.woodstock.component.LineappComponent;

/**
 * Kotlin one-argument function bound to a SponsorsPresenter and used as the success handler of the
 * configuration subscription in loadConfiguration. invoke casts the emitted value to
 * LineappComponent, rejects null, and passes it to the presenter's private onConfigurationLoaded
 * through its static entry point. The name, owner and signature methods describe the referenced
 * function for Kotlin reflection.
 */
final class ConfigResultFunction extends FunctionReference implements kotlin.jvm.functions.Function1 {
    ConfigResultFunction(SponsorsPresenter presenter) {
        super(1, presenter);
    }

    @Override
    public final String getName() {
        return "onConfigurationResult";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SponsorsPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onConfigurationResult(Lpl/welratec/woodstock/di/LineAppComponent;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // A value of any other type fails here with a ClassCastException, which happens inside the
        // subscriber's success callback.
        onConfigurationLoaded((LineappComponent) p1);
        return Unit.INSTANCE;
    }

    public final void onConfigurationLoaded(LineappComponent p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        SponsorsPresenter.onConfigurationLoaded((SponsorsPresenter) this.receiver, p1);
    }
}

/*
 * Function object that passes a Throwable to Timber.e, used by FilterPresenter.removeFilter as the
 * error callback of the filter data load. getName, getOwner and getSignature describe the
 * referenced Timber function for Kotlin reflection. The untyped invoke casts its argument, logs it
 * and returns Unit.
 */
package pl.welratec.woodstock.entertainmentfilter.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import timber.log.Timber;

final class PresenterErrorLogger extends FunctionReference implements Function1 {
    public static final PresenterErrorLogger INSTANCE = new PresenterErrorLogger();

    PresenterErrorLogger() {
        super(1);
    }

    @Override
    public final String getName() {
        return "e";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object obj) {
        // A value that is not a Throwable fails here with a ClassCastException before anything is
        // logged.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable throwable) {
        Timber.e(throwable);
    }
}

/*
 * A singleton Kotlin function reference to Timber.e(Throwable), used as the error callback that
 * logs a subscription's failure.
 */
package pl.welratec.woodstock.toplevel.info.news.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import timber.log.Timber;

final class ErrorLogHandler extends FunctionReference implements Function1 {
    public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();

    ErrorLogHandler() {
        // Arity 1. The owner, name and signature overrides below describe the referenced Timber
        // method to Kotlin reflection and do not change what invoke does.
        super(1);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @Override
    public final String getName() {
        return "e";
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to Throwable, so an argument of any other type fails with ClassCastException;
        // returning Unit satisfies the Function1 contract.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Timber.e(th);
    }
}

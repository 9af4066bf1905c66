/*
 * Kotlin function reference to Timber's e(Throwable), used as the error callback of notification
 * loads; invoking it logs the throwable and returns Unit.
 */
package pl.welratec.woodstock.notifications2;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

final class ErrorLoggingFunction extends FunctionReference implements kotlin.jvm.functions.Function1 {
    public static final ErrorLoggingFunction INSTANCE = new ErrorLoggingFunction();

    ErrorLoggingFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        logError((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable throwable) {
        timber.log.Timber.e(throwable);
    }

    /**
     * getOwner, getSignature and getName only describe the referenced function to Kotlin
     * reflection; invoke does not use them.
     */
    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(timber.log.Timber.class);
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    @Override
    public final String getName() {
        return "e";
    }
}

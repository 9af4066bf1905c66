/*
 * Function object that logs an error with Timber.e and returns Unit. ConsumerAdapter wraps it so
 * NotificationRescheduler can use it as an Rx error consumer.
 */
package pl.welratec.woodstock.deeplevel.settings.data;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

/**
 * Stateless one-argument function that hands each error to Timber.e, so one shared INSTANCE is
 * enough.
 */
final class ThrowableLogReference extends FunctionReference implements kotlin.jvm.functions.Function1 {
    public static final ThrowableLogReference INSTANCE = new ThrowableLogReference();

    ThrowableLogReference() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast assumes a Throwable; any other argument throws ClassCastException.
        log((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void log(Throwable e) {
        timber.log.Timber.e(e);
    }

    /**
     * Owner, signature and name describe the referenced Timber.e(Throwable) for Kotlin reflection;
     * they play no part in the logging itself.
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

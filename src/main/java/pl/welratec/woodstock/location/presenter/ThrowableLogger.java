package pl.welratec.woodstock.location.presenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

/**
 * A single stateless instance is reused by every subscription, and each Throwable is passed on to
 * Timber.e.
 */
final class ThrowableLogger extends FunctionReference implements Function1 {
    public static final ThrowableLogger INSTANCE;

    ThrowableLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        this.logError((Throwable) value);
        return kotlin.Unit.INSTANCE;
    }

    public final void logError( Throwable p1) {
        timber.log.Timber.e(p1);
    }

    /**
     * getOwner, getSignature and getName name the target as method "e" on Timber, taking a Throwable and returning
     * void.
     */
    @Override
    public final KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(timber.log.Timber.class);
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    @Override
    public final String getName() {
        return "e";
    }

    static {
        INSTANCE = new ThrowableLogger();
    }
}

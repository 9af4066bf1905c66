package pl.welratec.woodstock.entertainmentfilter.presenter;

import h.Unit;
import h.e.a.Function1;
import h.e.b.FunctionReference;
import h.e.b.Reflection;
import h.j.KDeclarationContainer;
import app.logging.Timber;

/**
 * Error handler for the filter data subscription. Each throwable is only passed to Timber.e;
 * getName, getOwner and getSignature describe that target.
 */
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
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable throwable) {
        Timber.e(throwable);
    }
}

package pl.welratec.woodstock.sponsors.presentation;

import h.e.b.i_2;
import kotlin.jvm.internal.Intrinsics;
import h.e.b.u;
import kotlin.Unit;

/**
 * Callable that hands a failure from the sponsor stream to the presenter's static handleError
 * entry point.
 */
final class SponsorsErrorFunction extends i_2 implements kotlin.jvm.functions.Function1 {
    SponsorsErrorFunction(SponsorsPresenter presenter) {
        super(1, presenter);
    }

    @Override
    public final String getName() {
        return "handleError";
    }

    @Override
    public final h.j.e_2 e() {
        return u.a(SponsorsPresenter.class);
    }

    @Override
    public final String g() {
        // JVM descriptor form: one Throwable parameter, void return.
        return "handleError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a Throwable, or the cast throws ClassCastException.
        handleError2((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void handleError2(Throwable p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        SponsorsPresenter.handleError((SponsorsPresenter) this.c, p1);
    }
}

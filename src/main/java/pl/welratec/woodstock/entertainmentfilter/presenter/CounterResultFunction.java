package pl.welratec.woodstock.entertainmentfilter.presenter;

import h.Unit;
import h.e.a.Function1;
import h.e.b.FunctionReference;
import h.e.b.Reflection;
import h.j.KDeclarationContainer;

/**
 * Bound reference whose receiver is the presenter given to the constructor; every count is routed
 * to that presenter's updateResultCount.
 */
final class CounterResultFunction extends FunctionReference implements Function1 {
    CounterResultFunction(FilterPresenter filterPresenter) {
        super(1, filterPresenter);
    }

    @Override
    public final String getName() {
        return "onFilterCounterResult";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FilterPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onFilterCounterResult(I)V";
    }

    @Override
    public Object invoke(Object obj) {
        // Counts arrive boxed, and intValue unwraps them, so a null emission fails here.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int resultCount) {
        FilterPresenter.updateResultCount((FilterPresenter) receiver, resultCount);
    }
}

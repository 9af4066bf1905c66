/*
 * Bound function object that sends each result count from CounterDomain back to the
 * FilterPresenter given at construction, which the superclass keeps as its receiver. The untyped
 * invoke unboxes the value to an int and calls FilterPresenter.updateResultCount, which shows
 * either the count or the no-results state.
 */
package pl.welratec.woodstock.entertainmentfilter.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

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
        // Any Number is accepted, and intValue truncates a fractional value; for example, 2.9
        // becomes 2.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int resultCount) {
        FilterPresenter.updateResultCount((FilterPresenter) receiver, resultCount);
    }
}

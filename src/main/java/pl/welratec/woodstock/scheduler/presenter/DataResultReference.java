/*
 * Bound function reference that sends each emitted SchedulerPresentation to the SchedulerPresenter
 * given at construction. SchedulerPresenter.loadData wraps it in ConsumerAdapter as the success
 * consumer of the schedule subscription. invoke casts the item, checks that it is not null and
 * calls handleResult, which forwards to the presenter's handlePresentation.
 */
package pl.welratec.woodstock.scheduler.presenter;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

import pl.welratec.woodstock.scheduler.model.SchedulerPresentation;

final class DataResultReference extends FunctionReference implements kotlin.jvm.functions.Function1 {
    DataResultReference(SchedulerPresenter presenter) {
        // Arity 1, with the presenter as the bound receiver that invoke reads back.
        super(1, presenter);
    }

    @Override
    public Object invoke(Object o) {
        invoke((SchedulerPresentation) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SchedulerPresentation p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        SchedulerPresenter.handleResult((SchedulerPresenter) receiver, p1);
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SchedulerPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onDataResult(Lpl/welratec/woodstock/deeplevel/scheduler/model/SchedulerPresentation;)V";
    }

    @Override
    public final String getName() {
        return "onDataResult";
    }
}

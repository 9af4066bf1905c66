/*
 * Function reference bound to a BehaviorSubject that pushes each loaded list into the subject with
 * onNext and returns Unit, so the subject keeps that list as its latest value. getName,
 * getSignature and getOwner describe the target for Kotlin reflection.
 */
package pl.welratec.woodstock.content.source;

import java.util.List;

final class OnNextAdapter extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    OnNextAdapter(io.reactivex.subjects.BehaviorSubject subject) {
        super(1, subject);
    }

    @Override
    public Object invoke(Object o) {
        emit((List) o);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "onNext";
    }

    @Override
    public final String getSignature() {
        return "onNext(Ljava/lang/Object;)V";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(io.reactivex.subjects.BehaviorSubject.class);
    }

    public final void emit(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "p1");
        ((io.reactivex.subjects.BehaviorSubject) super.receiver).onNext(list);
    }
}

/*
 * Function reference bound to a BehaviorSubject that forwards a Throwable to the subject's onError
 * and returns Unit. getName, getSignature and getOwner describe that target for Kotlin reflection.
 * CachedListSource wraps it in FunctionConsumer as the error callback of each load.
 */
package pl.welratec.woodstock.content.source;

final class OnErrorAdapter extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    OnErrorAdapter(io.reactivex.subjects.BehaviorSubject subject) {
        super(1, subject);
    }

    @Override
    public Object invoke(Object o) {
        emitError((Throwable) o);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "onError";
    }

    @Override
    public final String getSignature() {
        return "onError(Ljava/lang/Throwable;)V";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(io.reactivex.subjects.BehaviorSubject.class);
    }

    public final void emitError(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "p1");
        ((io.reactivex.subjects.BehaviorSubject) super.receiver).onError(th);
    }
}

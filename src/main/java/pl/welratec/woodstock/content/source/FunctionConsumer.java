/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer so CachedListSource can route a
 * subject's onNext and onError through it; accept discards the result after a non-null check.
 */
package pl.welratec.woodstock.content.source;

final class FunctionConsumer implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 function;

    FunctionConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.function.invoke(o), "invoke(...)");
    }
}

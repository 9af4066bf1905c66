package pl.welratec.woodstock.sponsors.presentation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin Function1 to an RxJava Consumer so that the presenter's function objects can be
 * passed to subscribe.
 */
final class ConsumerAdapter implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 function;

    ConsumerAdapter(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The function's result is discarded, but a null result throws; the functions in this
        // package always return Unit.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}

package pl.welratec.woodstock.scheduler.presenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a one-argument function so it can be passed where an Rx consumer is expected.
 */
final class ConsumerAdapter implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 function;

    ConsumerAdapter(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullExpressionValue(function.invoke(obj), "invoke(...)");
    }
}

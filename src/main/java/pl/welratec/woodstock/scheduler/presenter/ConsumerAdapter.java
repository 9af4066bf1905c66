package pl.welratec.woodstock.scheduler.presenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a one-argument function so it can be passed where an Rx consumer is expected.
 */
final class ConsumerAdapter implements io.reactivex.functions.Consumer {
    private final h.e.a.b_2 function;

    ConsumerAdapter(h.e.a.b_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullExpressionValue(function.a(obj), "invoke(...)");
    }
}

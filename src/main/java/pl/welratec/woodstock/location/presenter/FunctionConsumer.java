package pl.welratec.woodstock.location.presenter;

import io.reactivex.functions.Consumer;

import h.e.a.b_2;
import kotlin.jvm.internal.Intrinsics;

// Adapts a one-argument function to a consumer
final class FunctionConsumer implements Consumer {
    private final b_2 function;

    FunctionConsumer(b_2 function) {
        this.function = function;
    }

    /**
     * The function's result is only passed to Intrinsics.checkNotNullExpressionValue with the label "invoke(...)" and is then
     * discarded.
     */
    @Override
    public final void accept(Object value) {
        Intrinsics.checkNotNullExpressionValue(function.a(value), "invoke(...)");
    }
}

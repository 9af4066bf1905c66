package pl.welratec.woodstock.location.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a one-argument function to a consumer
final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    /**
     * The function's result is only passed to Intrinsics.checkNotNullExpressionValue with the label "invoke(...)" and is then
     * discarded.
     */
    @Override
    public final void accept(Object value) {
        Intrinsics.checkNotNullExpressionValue(function.invoke(value), "invoke(...)");
    }
}

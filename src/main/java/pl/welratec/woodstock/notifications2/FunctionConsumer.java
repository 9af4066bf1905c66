package pl.welratec.woodstock.notifications2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument function for use as a consumer. The function's result is not used further.
 */
final class FunctionConsumer implements io.reactivex.functions.Consumer {
    private final h.e.a.b_2 function;

    FunctionConsumer(h.e.a.b_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullExpressionValue(function.a(obj), "invoke(...)");
    }
}

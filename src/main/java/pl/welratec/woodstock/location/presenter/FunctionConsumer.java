package pl.welratec.woodstock.location.presenter;

import io.reactivex.functions.Consumer;

import h.e.a.b_2;
import h.e.b.j_2;

// Adapts a one-argument function to a consumer
final class FunctionConsumer implements Consumer {
    private final b_2 function;

    FunctionConsumer(b_2 function) {
        this.function = function;
    }

    /**
     * The function's result is only passed to j_2.a with the label "invoke(...)" and is then
     * discarded.
     */
    @Override
    public final void accept(Object value) {
        j_2.a(function.a(value), "invoke(...)");
    }
}

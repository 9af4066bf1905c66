package pl.welratec.woodstock.sponsors.presentation;

import h.e.b.j_2;

/**
 * Lets a one-argument function be passed where an accept callback is required. The function's
 * result is not returned.
 */
final class ConsumerAdapter implements io.reactivex.functions.Consumer {
    private final h.e.a.b_2 function;

    ConsumerAdapter(h.e.a.b_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        j_2.a(this.function.a(obj), "invoke(...)");
    }
}

package pl.welratec.woodstock.presentation.onboarding.presenter;

import e.b.d.e_2;

import h.e.a.b_2;

/**
 * This adapts a function object to e_2 by passing each accepted value straight through.
 */
final class FunctionConsumer implements e_2 {
    private final b_2 function;

    FunctionConsumer(b_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        this.function.a(obj);
    }
}

package pl.welratec.woodstock.presentation.onboarding.presenter;

import io.reactivex.functions.Consumer;

import h.e.a.b_2;

/**
 * This adapts a function object to Consumer by passing each accepted value straight through.
 */
final class FunctionConsumer implements Consumer {
    private final b_2 function;

    FunctionConsumer(b_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        this.function.a(obj);
    }
}

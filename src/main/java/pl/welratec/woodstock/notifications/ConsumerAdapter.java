/*
 * Wraps a one-argument function as an Rx consumer: each value passed to accept is forwarded to the
 * function and its result dropped.
 */
package pl.welratec.woodstock.notifications;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for method reference used as Rx consumer.
 */
final class ConsumerAdapter implements Consumer {
    private final Function1 function;

    ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        this.function.invoke(value);
    }
}

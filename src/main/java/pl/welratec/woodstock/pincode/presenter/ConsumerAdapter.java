/*
 * Adapts a Kotlin Function1 to an RxJava Consumer; PinCodePresenter.loadConfiguration uses it for
 * both callbacks.
 */
package pl.welratec.woodstock.pincode.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerAdapter<T> implements Consumer<T> {
    private final Function1 function;

    ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(T t) {
        // The function's return value is discarded after a non-null check; both wrapped references
        // return Unit.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t), "invoke(...)");
    }
}

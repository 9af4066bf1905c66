/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer so that function references can be
 * passed to subscribe.
 */
package pl.welratec.woodstock.toplevel.info.news.presenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerAdapter implements Consumer {
    private final Function1 function;

    ConsumerAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // The function's result is discarded, but a null result makes the not-null check throw.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}

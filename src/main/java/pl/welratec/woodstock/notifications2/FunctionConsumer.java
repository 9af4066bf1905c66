/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so function references can be
 * passed to subscribe.
 */
package pl.welratec.woodstock.notifications2;

import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 function;

    FunctionConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The result is discarded after a check; a null return throws.
        Intrinsics.checkNotNullExpressionValue(function.invoke(obj), "invoke(...)");
    }
}

/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so the presenter's function objects can be
 * passed to Single.subscribe.
 */
package pl.welratec.woodstock.entertainmentfilter.presenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The result is only checked for null and then discarded; each function object in this
        // package returns Unit.INSTANCE.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}

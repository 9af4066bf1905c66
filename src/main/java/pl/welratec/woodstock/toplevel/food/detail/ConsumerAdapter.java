/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. accept passes each value to the
 * function and discards the result after checking that it is non-null.
 */
package pl.welratec.woodstock.toplevel.food.detail;

final class ConsumerAdapter implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 consumer;

    ConsumerAdapter(kotlin.jvm.functions.Function1 consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object it) {
        Object result = this.consumer.invoke(it);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}

package pl.welratec.woodstock.toplevel.food.detail;

final class ConsumerAdapter implements io.reactivex.functions.Consumer {
    private final h.e.a.b_2 consumer;

    ConsumerAdapter(h.e.a.b_2 consumer) {
        this.consumer = consumer;
    }

    /**
     * Passes each item to the wrapped one-argument function.
     */
    @Override
    public final void accept(Object it) {
        Object result = this.consumer.a(it);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}

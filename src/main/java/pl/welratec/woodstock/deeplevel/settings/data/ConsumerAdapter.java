package pl.welratec.woodstock.deeplevel.settings.data;

/**
 * Wraps a one-argument function so it can be passed where a Consumer is expected.
 */
final class ConsumerAdapter implements io.reactivex.functions.Consumer {
    private final h.e.a.b_2 function;

    ConsumerAdapter(h.e.a.b_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(function.a(obj), "invoke(...)");
    }
}

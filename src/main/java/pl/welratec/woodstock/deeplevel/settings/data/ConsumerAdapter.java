package pl.welratec.woodstock.deeplevel.settings.data;

/**
 * Wraps a one-argument function so it can be passed where a Consumer is expected.
 */
final class ConsumerAdapter implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 function;

    ConsumerAdapter(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(function.invoke(obj), "invoke(...)");
    }
}

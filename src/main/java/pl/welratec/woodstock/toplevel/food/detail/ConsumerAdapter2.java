/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept calls the function and
 * throws NullPointerException if it returns null instead of Unit.
 */
package pl.welratec.woodstock.toplevel.food.detail;

public final class ConsumerAdapter2 implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 action;

    public ConsumerAdapter2(kotlin.jvm.functions.Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action.invoke(t), "invoke(...)");
    }
}

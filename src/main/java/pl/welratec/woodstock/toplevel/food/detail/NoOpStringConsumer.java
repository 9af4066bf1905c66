/*
 * Singleton one-argument function taking a String. It rejects null through the Kotlin parameter
 * check, otherwise does nothing, and returns Unit.
 */
package pl.welratec.woodstock.toplevel.food.detail;

final class NoOpStringConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer();

    NoOpStringConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    }
}

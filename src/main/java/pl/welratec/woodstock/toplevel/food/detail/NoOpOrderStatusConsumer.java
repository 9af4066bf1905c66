/*
 * Shared, stateless one-argument function for a ShopPresentation.Product. It checks the argument
 * is non-null and does nothing else, returning Unit; INSTANCE is the single copy to reuse.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import pl.welratec.woodstock.config.ShopPresentation;

final class NoOpOrderStatusConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpOrderStatusConsumer INSTANCE = new NoOpOrderStatusConsumer();

    NoOpOrderStatusConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ShopPresentation.Product) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(ShopPresentation.Product it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    }
}

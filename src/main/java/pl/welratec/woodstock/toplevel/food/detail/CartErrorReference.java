package pl.welratec.woodstock.toplevel.food.detail;

/**
 * Bound to one ShoppingCartIconView. It routes a stream error to the view's private onError, which
 * only hands it to Timber.e and leaves the badge unchanged.
 */
final class CartErrorReference extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    CartErrorReference(ShoppingCartIconView receiver) {
        super(1, receiver);
    }

    @Override
    public Object invoke(Object o) {
        invokeError((Throwable) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invokeError(Throwable error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "p1");
        ShoppingCartIconView.access$onError((ShoppingCartIconView) receiver, error);
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShoppingCartIconView.class);
    }

    @Override
    public final String getSignature() {
        return "onError(Ljava/lang/Throwable;)V";
    }

    @Override
    public final String getName() {
        return "onError";
    }
}

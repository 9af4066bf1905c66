/*
 * Kotlin function reference bound to a ShopOrderStatusView receiver. invoke casts its argument to
 * Throwable and passes it, with that receiver, to ShopOrderStatusView.showErrorOn, then returns
 * Unit.
 */
package pl.welratec.woodstock.toplevel.food.detail;

final class ErrorFunctionReference extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    ErrorFunctionReference(ShopOrderStatusView view) {
        // Arity 1, with the view stored as the bound receiver that onError2 casts back.
        super(1, view);
    }

    public final void onError2(Throwable error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "p1");
        ShopOrderStatusView.showErrorOn((ShopOrderStatusView) this.receiver, error);
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShopOrderStatusView.class);
    }

    @Override
    public Object invoke(Object o) {
        this.onError2((Throwable) o);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final String getSignature() {
        // Kotlin reflection sees the name and signature as onError taking a Throwable, while calls
        // actually go through onError2.
        return "onError(Ljava/lang/Throwable;)V";
    }

    @Override
    public final String getName() {
        return "onError";
    }
}

/*
 * Wraps a ShoppingCartIconView as a one-argument Kotlin function so a cart status stream can reach
 * the view's private onCartStatusChange. invoke casts its argument to ShoppingCartStatus, rejects
 * null, calls through the view's static access method and returns Unit. The owner, name and
 * signature methods only describe the referenced function to Kotlin reflection.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import pl.welratec.woodstock.cart.ShoppingCartStatus;

final class CartStatusReference extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    CartStatusReference(ShoppingCartIconView receiver) {
        super(1, receiver);
    }

    @Override
    public Object invoke(Object o) {
        invokeCartStatus((ShoppingCartStatus) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invokeCartStatus(ShoppingCartStatus status) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "p1");
        ShoppingCartIconView.access$onCartStatusChange((ShoppingCartIconView) receiver, status);
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShoppingCartIconView.class);
    }

    @Override
    public final String getSignature() {
        return "onCartStatusChange(Lpl/welratec/woodstock/feature/shopping/ShoppingCartStatus;)V";
    }

    @Override
    public final String getName() {
        return "onCartStatusChange";
    }
}

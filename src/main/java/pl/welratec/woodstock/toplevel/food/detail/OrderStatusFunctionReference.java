/*
 * Kotlin function reference bound to a ShopOrderStatusView. invoke casts its argument to
 * OrderStatus and passes it, with the bound view, to ShopOrderStatusView.showStatusOn, then
 * returns Unit. The owner, name and signature methods describe the target to Kotlin reflection.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import pl.welratec.woodstock.order.remote.OrderStatus;

final class OrderStatusFunctionReference extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    OrderStatusFunctionReference(ShopOrderStatusView view) {
        // Arity 1, with the view as the bound receiver that onOrderStatus2 casts back before the
        // call.
        super(1, view);
    }

    public final void onOrderStatus2(OrderStatus status) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "p1");
        ShopOrderStatusView.showStatusOn((ShopOrderStatusView) this.receiver, status);
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShopOrderStatusView.class);
    }

    @Override
    public Object invoke(Object o) {
        this.onOrderStatus2((OrderStatus) o);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * getSignature() and getName() report the target as onOrderStatus, while calls go through onOrderStatus2.
     */
    @Override
    public final String getSignature() {
        return "onOrderStatus(Lpl/welratec/woodstock/feature/shopping/repository/OrderStatus;)V";
    }

    @Override
    public final String getName() {
        return "onOrderStatus";
    }
}

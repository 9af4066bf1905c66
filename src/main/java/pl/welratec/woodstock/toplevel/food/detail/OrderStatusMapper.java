/*
 * RxJava mapping function that turns an OrderRepository into that repository's order-status stream
 * for the captured order id. The stream is subscribed on the view's IO scheduler, so the fetch
 * does not run on the subscribing thread.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import pl.welratec.woodstock.order.remote.OrderRepository;
import pl.welratec.woodstock.order.remote.OrderStatus;

final class OrderStatusMapper<T, R> implements io.reactivex.functions.Function {
    final ShopOrderStatusView view;
    final String orderId;

    OrderStatusMapper(ShopOrderStatusView view, String orderId) {
        this.view = view;
        this.orderId = orderId;
    }

    public final io.reactivex.Observable<OrderStatus> apply(OrderRepository it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.fetchOrderStatus(this.orderId).subscribeOn(view.getExecutionSchedulers().getIoScheduler());
    }

    @Override
    public Object apply(Object o) {
        return apply((OrderRepository) o);
    }
}

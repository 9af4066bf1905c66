/*
 * Runs an order submission when the Observable from submitOrder is subscribed. It builds the
 * request, executes it, maps the Result, and emits that one OrderResult before completing.
 */
package pl.welratec.woodstock.order.remote;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.Request;

import kotlin.jvm.internal.Intrinsics;

import app.network.Result;

import pl.welratec.woodstock.cart.notification.OrderSuccessResponse;

import java.util.List;

final class OrderSubmitter<T> implements ObservableOnSubscribe<OrderResult> {
    final OrderRepository repository;
    final List items;

    OrderSubmitter(OrderRepository orderRepository, List list) {
        this.repository = orderRepository;
        this.items = list;
    }

    @Override
    public final void subscribe(ObservableEmitter<OrderResult> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        OrderResult result;
        try {
            // Building happens inside the try, so a missing notification id or a malformed URL is
            // emitted as a Failure rather than thrown.
            Request submitRequest = OrderRepository.createSubmitRequest(this.repository, this.items);
            Result<OrderSuccessResponse> response = OrderRepository.getNetworkClient(this.repository).execute(submitRequest, OrderSuccessResponse.class);
            result = OrderRepository.toOrderResult(this.repository, response);
        } catch (Exception e) {
            // Caught exceptions become Failure values instead of reaching onError.
            result = new OrderResult.Failure(e);
        }
        it.onNext(result);
        it.onComplete();
    }
}

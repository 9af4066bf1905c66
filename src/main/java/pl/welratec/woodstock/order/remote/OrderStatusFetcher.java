/*
 * Runs the order status request when the Observable from fetchOrderStatus is subscribed. It
 * executes the request through the repository's client and emits one OrderStatus followed by
 * completion. HTTP, I/O and parse failures, and any exception thrown here, are delivered as Error
 * values, so subscribers get no onError for them.
 */
package pl.welratec.woodstock.order.remote;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.Request;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.network.Result;

import pl.welratec.woodstock.cart.notification.OrderStatusResponse;

final class OrderStatusFetcher<T> implements ObservableOnSubscribe<OrderStatus> {
    final OrderRepository repository;
    final Request request;

    OrderStatusFetcher(OrderRepository orderRepository, Request request) {
        this.repository = orderRepository;
        this.request = request;
    }

    @Override
    public final void subscribe(ObservableEmitter<OrderStatus> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        OrderStatus status;
        try {
            // This is a blocking call on the subscribing thread, and the body is parsed as
            // OrderStatusResponse.
            Result response = OrderRepository.getNetworkClient(this.repository).execute(this.request, OrderStatusResponse.class);
            if (response instanceof Result.Success) {
                // A null status string would make the switch throw NullPointerException, which the
                // catch below turns into an Error.
                String value = ((OrderStatusResponse) ((Result.Success) response).getValue()).getStatus();
                // cancelled and unrecognised states both map to Unknown
                switch (value) {
                    case "ready":
                        status = OrderStatus.Ready.INSTANCE;
                        break;
                    case "created":
                        status = OrderStatus.Created.INSTANCE;
                        break;
                    case "collected":
                        status = OrderStatus.Collected.INSTANCE;
                        break;
                    case "cancelled":
                    default:
                        status = OrderStatus.Unknown.INSTANCE;
                        break;
                }
            } else if (response instanceof Result.JsonFailure) {
                status = new OrderStatus.Error(((Result.JsonFailure) response).getException());
            } else if (response instanceof Result.HttpFailure) {
                // Unlike the submit path, every HTTP code is an Error here, and only the code is
                // kept, not the body.
                status = new OrderStatus.Error(new HttpStatusException(((Result.HttpFailure) response).getCode()));
            } else if (response instanceof Result.IoFailure) {
                // An I/O failure is an Error here, whereas submitOrder maps it to Empty.
                status = new OrderStatus.Error(((Result.IoFailure) response).getException());
            } else if (response instanceof Result.UnknownFailure) {
                status = new OrderStatus.Error(((Result.UnknownFailure) response).getException());
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } catch (Exception e) {
            // Catches exceptions from the client, the switch and the fallback branch, so one
            // status is still emitted.
            status = new OrderStatus.Error(e);
        }
        it.onNext(status);
        it.onComplete();
    }
}

/*
 * Talks to one shop's order API. submitOrder posts the cart as an order, and fetchOrderStatus
 * looks up an order's state by its number. Both build OkHttp requests from the shop's base URL and
 * bearer token. Each wraps the blocking ApiClient call in an Observable whose on-subscribe object,
 * OrderSubmitter or OrderStatusFetcher, runs the call and emits one outcome. On the submit path
 * the Result passes through mapResponse and mapErrorResponse, so each response kind becomes an
 * OrderResult value.
 */
package pl.welratec.woodstock.order.remote;

import io.reactivex.Observable;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import app.model.Shop;
import app.network.ApiClient;
import app.network.JsonConverter;
import app.network.Result;
import app.notification.Notifications;

import pl.welratec.woodstock.cart.ShoppingCartItem;
import pl.welratec.woodstock.cart.notification.CartItem;
import pl.welratec.woodstock.cart.notification.CartNotification;
import pl.welratec.woodstock.cart.notification.OrderErrorResponse;
import pl.welratec.woodstock.cart.notification.OrderSuccessResponse;
import pl.welratec.woodstock.support.SchedulerProvider;

public final class OrderRepository {
    private final JsonConverter jsonAdapter;
    private final ApiClient networkClient;
    private final SchedulerProvider executionSchedulers;
    /**
     * Supplies the base URL, the bearer token and, for 401 results, the seller id; every request
     * this instance builds targets this one shop.
     */
    private final Shop shop;

    /**
     * Lets OrderSubmitter reach the private request builder.
     */
    public static final Request createSubmitRequest(OrderRepository repository, List items) {
        return repository.buildSubmitRequest(items);
    }

    /**
     * Gives both on-subscribe classes the shared client that executes requests.
     */
    public static final ApiClient getNetworkClient(OrderRepository repository) {
        return repository.networkClient;
    }

    /**
     * Lets OrderSubmitter map a raw Result through the private mapping.
     */
    public static final OrderResult toOrderResult(OrderRepository repository, Result result) {
        return repository.mapResponse(result);
    }

    public OrderRepository(Shop shop, ApiClient networkClient, JsonConverter jsonAdapter, SchedulerProvider executionSchedulers) {
        Intrinsics.checkParameterIsNotNull(shop, "shop");
        Intrinsics.checkParameterIsNotNull(networkClient, "networkClient");
        Intrinsics.checkParameterIsNotNull(jsonAdapter, "jsonAdapter");
        Intrinsics.checkParameterIsNotNull(executionSchedulers, "executionSchedulers");
        this.shop = shop;
        this.networkClient = networkClient;
        this.jsonAdapter = jsonAdapter;
        this.executionSchedulers = executionSchedulers;
    }

    public final Observable<OrderStatus> fetchOrderStatus(String orderNumber) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        HttpUrl.Companion builder = HttpUrl.Companion;
        String apiUrl = this.shop.apiUrl;
        Intrinsics.checkExpressionValueIsNotNull(apiUrl, "shop.apiUrl");
        // HttpUrl.get throws IllegalArgumentException on a malformed apiUrl, so that failure comes
        // out of this call itself, not through the Observable.
        HttpUrl.Builder builder2 = builder.get(apiUrl).newBuilder();
        // A base ending in /orders becomes /orders/by_number?number=A1, and the builder
        // percent-encodes the number.
        builder2.addPathSegment("by_number");
        builder2.addQueryParameter("number", orderNumber);
        HttpUrl url = builder2.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.get();
        requestBuilder.url(url);
        requestBuilder.addHeader("Content-Type", "application/json");
        requestBuilder.addHeader("Authorization", "Bearer " + this.shop.apiToken);
        // The request runs only when subscribed. Unlike submitOrder, no schedulers are applied, so
        // the call runs on the subscribing thread unless the caller adds subscribeOn.
        Observable observable = Observable.create(new OrderStatusFetcher(this, requestBuilder.build()));
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create {\n    \u2026it.onComplete()\n        }");
        return observable;
    }

    public final Observable<OrderResult> submitOrder(List<ShoppingCartItem> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        // Building the request is left to OrderSubmitter, so a missing notification id becomes an
        // OrderResult.Failure instead of an exception thrown here.
        Observable observable = Observable.create(new OrderSubmitter(this, items));
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create<OrderR\u2026it.onComplete()\n        }");
        // The network call runs on the I/O scheduler, and the result is delivered on the main
        // scheduler.
        Observable scheduled = observable.subscribeOn(this.executionSchedulers.getIoScheduler()).observeOn(this.executionSchedulers.getMainScheduler());
        Intrinsics.checkExpressionValueIsNotNull(scheduled, "observable\n             \u2026ecutionSchedulers.main())");
        return scheduled;
    }

    /**
     * Success gives the returned order number. JSON and unknown failures keep their exception as a
     * Failure, HTTP errors go to mapErrorResponse, and an I/O failure becomes Empty with its
     * exception dropped.
     */
    private final OrderResult mapResponse(Result<OrderSuccessResponse> result) {
        if (result instanceof Result.Success) {
            return new OrderResult.OrderFound(((OrderSuccessResponse) ((Result.Success) result).getValue()).getOrder_number());
        }
        if (result instanceof Result.JsonFailure) {
            return new OrderResult.Failure(((Result.JsonFailure) result).getException());
        }
        if (result instanceof Result.HttpFailure) {
            return mapErrorResponse((Result.HttpFailure) result);
        }
        if (result instanceof Result.IoFailure) {
            return OrderResult.Empty.INSTANCE;
        }
        if (result instanceof Result.UnknownFailure) {
            return new OrderResult.Failure(((Result.UnknownFailure) result).getException());
        }
        // Reached only for a Result kind not matched above; OrderSubmitter's catch turns the
        // exception into a Failure.
        throw new NoWhenBranchMatchedException();
    }

    private final OrderResult mapErrorResponse(Result.HttpFailure<OrderSuccessResponse> failure) {
        switch (failure.getCode()) {
            case 401:
                String id = this.shop.getId();
                Intrinsics.checkExpressionValueIsNotNull(id, "shop.id");
                String apiToken = this.shop.apiToken;
                Intrinsics.checkExpressionValueIsNotNull(apiToken, "shop.apiToken");
                return new OrderResult.Unauthorized(id, apiToken);
            case 403:
                return OrderResult.Forbidden.INSTANCE;
            case 404:
                return OrderResult.NotFound.INSTANCE;
            case 422:
                // A 422 body is parsed as OrderErrorResponse and its elements are returned; if
                // parsing throws, OrderSubmitter's catch emits a Failure.
                return new OrderResult.Items(((OrderErrorResponse) this.jsonAdapter.fromJson(failure.getBody(), OrderErrorResponse.class)).getElements());
            // Any other code, for example 500, becomes a Failure wrapping
            // HttpStatusException(500).
            default:
                return new OrderResult.Failure(new HttpStatusException(failure.getCode()));
        }
    }

    private final Request buildSubmitRequest(List<ShoppingCartItem> items) {
        HttpUrl.Companion builder = HttpUrl.Companion;
        String apiUrl = this.shop.apiUrl;
        Intrinsics.checkExpressionValueIsNotNull(apiUrl, "shop.apiUrl");
        // The order is posted to the base URL itself, with no extra path segment.
        HttpUrl url = builder.get(apiUrl);
        // groups the cart items by product and variant
        Map grouped = new LinkedHashMap();
        // Items are keyed by their (productId, variantId) pair. The LinkedHashMap keeps groups in
        // first-seen order, and a null variant is a valid key part, so items without a variant
        // group together.
        Iterator it = items.iterator();
        Object item;
        while (it.hasNext()) {
            item = it.next();
            ShoppingCartItem cartItem = (ShoppingCartItem) item;
            Pair pair = TuplesKt.to(cartItem.getProductId(), cartItem.getProductVariantId());
            Object value = grouped.get(pair);
            if (value == null) {
                value = new ArrayList();
                grouped.put(pair, value);
            }
            ((List) value).add(item);
        }
        // Each group becomes one CartItem whose quantity is the group size: items A/1, A/1, B/none
        // give CartItem(A, 1, 2) and then CartItem(B, null, 1).
        ArrayList<CartItem> cartItems = new ArrayList<>(grouped.size());
        Iterator it2 = grouped.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            Pair pair2 = (Pair) entry.getKey();
            List v = (List) entry.getValue();
            cartItems.add(new CartItem(((Number) pair2.getFirst()).intValue(), (Integer) pair2.getSecond(), v.size()));
        }
        String signalId = Notifications.getNotificationData();
        // Without a notification id no request is built; OrderSubmitter catches the exception and
        // emits it as a Failure.
        if (signalId == null) {
            throw new IllegalArgumentException("one signal id can't be null");
        }
        String bodyJson = this.jsonAdapter.toJson(new CartNotification(signalId, cartItems), CartNotification.class);
        RequestBody body = RequestBody.Companion.create(bodyJson, MediaType.Companion.get("application/json"));
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.addHeader("Content-Type", "application/json");
        requestBuilder.addHeader("Authorization", "Bearer " + this.shop.apiToken);
        requestBuilder.post(body);
        return requestBuilder.build();
    }
}

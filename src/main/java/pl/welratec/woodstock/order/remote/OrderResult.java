/*
 * Outcome values of an order submission. The private constructor keeps every subclass nested here,
 * so callers can branch on this closed set. Outcomes without data are singletons, and the rest
 * carry a payload.
 */
package pl.welratec.woodstock.order.remote;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.welratec.woodstock.cart.notification.OrderErrorResponse;

public abstract class OrderResult {
    private OrderResult() {
    }

    /**
     * Successful submit; holds the order number from the success response.
     */
    public static final class OrderFound extends OrderResult {
        private final String orderId;

        public OrderFound(String orderId) {
            Intrinsics.checkParameterIsNotNull(orderId, "orderId");
            this.orderId = orderId;
        }

        public final String getOrderId() {
            return orderId;
        }
    }

    /**
     * Produced when the request fails with an I/O error; the exception is not kept.
     */
    public static final class Empty extends OrderResult {
        public static final Empty INSTANCE = new Empty();
        private Empty() {
        }
    }

    /**
     * The seller already has a stored order; nothing is sent.
     */
    public static final class AnotherOrderInProgress extends OrderResult {
        public static final AnotherOrderInProgress INSTANCE = new AnotherOrderInProgress();
        private AnotherOrderInProgress() {
        }
    }

    public static final class Idle extends OrderResult {
        public static final Idle INSTANCE = new Idle();
        private Idle() {
        }
    }

    /**
     * HTTP 422 outcome; holds the elements parsed from the error body.
     */
    public static final class Items extends OrderResult {
        private final List<OrderErrorResponse.OrderElement> elements;

        public Items(List<OrderErrorResponse.OrderElement> elements) {
            Intrinsics.checkParameterIsNotNull(elements, "elements");
            this.elements = elements;
        }

        public final List<OrderErrorResponse.OrderElement> getElements() {
            return elements;
        }
    }

    /**
     * HTTP 404 outcome.
     */
    public static final class NotFound extends OrderResult {
        public static final NotFound INSTANCE = new NotFound();
        private NotFound() {
        }
    }

    /**
     * HTTP 401 outcome; holds the shop id and API token that were sent with the rejected request.
     */
    public static final class Unauthorized extends OrderResult {
        private final String sellerId;
        private final String token;

        public Unauthorized(String sellerId, String token) {
            Intrinsics.checkParameterIsNotNull(sellerId, "sellerId");
            Intrinsics.checkParameterIsNotNull(token, "token");
            this.sellerId = sellerId;
            this.token = token;
        }

        public final String getSellerId() {
            return sellerId;
        }

        public final String getToken() {
            return token;
        }
    }

    /**
     * HTTP 403 outcome.
     */
    public static final class Forbidden extends OrderResult {
        public static final Forbidden INSTANCE = new Forbidden();
        private Forbidden() {
        }
    }

    /**
     * Wraps the exception for JSON and unknown failures, for HTTP codes without their own case,
     * and for any exception thrown while building, sending or mapping.
     */
    public static final class Failure extends OrderResult {
        private final Throwable throwable;

        public Failure(Throwable throwable) {
            Intrinsics.checkParameterIsNotNull(throwable, "throwable");
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return throwable;
        }
    }
}

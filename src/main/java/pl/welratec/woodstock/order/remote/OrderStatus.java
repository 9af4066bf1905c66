/*
 * State of a remote order as read by OrderStatusFetcher. Created, Ready and Collected mirror the
 * server's status strings, Unknown covers cancelled or unrecognised strings, and Error wraps any
 * failure. The four plain states are singletons; only Error carries data.
 */
package pl.welratec.woodstock.order.remote;

import kotlin.jvm.internal.Intrinsics;

public abstract class OrderStatus {
    private OrderStatus() {
    }

    public static final class Created extends OrderStatus {
        public static final Created INSTANCE = new Created();
        private Created() {
        }
    }

    public static final class Unknown extends OrderStatus {
        public static final Unknown INSTANCE = new Unknown();
        private Unknown() {
        }
    }

    public static final class Ready extends OrderStatus {
        public static final Ready INSTANCE = new Ready();
        private Ready() {
        }
    }

    public static final class Collected extends OrderStatus {
        public static final Collected INSTANCE = new Collected();
        private Collected() {
        }
    }

    /**
     * Holds the exception from a failed lookup; a non-success HTTP code arrives wrapped in
     * HttpStatusException.
     */
    public static final class Error extends OrderStatus {
        private final Throwable throwable;

        public Error(Throwable throwable) {
            Intrinsics.checkParameterIsNotNull(throwable, "throwable");
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return throwable;
        }
    }
}

package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Reader;

/**
 * Outcome of a network call: exactly one of five final nested kinds, told apart with instanceof.
 */
public abstract class Result<T> {
    private Result() {
    }

    /**
     * Every nested kind passes null here; the argument is never read.
     */
    public Result(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * A successful HTTP call with a valid response body
     */
    public static final class Success<T> extends Result<T> {
        private final T value;

        public Success(T value) {
            super(null);
            this.value = value;
        }

        public final T getValue() {
            return this.value;
        }
    }

    /**
     * Convert json data exception occurred
     */
    public static final class JsonFailure<T> extends Result<T> {
        /**
         * Filled by ApiClient.execute with exceptions caught by its first catch clause while the
         * success body is parsed.
         */
        private final Exception exception;

        public JsonFailure(Exception exception) {
            super(null);
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        public final Exception getException() {
            return this.exception;
        }
    }

    /**
     * I/O exception occurred
     */
    public static final class IoFailure<T> extends Result<T> {
        /**
         * Filled by execute with an IOException raised while the success body is read, not while
         * the call runs.
         */
        private final Exception exception;

        public IoFailure(Exception exception) {
            super(null);
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        public final Exception getException() {
            return this.exception;
        }
    }

    /**
     * An HTTP call with a non-successful response.
     */
    public static final class HttpFailure<T> extends Result<T> {
        /**
         * Status code of the non-successful response, as read by execute.
         */
        private final int code;
        /**
         * Reader over the error response body. Nothing in Result closes it, so whoever handles
         * this failure must read and close it.
         */
        private final Reader body;

        public HttpFailure(int code, Reader body) {
            super(null);
            Intrinsics.checkNotNullParameter(body, "body");
            this.code = code;
            this.body = body;
        }

        public final Reader getBody() {
            return this.body;
        }

        public final int getCode() {
            return this.code;
        }
    }

    /**
     * Any other exception occurred
     */
    public static final class UnknownFailure<T> extends Result<T> {
        private final Exception exception;

        public UnknownFailure(Exception exception) {
            super(null);
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        public final Exception getException() {
            return this.exception;
        }
    }
}

package pl.welratec.woodstock.order.remote;

/**
 * Wraps an HTTP status code so it can travel as a Throwable inside Failure or Error.
 */
public final class HttpStatusException extends Exception {
    private final int code;

    public HttpStatusException(int code) {
        this.code = code;
    }
}

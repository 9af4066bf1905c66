/*
 * Checked exception carrying an HTTP status code; code 500 yields the message "HTTP status 500".
 */
package pl.welratec.woodstock.order.remote;

public final class HttpStatusException extends Exception {
    private final int code;

    public HttpStatusException(int code) {
        super("HTTP status " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

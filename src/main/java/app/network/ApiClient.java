/*
 * Runs one OkHttp request through the Firebase performance wrapper and turns the response into a
 * Result. A non-success status yields HttpFailure with the code and the unread body stream. A
 * success body is parsed by the JsonConverter into the requested class and then closed, and
 * parsing or reading errors become JsonFailure, IoFailure or UnknownFailure. A failure of the call
 * itself is not caught, so it leaves execute as an IOException.
 */
package app.network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

/**
 * Client to execute network requests
 */
public final class ApiClient {
    private final OkHttpClient okHttpClient;
    private final JsonConverter jsonAdapter;

    public ApiClient(OkHttpClient okHttpClient, JsonConverter jsonAdapter) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(jsonAdapter, "jsonAdapter");
        this.okHttpClient = okHttpClient;
        this.jsonAdapter = jsonAdapter;
    }

    /**
     * Throws instead of returning null so both branches of execute can use the body directly.
     */
    private final ResponseBody requireBody(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IllegalStateException("body returned from execute() call should never be null!");
        }
        return body;
    }

    public final <T> Result<T> execute(Request request, Class<T> resultClass) throws IOException {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(resultClass, "resultClass");
        Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
        if (!response.isSuccessful()) {
            // This branch sits outside the try, so a null body throws IllegalStateException to the
            // caller. The body is left open here, and whoever receives the returned Reader reads
            // it.
            return new Result.HttpFailure<>(response.code(), requireBody(response).charStream());
        }
        try {
            // Here a null body's IllegalStateException is caught below and becomes UnknownFailure.
            ResponseBody body = requireBody(response);
            Throwable cause = null;
            Result<T> result;
            try {
                T value = jsonAdapter.fromJson(body.charStream(), resultClass);
                result = new Result.Success<>(value);
            } catch (Throwable th) {
                cause = th;
                throw th;
            } finally {
                // closes the body, keeping a failure of the parsing as cause
                kotlin.io.CloseableKt.closeFinally(body, cause);
            }
            return result;
        } catch (com.google.gson.JsonSyntaxException e) {
            return new Result.JsonFailure<>(e);
        } catch (IOException e2) {
            return new Result.IoFailure<>(e2);
        } catch (Exception e3) {
            // Catches every remaining Exception; an Error rethrown from the parsing block is not
            // an Exception, so it still propagates.
            return new Result.UnknownFailure<>(e3);
        }
    }
}

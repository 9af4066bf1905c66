package app.network;

import j.A;

public final class ApiClientFactory {
    /**
     * createApiClient builds a new client and converter on every call; nothing is cached or shared
     * between them.
     */
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    /**
     * Create instance of json converter by Gson
     */
    public final JsonConverter createJsonConverter() {
        return new JsonConverter();
    }

    /**
     * Create an instance of network client to execute network request
     *
     * @param isDevelopment If set, request and response bodies are logged
     */
    public final ApiClient createApiClient(boolean isDevelopment) {
        A.a_2 builder = new A.a_2();
        if (isDevelopment) {
            j.b.a_2 loggingInterceptor = new j.b.a_2(null, 1, null);
            loggingInterceptor.a(j.b.a_2.a_3.BODY);
            builder.a(loggingInterceptor);
        }
        A okHttpClient = builder.a();
        return new ApiClient(okHttpClient, createJsonConverter());
    }

    private ApiClientFactory() {
    }
}

package app.network;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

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
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (isDevelopment) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        OkHttpClient okHttpClient = builder.build();
        return new ApiClient(okHttpClient, createJsonConverter());
    }

    private ApiClientFactory() {
    }
}

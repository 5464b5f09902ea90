// Stands in for the simplifyokhttp library (com.dreamliner.simplifyokhttp): a working replacement
// that hands every request on to OkHttp 3.
package com.dreamliner.simplifyokhttp;

import okhttp3.OkHttpClient;

/** Holds the shared OkHttp client and starts request builders. */
public class OkHttpUtils {

    private static volatile OkHttpClient client;

    public static void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    static OkHttpClient getClient() {
        if (client == null) {
            synchronized (OkHttpUtils.class) {
                if (client == null) {
                    client = new OkHttpClient();
                }
            }
        }
        return client;
    }

    public static OkHttpRequestBuilder get() {
        return new OkHttpRequestBuilder(false);
    }

    public static OkHttpRequestBuilder post() {
        return new OkHttpRequestBuilder(true);
    }
}

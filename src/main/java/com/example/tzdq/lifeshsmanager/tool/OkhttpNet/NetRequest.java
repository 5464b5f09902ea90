/*
 * Builds a form POST with OkHttpUtils: the params become form fields and the tag is attached to
 * the call. It is then built and executed, and the answer goes to the given callback.
 */
package com.example.tzdq.lifeshsmanager.tool.OkhttpNet;

import com.dreamliner.simplifyokhttp.OkHttpUtils;

import java.util.Map;

/**
 * 网络请求
 */
public class NetRequest {

    /**
     * Form POST of params to url; the answer goes to callback on the main thread.
     */
    public static void postParm(String url, Map<String, String> params, String tag, GenericsCallback<String> callback) {
        OkHttpUtils.post()
                .url(url)
                .params(params)
                .tag(tag)
                .build()
                .execute(callback);
    }
}

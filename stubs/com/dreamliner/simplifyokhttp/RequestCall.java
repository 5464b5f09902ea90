// Stands in for the simplifyokhttp library (com.dreamliner.simplifyokhttp): a working replacement
// that hands every request on to OkHttp 3.
package com.dreamliner.simplifyokhttp;

import android.os.Handler;
import android.os.Looper;

import com.dreamliner.simplifyokhttp.callback.BaseResponse;
import com.dreamliner.simplifyokhttp.callback.HttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a built request on OkHttp's threads. The callback's parseNetworkResponse runs there; its
 * onResponse or onError is then called on the Android main thread. Error codes: the HTTP status
 * for a non-2xx answer, the exception's getCode() when a parse error carries one, else -1.
 */
public class RequestCall {

    private final Request request;

    RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final HttpCallBack<T> callBack) {
        OkHttpUtils.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(callBack, -1, e.getMessage(), call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        error(callBack, response.code(), response.message(), call, null);
                        return;
                    }
                    final T t = callBack.parseNetworkResponse(new BaseResponse(response));
                    new Handler(Looper.getMainLooper()).post(() -> callBack.onResponse(t));
                } catch (Exception e) {
                    error(callBack, codeOf(e), e.getMessage(), call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void error(HttpCallBack<?> callBack, int code, String message, Call call, Exception e) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.onError(code, message, call, e));
    }

    /** the code of an exception that has an int getCode(), else -1 */
    private static int codeOf(Exception e) {
        try {
            return (Integer) e.getClass().getMethod("getCode").invoke(e);
        } catch (ReflectiveOperationException | ClassCastException | NullPointerException ex) {
            return -1;
        }
    }
}

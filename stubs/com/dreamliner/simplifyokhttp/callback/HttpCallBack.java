// Stands in for the simplifyokhttp library (com.dreamliner.simplifyokhttp): a working replacement
// that hands every request on to OkHttp 3.
package com.dreamliner.simplifyokhttp.callback;

import okhttp3.Call;

/** Turns an answer into T off the main thread; onResponse/onError are called on the main thread. */
public abstract class HttpCallBack<T> {

    public abstract T parseNetworkResponse(BaseResponse baseResponse) throws Exception;

    public abstract void onError(int code, String errorMes, Call call, Exception e);

    public abstract void onResponse(T response);
}

// Stand-in for the Hyphenate IM SDK (com.hyphenate): a plain in-memory stand-in, no server.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}

// Stand-in for the Hyphenate IM SDK (com.hyphenate): a plain in-memory stand-in, no server.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);
}

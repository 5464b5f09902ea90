// Stand-in for the Hyphenate IM SDK (com.hyphenate): a plain in-memory stand-in, no server.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}

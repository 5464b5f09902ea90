// Stand-in for the Hyphenate IM SDK (com.hyphenate): a plain in-memory stand-in, no server.
package com.hyphenate.chat;

/** Common type of the message bodies. */
public abstract class EMMessageBody {
    EMMessageBody() {
    }
}

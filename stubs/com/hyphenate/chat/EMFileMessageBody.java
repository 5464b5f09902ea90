// Stand-in for the Hyphenate IM SDK (com.hyphenate): a plain in-memory stand-in, no server.
package com.hyphenate.chat;

import java.io.File;

/** A body that carries a local file. */
public abstract class EMFileMessageBody extends EMMessageBody {
    final String localUrl;

    EMFileMessageBody(File file) {
        localUrl = file.getPath();
    }
}

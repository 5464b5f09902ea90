// Stand-in for the Hyphenate IM SDK (com.hyphenate): a plain in-memory stand-in, no server.
package com.hyphenate;

/** Error codes handed to callbacks and connection listeners. */
public class EMError {
    public static final int GENERAL_ERROR = 1;
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
    public static final int SERVER_SERVICE_RESTRICTED = 305;
    public static final int GROUP_INVALID_ID = 600;
}

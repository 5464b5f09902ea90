// Stand-in for the Umeng SDK (com.umeng): plain stand-in, no network and no platform apps.
package com.umeng.socialize;

/** App keys of the share platforms. No platform SDK is present, so they are not kept. */
public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }

    public static void setQQZone(String id, String key) {
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
    }
}

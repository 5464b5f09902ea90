// Stand-in for the Umeng SDK (com.umeng): plain stand-in, no network and no platform apps.
package com.umeng.socialize.media;

import android.content.Context;

/** An image to share. */
public class UMImage {

    public UMImage(Context context, int resId) {
    }
}

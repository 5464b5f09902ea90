// Stand-in for the Umeng SDK (com.umeng): plain stand-in, no network and no platform apps.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * One share. No platform app is installed here, so open() answers at once: onError for the
 * first platform offered, or onCancel(null) when none is offered.
 */
public class ShareAction {
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    /**
     * The media is dropped here; Umeng's ShareAction carries it to the chosen platform.
     */
    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    public void open() {
        if (callback == null) {
            return;
        }
        if (displayList.length == 0) {
            callback.onCancel(null);
        } else {
            callback.onError(displayList[0], new IllegalStateException(displayList[0] + " app not installed"));
        }
    }
}

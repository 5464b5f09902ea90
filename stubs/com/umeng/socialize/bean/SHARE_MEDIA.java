// Stand-in for the Umeng SDK (com.umeng): plain stand-in, no network and no platform apps.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA, WEIXIN_CIRCLE, WEIXIN, QQ, QZONE
}

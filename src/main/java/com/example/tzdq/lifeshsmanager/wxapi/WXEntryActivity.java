/*
 * Empty subclass; it takes all of its behaviour from Umeng's WXCallbackActivity.
 */
package com.example.tzdq.lifeshsmanager.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{


}

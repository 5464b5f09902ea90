/*
 * Sets on MyApplication the log-in info that a finished log-in would leave, user "admin" with id 1
 * in org 10 with status 1, so screens can be tested without logging in. merchant is as with user
 * type "0".
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import com.example.tzdq.lifeshsmanager.application.MyApplication;

import java.util.HashMap;
import java.util.Map;

/** The state that log-in leaves: user "admin" (1) of org 10, approved. */
public class LogInState {

    /** as the merchant */
    public static void merchant() {
        as("0");
    }

    /** with the given user type */
    public static void as(String userType) {
        Map<String, String> info = new HashMap<>();
        info.put("userId", "1");
        info.put("token", "token-admin");
        info.put("userName", "admin");
        info.put("orgId", "10");
        info.put("orgStatus", "1");
        info.put("hxUserName", "hx_admin");
        info.put("hxPwd", "hx123456");
        info.put("userType", userType);
        // Must run before an activity is built so the screen finds this info; each call replaces
        // the whole map.
        MyApplication.getInstance().setLoginInfo(info);
    }
}

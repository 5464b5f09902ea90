// Stand-in for the Umeng SDK (com.umeng): plain stand-in, no network and no platform apps.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** Push client. Its device token is made on this device once and kept in its preferences. */
public class PushAgent {
    private static PushAgent instance;
    private final SharedPreferences prefs;

    private PushAgent(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Counts an app start for push statistics; there are none here. */
    public void onAppStart() {
    }

    public String getRegistrationId() {
        String token = prefs.getString("device_token", null);
        if (token == null) {
            // Real tokens come from Umeng's push servers after register(); this is a local random
            // UUID, dashes removed.
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        return token;
    }
}

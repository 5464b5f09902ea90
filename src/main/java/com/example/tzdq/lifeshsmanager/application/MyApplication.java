/*
 * Holds one process's app-wide state: the log-in answer, two unread-message counts and the open
 * screens. onCreate stores the instance that getInstance() returns, which is null until then, and
 * starts InitService. Activities join with addActivities and leave with removeActivity. The
 * insertion-ordered map they share lets isOnStackTop find the newest entry and lets exit() finish
 * them all. Counts arrive as strings and are parsed so that bad input becomes 0.
 */
package com.example.tzdq.lifeshsmanager.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;

import com.example.tzdq.lifeshsmanager.service.InitService;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The application: log-in state (token, user id, org, user type), unread message counts and the
 * list of open activities, which exit() finishes.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /** open activities by simple class name, oldest first */
    private final LinkedHashMap<String, Activity> activities = new LinkedHashMap<>();

    private String token;
    private String userId;
    private String userName;
    private String orgId;
    private String orgStatus;
    private String userType;
    private String hxUserName;
    private String hxPwd;

    private int systemUnReadMessageCount;
    private int serviceUnReadMessageCount;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the service is started, so code reached from the service can already use
        // getInstance().
        instance = this;
        // IM, QR codes, the photo picker, the HTTP client and sharing are set up once, by InitService
        startService(new Intent(this, InitService.class));
    }

    /** keeps what the log-in answer gave: userId, token, userName, orgId, orgStatus, hxUserName, hxPwd, userType */
    public void setLoginInfo(Map<String, String> info) {
        // Each call overwrites all eight fields. A key missing from the map leaves its field null,
        // and a null map throws.
        userId = info.get("userId");
        token = info.get("token");
        userName = info.get("userName");
        orgId = info.get("orgId");
        orgStatus = info.get("orgStatus");
        hxUserName = info.get("hxUserName");
        hxPwd = info.get("hxPwd");
        userType = info.get("userType");
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId_2() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgStatus() {
        return orgStatus;
    }

    public String getUserType() {
        return userType;
    }

    public String getHxUserName() {
        return hxUserName;
    }

    public String getHxPwd() {
        return hxPwd;
    }

    public int getSystemUnReadMessageCount() {
        return systemUnReadMessageCount;
    }

    public void setSystemUnReadMessageCount(String count) {
        systemUnReadMessageCount = parseCount(count);
    }

    public void setServiceUnReadMessageCount(String count) {
        serviceUnReadMessageCount = parseCount(count);
    }

    /** system messages plus unread chat messages */
    public int getSumUnReadMessageCount() {
        // A plain int sum of the two parsed counts: "3" and "2" give 5, and an unparsable count
        // adds 0.
        return systemUnReadMessageCount + serviceUnReadMessageCount;
    }

    private static int parseCount(String count) {
        try {
            // trim() lets " 3 " parse as 3. A null count fails in trim and "abc" fails in
            // parseInt; both exceptions are RuntimeExceptions, so each yields 0.
            return Integer.parseInt(count.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public void addActivities(Activity activity) {
        // Keyed by simple class name, so there is one entry per activity class. A second instance
        // of a class replaces the first as the value, and the first is no longer tracked. The
        // entry keeps its original place in the order rather than moving to the end.
        activities.put(activity.getClass().getSimpleName(), activity);
    }

    /** name: the screen's simple or full class name */
    public boolean activityIsAdd(String name) {
        return activities.containsKey(simpleName(name));
    }

    public void removeActivity(String name) {
        activities.remove(simpleName(name));
    }

    private static String simpleName(String name) {
        // lastIndexOf gives -1 when there is no dot, so +1 starts at 0 and a simple name passes
        // through; "a.b.MainActivity" becomes "MainActivity".
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /** true when the given activity is the newest one added */
    public boolean isOnStackTop(Activity activity) {
        // Walks to the last value in insertion order, the most recently added class; an empty map
        // counts as on top.
        Activity top = null;
        for (Activity a : activities.values()) {
            top = a;
        }
        return top == null || top == activity;
    }

    /** finishes every open activity */
    public void exit() {
        // Removing through the iterator empties the map as it goes without a
        // ConcurrentModificationException. Activities already finishing are dropped but not
        // finished again.
        Iterator<Activity> it = activities.values().iterator();
        while (it.hasNext()) {
            Activity a = it.next();
            it.remove();
            if (!a.isFinishing()) {
                a.finish();
            }
        }
    }

    /** the name of the process with this pid, or null */
    public String getAppName(int pid) {
        // getRunningAppProcesses may return null, which is handled; with no matching pid the
        // result is null.
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}

package com.example.tzdq.lifeshsmanager;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.dreamliner.simplifyokhttp.OkHttpRequestBuilder;
import com.dreamliner.simplifyokhttp.OkHttpUtils;
import com.example.standin.StandInServer;

import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.DataBaseManager;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.ImUserInfoManager;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.UserInfoEntityManager;
import com.example.tzdq.lifeshsmanager.tool.IMHelper;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.utils.GalleryFinalInit;
import com.example.tzdq.lifeshsmanager.view.customviews.PopupWindowUtil;
import com.example.tzdq.lifeshsmanager.view.fragments.HomePageFragmentHXListener;
import com.hyphenate.chat.EMClient;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.OkHttpClient;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Runs the stand-in server (default data, or a test's own file) and points the app at it. */
public class StandInRule extends ExternalResource {

    private final File data;
    public StandInServer server;

    public StandInRule() {
        this(null);
    }

    public StandInRule(File data) {
        this.data = data;
    }

    /**
     * Each test runs as a new process of the app: Robolectric resets Android's state, and this
     * drops what the app and its libraries keep in static fields (singletons, listeners, the
     * click guards), so that nothing of an earlier test's app stays alive.
     */
    private static void newProcess() {
        ReflectionHelpers.setStaticField(EMClient.class, "instance", ReflectionHelpers.callConstructor(EMClient.class));
        for (Class<?> singleton : new Class<?>[]{IMHelper.class, UserInfoEntityManager.class, ImUserInfoManager.class,
                GalleryFinalInit.class}) {
            ReflectionHelpers.setStaticField(singleton, "instance", null);
        }
        ReflectionHelpers.setStaticField(DataBaseManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(MsgErrorBeanUtil.class, "intance", null);
        ReflectionHelpers.setStaticField(HomePageFragmentHXListener.class, "hxList", null);
        ReflectionHelpers.setStaticField(PopupWindowUtil.class, "sPopupWindow", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(DataUtil.class, "lastClickTime", 0L);
        AppRun.started.clear();
    }

    @Override
    protected void before() throws Exception {
        newProcess();
        server = (data == null ? new StandInServer() : new StandInServer(data)).start();
        System.setProperty(OkHttpRequestBuilder.SERVER, server.url());
    }

    /** the default data in place of the test's own file, from here on (before the app starts) */
    public void useDefaultData() throws Exception {
        server.stop();
        server = new StandInServer().start();
        System.setProperty(OkHttpRequestBuilder.SERVER, server.url());
    }

    @Override
    protected void after() {
        System.clearProperty(OkHttpRequestBuilder.SERVER);
        server.stop();
        // the process ends: each database that it left open is closed here, on the main thread, not by a finalizer
        // on its own thread while the next test works on the database file (a native abort was seen)
        ArrayList<SQLiteDatabase> open = ReflectionHelpers.callStaticMethod(SQLiteDatabase.class, "getActiveDatabases");
        for (SQLiteDatabase database : open) {
            database.close();
        }
    }

    /** idles the main looper (at least once, for what a click posted) until the condition holds (asked once a step), at most about 10 s */
    public static void await(Callable<Boolean> condition) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        for (int step = 0; step < 1000; step++) {
            if (condition.call()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (StandInRule.class) {
                StandInRule.class.wait(10);
            }
        }
        fail("timed out");
    }

    /** waits until no request of the app is under way and their answers have been handled */
    public static void awaitNetworkIdle() throws Exception {
        Method getClient = OkHttpUtils.class.getDeclaredMethod("getClient");
        getClient.setAccessible(true);
        OkHttpClient client = (OkHttpClient) getClient.invoke(null);
        await(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

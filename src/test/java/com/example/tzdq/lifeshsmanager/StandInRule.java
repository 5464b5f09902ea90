package com.example.tzdq.lifeshsmanager;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dreamliner.simplifyokhttp.OkHttpRequestBuilder;
import com.dreamliner.simplifyokhttp.OkHttpUtils;
import com.example.standin.StandInServer;

import org.junit.rules.ExternalResource;

import okhttp3.OkHttpClient;

import java.io.File;
import java.lang.reflect.Method;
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

    @Override
    protected void before() throws Exception {
        server = (data == null ? new StandInServer() : new StandInServer(data)).start();
        System.setProperty(OkHttpRequestBuilder.SERVER, server.url());
    }

    @Override
    protected void after() {
        System.clearProperty(OkHttpRequestBuilder.SERVER);
        server.stop();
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

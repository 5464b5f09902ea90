/*
 * Sends log-in requests to a StandInServer, once through MyOkHttpUtilImpl with a String callback
 * and once through OkHttpUtils with a typed GenericsCallback. It then checks what the server
 * received and what the callbacks got. The server's URL goes into the system property named by
 * OkHttpRequestBuilder.SERVER, which the received() assertions rely on to see the requests.
 * Callbacks are delivered on the Robolectric main looper, so await idles that looper until an
 * AtomicReference is filled. Start and stop pair around every test: each test gets a fresh server
 * and an empty received list.
 */
package com.example.tzdq.lifeshsmanager.model.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dreamliner.simplifyokhttp.OkHttpRequestBuilder;
import com.dreamliner.simplifyokhttp.OkHttpUtils;
import com.example.standin.StandInServer;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.BaseMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.RequestSuccessMsgError;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

/** Requests of MyOkHttpUtilImpl against the stand-in server, answered on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MyOkHttpUtilImplTest {

    /** the log-in message as LoginPresenterImpl fills it */
    static class LoginMsg extends BaseMsgBean {
        /**
         * Gson writes both fields under their declared names, so renaming them changes the JSON
         * that is sent and compared.
         */
        String userName;
        String password;

        LoginMsg(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }
    }

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer().start();
        // Set after start so that url() names the running server; requests built during the test
        // then reach it.
        System.setProperty(OkHttpRequestBuilder.SERVER, server.url());
    }

    @After
    public void stopServer() {
        // Cleared before stopping, so no later test sends to a server that is gone.
        System.clearProperty(OkHttpRequestBuilder.SERVER);
        server.stop();
    }

    /**
     * Produces the exact upload JSON both for sending and for comparing with what arrived; two
     * calls with the same arguments must give equal JSON for the comparison to hold.
     */
    private static String loginJson(String userName, String password) {
        return new Gson().toJson(InstructionUtil.getInstance().getUploadBean(new LoginMsg(userName, password)));
    }

    /** idles the main looper until ref is set, at most 10 s */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        // Each pass runs the queued main-looper tasks, where callbacks arrive, then sleeps 10 ms
        // to let the network thread progress. The loop ends once ref is set or after 10 000 ms.
        for (long end = System.currentTimeMillis() + 10000; ref.get() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // On a timeout the test fails here with "no callback" instead of handing null back.
        assertNotNull("no callback", ref.get());
        return ref.get();
    }

    @Test
    public void logInReachesServerAndAnswers() throws Exception {
        final AtomicReference<String> answer = new AtomicReference<>();
        MyOkHttpUtilImpl.getInstance().login(loginJson("admin", "123456"), new GenericsCallback<String>() {
            @Override
            public void onError(int code, String errorMes, Call call, Exception e) {
                // The error path also fills answer, so a failed request ends the wait and then
                // fails the error check below.
                answer.set("error " + errorMes);
            }

            @Override
            public void onResponse(String response) {
                answer.set(response);
            }
        });
        String response = await(answer);

        List<StandInServer.Received> received = server.received();
        // Exactly one request arrives: the login call must not retry or send twice.
        assertEquals(1, received.size());
        assertEquals("mine/login.do", received.get(0).path);
        // Compared as parsed JSON, so key order and spacing do not matter.
        assertEquals(JsonParser.parseString(loginJson("admin", "123456")), received.get(0).json);

        assertFalse(MsgErrorBeanUtil.getInstance().checkMsgError(response).isError());
        JsonObject user = JsonParser.parseString(response).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("token-admin", user.get("token").getAsString());
        assertEquals("1", user.get("userId").getAsString());
        // The user object in the answer must not echo the password back.
        assertNull(user.get("password"));
    }

    /** a typed GenericsCallback posted to the log-in path; the outcome as "code msg" or "response status" */
    private static String typedLogin(String password) throws InterruptedException {
        final AtomicReference<String> outcome = new AtomicReference<>();
        // The log-in JSON travels as the form parameter "json".
        OkHttpUtils.post()
                .url("https://www.health-service.example/mapp/mine/login.do")
                .addParams("json", loginJson("admin", password))
                .build()
                .execute(new GenericsCallback<RequestSuccessMsgError>() {
                    @Override
                    public void onError(int code, String errorMes, Call call, Exception e) {
                        // Code and message are joined so that one string compares both.
                        outcome.set(code + " " + errorMes);
                    }

                    @Override
                    public void onResponse(RequestSuccessMsgError response) {
                        outcome.set("response " + response.getStatus());
                    }
                });
        return await(outcome);
    }

    @Test
    public void serverErrorComesBackThroughOnError() throws Exception {
        // With the wrong password the server's error status reaches onError as code 1 with the
        // server's message, not onResponse. The right password comes through onResponse with
        // status 0.
        assertEquals("1 用户名或密码错误", typedLogin("wrong"));
        assertEquals("response 0", typedLogin("123456"));
    }
}

/*
 * Checks that MsgErrorBeanUtil.checkMsgError classifies server answers. Each case is fed twice:
 * once as raw JSON text and once as a ResponseBean parsed by Gson, so both overloads must agree.
 * Status "0" with a null msg, an empty msg or the one listed text counts as success. Any other msg
 * under "0", or another numeric status, is an error that keeps its msg and status. Text that is
 * not a status answer is an error too.
 */
package com.example.tzdq.lifeshsmanager.model.bean.bean_util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MsgErrorBeanUtilTest {

    /**
     * Passes the raw string, so this overload must cope with text that is not JSON at all.
     */
    private static MsgErrorBeanUtil.ErrorBean check(String json) {
        return MsgErrorBeanUtil.getInstance().checkMsgError(json);
    }

    /**
     * Parses with Gson first; used only with well-formed JSON, which is why the plain-text case
     * calls check alone.
     */
    private static MsgErrorBeanUtil.ErrorBean checkBean(String json) {
        return MsgErrorBeanUtil.getInstance().checkMsgError(new Gson().fromJson(json, ResponseBean.class));
    }

    @Test
    public void successAnswers() {
        // All three success answers give msg "success" rather than the msg sent, so null, empty
        // and this one text collapse to the same result.
        for (String json : new String[]{"{\"status\":\"0\",\"msg\":null,\"data\":[]}", "{\"status\":\"0\",\"msg\":\"\"}",
                "{\"status\":\"0\",\"msg\":\"暂未有数据\"}"}) {
            for (MsgErrorBeanUtil.ErrorBean bean : new MsgErrorBeanUtil.ErrorBean[]{check(json), checkBean(json)}) {
                assertFalse(json, bean.isError());
                assertEquals("success", bean.getMsg());
                assertEquals("0", bean.getStatus());
            }
        }
    }

    @Test
    public void errorAnswers() {
        // A status of "0" is not enough for success: any other msg makes it an error, with that
        // msg passed through.
        for (MsgErrorBeanUtil.ErrorBean bean : new MsgErrorBeanUtil.ErrorBean[]{
                check("{\"status\":\"0\",\"msg\":\"参数错误\"}"), checkBean("{\"status\":\"0\",\"msg\":\"参数错误\"}")}) {
            assertTrue(bean.isError());
            assertEquals("参数错误", bean.getMsg());
            assertEquals("0", bean.getStatus());
        }
        for (MsgErrorBeanUtil.ErrorBean bean : new MsgErrorBeanUtil.ErrorBean[]{
                check("{\"status\":\"3\",\"msg\":\"无权限\"}"), checkBean("{\"status\":\"3\",\"msg\":\"无权限\"}")}) {
            assertTrue(bean.isError());
            assertEquals("无权限", bean.getMsg());
            assertEquals("3", bean.getStatus());
        }
    }

    @Test
    public void textThatIsNoStatusIsAnError() {
        assertTrue(check("服务器维护中").isError());
        // Well-formed JSON whose status is not a number still counts as an error.
        assertTrue(check("{\"status\":\"ok\",\"msg\":\"x\"}").isError());
    }
}

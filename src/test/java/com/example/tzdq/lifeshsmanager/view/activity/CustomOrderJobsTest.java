package com.example.tzdq.lifeshsmanager.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.model.bean.CustomOrderInfoBean;
import com.example.tzdq.lifeshsmanager.model.eventbus.CustomOrderEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Area D: the custom (private) order, read-only when paid, or made and sent from a chat. */
@RunWith(RobolectricTestRunner.class)
public class CustomOrderJobsTest {

    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/customorder.json"));

    private String posted;

    @Subscribe
    public void onOrder(CustomOrderEvent event) {
        posted = event.getOrderNumber();
    }

    @Before
    public void logIn() {
        LogInState.merchant();
    }

    private static String text(CustomOrderActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** taps a row and types into the input dialog it opens */
    public static void fill(CustomOrderActivity activity, int row, String value) {
        activity.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment input = (DialogFragment) activity.getFragmentManager().findFragmentByTag("InputDialog");
        ((TextView) input.getDialog().findViewById(R.id.ed_dialogInput)).setText(value);
        input.getDialog().findViewById(R.id.btn_inputOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void viewsAPaidOrder() {
        CustomOrderInfoBean.DataBean bean = new Gson().fromJson("{\"productName\":\"血压计\",\"productSpec\":\"臂式\","
                + "\"productPrice\":\"199\",\"receiverName\":\"张伟\",\"contactNumber\":\"13700137000\","
                + "\"address\":\"广东省/广州市/天河区\",\"street\":\"体育东路3号\"}", CustomOrderInfoBean.DataBean.class);
        CustomOrderActivity activity = Robolectric.buildActivity(CustomOrderActivity.class,
                new Intent().putExtra("bean", bean)).setup().get();
        assertEquals("血压计", text(activity, R.id.tv_productName));
        assertEquals("199元", text(activity, R.id.tv_productPrice));
        assertEquals("张伟", text(activity, R.id.tv_consignee));
        assertEquals("体育东路3号", text(activity, R.id.edt_consigneeAddress));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_client).getVisibility());
        assertEquals("已付款", text(activity, R.id.btn_send));
        assertFalse(activity.findViewById(R.id.btn_send).isClickable());
    }

    @Test
    public void makesAndSendsAnOrder() throws Exception {
        EventBus.getDefault().register(this);
        try {
            CustomOrderActivity activity = Robolectric.buildActivity(CustomOrderActivity.class,
                    new Intent().putExtra("userId", "hx_user101").putExtra("huanxinId", "hx_admin")).setup().get();
            fill(activity, R.id.ll_productName, "血压计");
            fill(activity, R.id.ll_productSpec, "臂式");
            fill(activity, R.id.ll_productPrice, "199.50");
            assertEquals("199.50 元", text(activity, R.id.tv_productPrice));
            activity.findViewById(R.id.btn_send).performClick();
            StandInRule.await(() -> posted != null);
            JsonObject sent = standIn.server.received().get(0).json.getAsJsonObject("data");
            assertEquals("custom/addPrivateOrder.do", standIn.server.received().get(0).path);
            assertEquals("hx_user101", sent.get("userCode").getAsString());
            assertEquals("hx_admin", sent.get("physCode").getAsString());
            assertEquals("199.50", sent.get("productPrice").getAsString());
            assertEquals("1000", posted);
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void badAmountAndMissingFieldsSendNothing() {
        CustomOrderActivity activity = Robolectric.buildActivity(CustomOrderActivity.class,
                new Intent().putExtra("userId", "hx_user101").putExtra("huanxinId", "hx_admin")).setup().get();
        fill(activity, R.id.ll_productPrice, "1.2.3");
        assertEquals("请输入正确金额", ShadowToast.getTextOfLatestToast());
        fill(activity, R.id.ll_productPrice, "0");
        assertEquals("金额不能为0", ShadowToast.getTextOfLatestToast());
        fill(activity, R.id.ll_productName, "血压计");
        activity.findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(standIn.server.received().isEmpty());
    }
}

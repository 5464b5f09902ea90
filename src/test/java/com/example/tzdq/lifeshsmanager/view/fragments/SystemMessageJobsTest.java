package com.example.tzdq.lifeshsmanager.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.standin.StandInServer;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.UserInfoEntityManager;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.view.activity.LogInState;
import com.example.tzdq.lifeshsmanager.view.activity.RefundProcessorActivity;
import com.example.tzdq.lifeshsmanager.view.activity.SystemMessageActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Area C: system messages (SystemMsgFragment, hosted in a plain activity), their detail and refunds. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageJobsTest {

    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/messages.json"));

    private Activity host;
    private RecyclerView list;

    @Before
    public void openMessages() throws Exception {
        LogInState.merchant();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, new SystemMsgFragment()).commitNow();
        list = (RecyclerView) host.findViewById(R.id.recyclerView);
        StandInRule.await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 3
                && MyApplication.getInstance().getSystemUnReadMessageCount() == 2);
    }

    private List<String> sent(String path, String field) {
        List<String> values = new ArrayList<>();
        for (StandInServer.Received r : standIn.server.received()) {
            if (r.path.equals(path)) {
                values.add(r.json.getAsJsonObject("data").get(field).getAsString());
            }
        }
        return values;
    }

    private View row(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsMessagesAndCountsUnread() {
        assertEquals("系统通知", text(row(0), R.id.title));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.iv_red_dot).getVisibility());
        assertEquals("旧通知", text(row(2), R.id.title));
        assertTrue(row(2).findViewById(R.id.iv_red_dot).getVisibility() != View.VISIBLE);
    }

    @Test
    public void tappingAnUnreadMessageMarksItRead() throws Exception {
        row(0).performClick();
        StandInRule.await(() -> MyApplication.getInstance().getSystemUnReadMessageCount() == 1);
        assertEquals(List.of("301"), sent("employee/readedMessage.do", "messageId"));
        assertTrue(row(0).findViewById(R.id.iv_red_dot).getVisibility() != View.VISIBLE);

        // a read one is not sent again
        row(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, sent("employee/readedMessage.do", "messageId").size());
    }

    @Test
    public void swipingAMessageDeletesIt() throws Exception {
        View first = row(0);
        swipeLeft(first);
        StandInRule.await(() -> sent("employee/deleteMessage.do", "messageId").size() == 1);
        assertEquals("301", sent("employee/deleteMessage.do", "messageId").get(0));
        assertEquals(List.of("301"), sent("employee/readedMessage.do", "messageId"));
        assertEquals(2, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        assertEquals("退款申请", text(row(0), R.id.title));
    }

    /** drags the row to the left by most of its width, as a finger would */
    private void swipeLeft(View row) {
        float y = row.getTop() + row.getHeight() / 2f;
        float x = row.getWidth() * 0.9f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x - i * row.getWidth() * 0.08f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x - row.getWidth() * 0.8f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void readsAMessageDetail() {
        row(0).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        SystemMessageActivity detail = Robolectric.buildActivity(SystemMessageActivity.class, started).setup().get();
        assertEquals("系统通知", text(detail.getWindow().getDecorView(), R.id.title));
        assertEquals("2017-05-08 09:00", text(detail.getWindow().getDecorView(), R.id.time));
        assertEquals("欢迎使用生活健康管家", text(detail.getWindow().getDecorView(), R.id.content));

        // started without the message: a toast, and the screen closes
        SystemMessageActivity empty = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("消息传递失败", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }

    private RefundProcessorActivity openRefund(Intent started) throws Exception {
        UserInfoEntity user = new UserInfoEntity();
        user.setType("1");
        user.setUserType("0");
        // the fast-click guard would still hold a click time from an earlier test's clock
        ReflectionHelpers.setStaticField(DataUtil.class, "lastClickTime", 0L);
        UserInfoEntityManager.getInstance().delete();
        UserInfoEntityManager.getInstance().add(user);
        RefundProcessorActivity refund = Robolectric.buildActivity(RefundProcessorActivity.class, started).setup().get();
        StandInRule.await(() -> !text(refund.getWindow().getDecorView(), R.id.id_ref_order_no).isEmpty());
        return refund;
    }

    @Test
    public void reviewsAndConfirmsARefund() throws Exception {
        row(1).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("601", started.getStringExtra("orderId"));
        RefundProcessorActivity refund = openRefund(started);
        View screen = refund.getWindow().getDecorView();
        assertEquals("SO601", text(screen, R.id.id_ref_order_no));
        assertEquals("张伟", text(screen, R.id.id_ref_user));
        assertEquals("待确认", text(screen, R.id.id_ref_order_state));
        assertEquals("确认退款", text(screen, R.id.id_ref_to_chart));

        screen.findViewById(R.id.id_ref_to_chart).performClick();
        StandInRule.await(() -> { // the result is shown 350 ms after the answer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return text(screen, R.id.id_ref_to_chart).equals("已确认退款");
        });
        assertEquals(List.of("601"), sent("order/confirmRefundOrder.do", "orderId"));
        assertEquals("已退款", text(screen, R.id.id_ref_order_state));
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAlreadyRefundedOrderIsNotConfirmedAgain() throws Exception {
        RefundProcessorActivity refund = openRefund(new Intent().putExtra("orderId", "602"));
        View screen = refund.getWindow().getDecorView();
        assertEquals("已成功退款", text(screen, R.id.id_ref_to_chart));
        screen.findViewById(R.id.id_ref_to_chart).performClick();
        assertEquals("已成功退款", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(sent("order/confirmRefundOrder.do", "orderId").isEmpty());
    }
}

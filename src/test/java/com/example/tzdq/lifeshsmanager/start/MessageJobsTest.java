/*
 * Robolectric tests that log in through AppRun and drive the message center. They open it from the
 * home tab and from Mine, list system messages with their unread counts, mark messages read and
 * delete them by swiping, and review refunds. They also check the notification of an incoming chat
 * message. Each test gets a fresh StandInRule, whose server answers the app and records every
 * request. requests() counts those requests by path, and sent() reads their bodies. messageCenter
 * waits both for the three rows and for the network to go idle, so later checks see the list and
 * the unread count settled together.
 */
package com.example.tzdq.lifeshsmanager.start;

import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.badge;
import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.click;
import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.clickInDialog;
import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.find;
import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.settle;
import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.swipeLeft;
import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.text;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.row;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.rowText;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.rows;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.AppRun;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.ImUserInfoManager;
import com.example.tzdq.lifeshsmanager.view.activity.LoginActivity;
import com.example.tzdq.lifeshsmanager.view.activity.MsgCenterActivity;
import com.example.tzdq.lifeshsmanager.view.activity.RefundProcessorActivity;
import com.example.tzdq.lifeshsmanager.view.activity.SystemMessageActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.EaseConversationList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/** From the start: the message center, its system messages and refunds, and the notification of a chat message. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /**
     * The rule's server answers the app's requests and keeps what it received, which the tests
     * then check by path and body.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    /** the message center as the home tab's message icon opens it, its system messages loaded */
    private Activity messageCenter() throws Exception {
        return messageCenter(AppRun.logIn("admin"));
    }

    private Activity messageCenter(Activity main) throws Exception {
        click(main, R.id.iv_home_message);
        Activity center = AppRun.next();
        // The list fills from an asynchronous request, so the wait is on its row count and not on
        // the activity starting.
        StandInRule.await(() -> rows(list(center)) == 3);
        StandInRule.awaitNetworkIdle(); // the unread count answered too
        return center;
    }

    private static RecyclerView list(Activity center) {
        return center.findViewById(R.id.recyclerView);
    }

    /**
     * Each tab uses a custom view that holds its title and its badge, which is why the tests look
     * inside getCustomView.
     */
    private static View tab(Activity center, int position) {
        return ((TabLayout) center.findViewById(R.id.tab_msgCenter)).getTabAt(position).getCustomView();
    }

    /**
     * This counts every request with that exact path since the rule started, so the counts add up
     * across repeated openings within one test.
     */
    private long requests(String path) {
        return standIn.server.received().stream().filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void opensFromHomeAndFromMine() throws Exception {
        Activity main = AppRun.logIn("admin");
        Activity center = messageCenter(main);
        assertEquals("系统消息", ((TextView) tab(center, 0).findViewById(R.id.tv_pager_title)).getText().toString());
        assertEquals("服务消息", ((TextView) tab(center, 1).findViewById(R.id.tv_pager_title)).getText().toString());
        assertEquals(0, ((ViewPager) center.findViewById(R.id.vp_msgCenter)).getCurrentItem());

        // Mine's system-message entry must also lead to the message center. Only the started
        // intent's target class is checked here.
        click(main, R.id.rbtn_5);
        click(main, R.id.layout_systemMsg);
        assertEquals(MsgCenterActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void fromANotificationWhileLoggedOutAsksToLogIn() throws Exception {
        // The intent imitates a notification's, with From=receiver and select=2, and is started
        // while no one is logged in. The app must send the user to the login screen instead.
        AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MsgCenterActivity.class)
                .putExtra("From", "receiver").putExtra("select", 2));
        assertEquals(LoginActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void listsSystemMessagesWithUnreadCount() throws Exception {
        Activity center = messageCenter();
        RecyclerView list = list(center);
        assertEquals("系统通知", rowText(list, 0, R.id.title));
        // Row 0 carries a red dot and row 2 does not. The tab badge counts two unread messages,
        // and the app-wide count matches once the unread-count request has been answered.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.iv_red_dot).getVisibility());
        assertTrue(row(list, 2).findViewById(R.id.iv_red_dot).getVisibility() != View.VISIBLE);
        assertEquals(2, badge(tab(center, 0).findViewById(R.id.tv_badgeView)));
        StandInRule.await(() -> requests("employee/getMineMessageCount.do") == 1);
        assertEquals(2, MyApplication.getInstance().getSystemUnReadMessageCount());
    }

    @Test
    public void tappingAnUnreadMessageMarksItRead() throws Exception {
        AppRun.launch();
        Activity login = AppRun.next();
        Activity main = AppRun.logIn(login, "admin");
        click(main, R.id.rbtn_5); // Mine shown once, then the home's message icon
        Activity first = messageCenter(main);
        RecyclerView list = list(first);
        row(list, 0).performClick();
        // Reading row 0 lowers the app-wide unread count from 2 to 1. The wait is needed because
        // the read is reported to the server asynchronously. Message id 301 is the one that was
        // sent.
        StandInRule.await(() -> MyApplication.getInstance().getSystemUnReadMessageCount() == 1);
        assertEquals(-1, badge(main.findViewById(R.id.iv_home_message))); // the home's badge is a dot
        assertEquals(1, badge(main.findViewById(R.id.tv_msgCount)));
        assertEquals("301", sent(standIn, "employee/readedMessage.do").get("messageId").getAsString());
        assertTrue(row(list, 0).findViewById(R.id.iv_red_dot).getVisibility() != View.VISIBLE);

        // Row 2 is already read, so tapping it opens its screen but sends no second read request.
        row(list, 2).performClick();
        settle();
        assertEquals(1, requests("employee/readedMessage.do"));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the two messages' screens
        Activity again = messageCenter(main); // reopened: the server counts one unread message now
        // A second count request shows that reopening the center asked the server again instead of
        // reusing the earlier figure.
        StandInRule.await(() -> requests("employee/getMineMessageCount.do") == 2);
        StandInRule.awaitNetworkIdle();
        assertEquals(1, MyApplication.getInstance().getSystemUnReadMessageCount());

        first.finish(); // back on the main screen, logged out and in again: the home's figure counts one too
        again.finish();
        click(main, R.id.rbtn_5);
        click(main, R.id.ll_mine_logout);
        clickInDialog(R.id.btn_alertOk);
        // Finished activities are closed before the same login screen logs in again. The second
        // getIndexData request shows the home was reloaded, and its figure also yields one unread
        // message.
        AppRun.closeFinished();
        AppRun.logIn(login, "admin");
        assertEquals(2, requests("index/getIndexData.do"));
        assertEquals(1, MyApplication.getInstance().getSystemUnReadMessageCount());
    }

    @Test
    public void swipingAMessageDeletesIt() throws Exception {
        RecyclerView list = list(messageCenter());
        // Swiping row 0 deletes message 301 and, because it was unread, also marks it read. The
        // list then shrinks to two rows, with the refund request first.
        swipeLeft(list, row(list, 0));
        StandInRule.await(() -> requests("employee/deleteMessage.do") == 1);
        assertEquals("301", sent(standIn, "employee/deleteMessage.do").get("messageId").getAsString());
        assertEquals(1, requests("employee/readedMessage.do"));
        assertEquals("301", sent(standIn, "employee/readedMessage.do").get("messageId").getAsString());
        assertEquals(2, rows(list));
        assertEquals("退款申请", rowText(list, 0, R.id.title));
    }

    @Test
    public void readsAMessageDetail() throws Exception {
        row(list(messageCenter()), 0).performClick();
        Activity detail = AppRun.next();
        assertEquals("系统通知", text(detail, R.id.title));
        assertEquals("2017-05-08 09:00", text(detail, R.id.time));
        assertEquals("欢迎使用生活健康管家", text(detail, R.id.content));

        // SystemMessageActivity started without extras has no message to show, so it must toast an
        // error and finish straight away.
        Activity empty = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class));
        assertEquals("消息传递失败", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void reviewsAndConfirmsARefund() throws Exception {
        // Row 1 is a refund request whose intent carries orderId 601. The test starts that intent
        // itself so it can inspect the refund screen.
        row(list(messageCenter()), 1).performClick();
        Intent started = AppRun.nextStarted();
        assertEquals(RefundProcessorActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("601", started.getStringExtra("orderId"));
        Activity refund = AppRun.start(started);
        StandInRule.await(() -> text(refund, R.id.id_ref_order_no).equals("SO601"));
        assertEquals("张伟", text(refund, R.id.id_ref_user));
        assertEquals("待确认", text(refund, R.id.id_ref_order_state));
        assertEquals("确认退款", text(refund, R.id.id_ref_to_chart));
        click(refund, R.id.id_ref_to_chart);
        // settle runs inside the wait so that the answer to the confirm request reaches the main
        // thread between checks. The button, the order state and a toast all change after it.
        StandInRule.await(() -> {
            settle();
            return text(refund, R.id.id_ref_to_chart).equals("已确认退款");
        });
        assertEquals("601", sent(standIn, "order/confirmRefundOrder.do").get("orderId").getAsString());
        assertEquals("已退款", text(refund, R.id.id_ref_order_state));
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAlreadyRefundedOrderIsNotConfirmedAgain() throws Exception {
        // Row 2's order has already been refunded. Its button reads 已成功退款, and tapping it only
        // repeats that text as a toast.
        row(list(messageCenter()), 2).performClick();
        Activity refund = AppRun.next();
        StandInRule.await(() -> text(refund, R.id.id_ref_to_chart).equals("已成功退款"));
        click(refund, R.id.id_ref_to_chart);
        assertEquals("已成功退款", ShadowToast.getTextOfLatestToast());
        // Idling for a second gives any delayed request a chance to go out before the test asserts
        // that no confirm was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(sent(standIn, "order/confirmRefundOrder.do"));
    }

    @Test
    public void aChatMessageIsNotifiedAndOpensTheChats() throws Exception {
        AppRun.logIn("servant01");
        ImUserInfoManager.getInstance().delete(); // the sender is not known yet: its IM id stands for its name
        // Builds an incoming text message from hx_user101 to hx_servant01 and hands it to the chat
        // manager as if it had just been received.
        EMMessage message = EMMessage.createReceiveMessage("hx_user101", "hx_servant01", new EMTextMessageBody("您好"));
        EMClient.getInstance().chatManager().receiveMessages(Collections.singletonList(message));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        StandInRule.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification notice = shadowOf(notifications).getAllNotifications().get(0);
        // With no stored user info, the notification shows the sender's IM id, a colon and the
        // message text.
        assertEquals("hx_user101:您好", shadowOf(notice).getContentText().toString());

        // Starting the notification's saved intent opens the message center on page 1. That page
        // lists the new conversation, and its tab badge shows 1.
        Activity center = AppRun.start(shadowOf(notice.contentIntent).getSavedIntent());
        settle();
        assertEquals(1, ((ViewPager) center.findViewById(R.id.vp_msgCenter)).getCurrentItem());
        EaseConversationList chats = find(center.getWindow().getDecorView(), EaseConversationList.class);
        assertEquals("hx_user101", chats.getItem(0).conversationId());
        assertEquals(1, badge(tab(center, 1).findViewById(R.id.tv_badgeView)));
    }
}

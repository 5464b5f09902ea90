/*
 * Drives the signed-in servant01 account through chats held in the EMClient. It opens member and
 * class-group chats from the orders tab's do button and sends and receives messages in them. It
 * covers the class detail page with its member grid, mute switch and history clearing, avatar taps
 * that open profiles, custom orders made and opened as chat bubbles, and deleting rows of the
 * message centre's chat list. Every test shares the StandInRule server loaded with
 * service-orders.json and checks both the screen and what the server received or the conversation
 * holds.
 */
package com.example.tzdq.lifeshsmanager.start;

import static com.example.tzdq.lifeshsmanager.start.ServiceOrderSupport.await;
import static com.example.tzdq.lifeshsmanager.start.ServiceOrderSupport.click;
import static com.example.tzdq.lifeshsmanager.start.ServiceOrderSupport.ordersTab;
import static com.example.tzdq.lifeshsmanager.start.ServiceOrderSupport.receive;
import static com.example.tzdq.lifeshsmanager.start.ServiceOrderSupport.tapInRow;
import static com.example.tzdq.lifeshsmanager.start.ServiceOrderSupport.withText;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.rowText;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.rows;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.sent;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.tapRow;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.text;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.AppRun;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.view.activity.CustomOrderActivity;
import com.example.tzdq.lifeshsmanager.view.activity.CustomOrderJobsTest;
import com.example.tzdq.lifeshsmanager.view.activity.MemDetailActivity;
import com.example.tzdq.lifeshsmanager.view.activity.PersonCenterActivity;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseConversationList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

/** From the start: chats with a member and in a class group, the class detail, and the list of chats. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ChatJobsTest {

    /**
     * All tests see this data except paidCustomOrderOpensReadOnlyFromItsBubble, which switches the
     * server to its default data before logging in.
     */
    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/service-orders.json"));

    private static Intent nothingStarted() {
        // Returns the intent of the next activity started and not yet read, or null when there is
        // none; callers assert null to show a tap opened nothing. Robolectric removes the intent
        // it returns, so a second call reads the next one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** the chat that the "do" button of order 501 (online consultation with 张伟) opens */
    private Activity memberChat() throws Exception {
        Activity main = ordersTab("servant01");
        tapInRow(main, 0, R.id.tv_doSomething);
        // The do button only starts the chat intent; the test checks its userId extra is the
        // member's IM id, then starts the activity itself through AppRun.start.
        Intent intent = AppRun.nextStarted();
        assertEquals("hx_user101", intent.getStringExtra("userId"));
        return AppRun.start(intent);
    }

    private static void send(Activity chat, String text) {
        // Types into the chat's input field and taps the button labelled 发送, the same path a user
        // takes, so the message goes through the activity's own send code.
        View screen = chat.getWindow().getDecorView();
        type(screen, R.id.et_sendmessage, text);
        click(withText(screen, "发送"));
    }

    @Test
    public void chatWithAMember() throws Exception {
        Activity chat = memberChat();
        View screen = chat.getWindow().getDecorView();
        assertNotNull(withText(screen, "张伟"));
        // Delivers a message from hx_user101 to hx_servant01; the last argument is false here and
        // true when the recipient is a group id such as grp_701.
        receive("hx_user101", "hx_servant01", "血压有点高", false);
        assertNotNull(withText(screen, "血压有点高"));
        send(chat, "请按时服药");
        assertNotNull(withText(screen, "请按时服药"));
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("hx_user101");
        // Two messages, the one received and the one sent, both kept in the conversation keyed by
        // the member's IM id.
        assertEquals(2, conversation.getAllMessages().size());
        // A sent message carries the sender's display name in its nick attribute, and 李华 is the
        // name the data gives servant01.
        assertEquals("李华", conversation.getLastMessage().getStringAttribute("nick", ""));
    }

    @Test
    public void orderWithoutImIdOpensNoChat() throws Exception {
        Activity main = ordersTab("servant01");
        // The order in row 4 has no IM id, so the do button only shows the toast and starts no
        // activity.
        tapInRow(main, 4, R.id.tv_doSomething);
        assertEquals("此用户数据异常", ShadowToast.getTextOfLatestToast());
        assertNull(nothingStarted());
    }

    /** the class chat that the "do" button of order 502 (class 高血压课堂) opens */
    private Activity classChat() throws Exception {
        Activity main = ordersTab("servant01");
        tapInRow(main, 1, R.id.tv_doSomething);
        // The class chat starts at once and fills its title later, so the test waits until the
        // class name is shown before using it.
        Activity chat = AppRun.next();
        await(() -> withText(chat.getWindow().getDecorView(), "高血压课堂") != null);
        return chat;
    }

    @Test
    public void chatInAClassGroup() throws Exception {
        Activity chat = classChat();
        // The chat looks its class up by the group's IM id grp_701 through getLessonGroup.do.
        assertEquals("grp_701", sent(standIn, "project/lesson/getLessonGroup.do").get("huanxinId").getAsString());
        send(chat, "今晚七点上课");
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("grp_701");
        assertTrue(conversation.isGroup());
        assertEquals("李华", conversation.getLastMessage().getStringAttribute("nick", ""));
    }

    @Test
    public void classWithoutGroupIdClosesTheChat() throws Exception {
        Activity main = ordersTab("servant01");
        // The class in row 5 has no group id; the chat still opens, then shows the toast and
        // finishes itself.
        tapInRow(main, 5, R.id.tv_doSomething);
        Activity chat = AppRun.next();
        await(() -> ShadowToast.showedToast("mHuanxinId is error"));
        assertTrue(chat.isFinishing());
    }

    /** the class detail that the group chat's title bar opens */
    private Activity classDetail() throws Exception {
        Activity chat = classChat();
        // The 详情 button shows the class detail inside the same activity, which is why classDetail
        // returns the chat; waiting for three grid rows makes sure the member list has loaded.
        click(withText(chat.getWindow().getDecorView(), "详情"));
        await(() -> rows(chat.findViewById(R.id.rcy_user)) == 3);
        return chat;
    }

    @Test
    public void classDetailsAndMembersAreShown() throws Exception {
        Activity detail = classDetail();
        // The same request also carries the class's projectCode P701.
        assertEquals("P701", sent(standIn, "project/lesson/getLessonGroup.do").get("projectCode").getAsString());
        View page = detail.getWindow().getDecorView();
        assertEquals("高血压课堂", text(page, R.id.className));
        assertEquals("每周一次的高血压防治课", text(page, R.id.class_Detail));
        // Each lesson time is written with a leading space, so one lesson gives " 周三 19:00" and
        // two give " 周二 19:30 周四 20:00".
        assertEquals(" 周三 19:00", text(page, R.id.startTime));
        RecyclerView members = detail.findViewById(R.id.rcy_user);
        // Row 0 holds the servant and the following rows the members, with 刘洋 in row 2.
        assertEquals("服务师", rowText(members, 0, R.id.user_type));
        assertEquals("刘洋", rowText(members, 2, R.id.user_name));
    }

    @Test
    public void mutedClassWithTwoWeeklyLessons() throws Exception {
        Activity main = AppRun.logIn("servant01");
        // The group is created in the EMClient first, and the group message received in it then
        // becomes row 0 of home's recent chats.
        EMClient.getInstance().groupManager().createGroup("grp_702");
        receive("hx_user101", "grp_702", "老师好", true);
        ListView chats = main.findViewById(R.id.list_serviceMessageList); // home's recent chats
        chats.performItemClick(chats.getChildAt(0), 0, 0);
        View screen = AppRun.next().getWindow().getDecorView();
        await(() -> withText(screen, "糖尿病课堂") != null);
        // In this muted class the input field can't take focus and the silence notice is shown.
        assertFalse(screen.findViewById(R.id.et_sendmessage).isFocusable());
        assertTrue(screen.findViewById(R.id.tv_silence).isShown());
        click(withText(screen, "详情"));
        // This time the detail is awaited by its class name rather than by grid rows.
        await(() -> text(screen, R.id.className).equals("糖尿病课堂"));
        assertEquals(" 周二 19:30 周四 20:00", text(screen, R.id.startTime));
    }

    @Test
    public void fewMembersHaveNoMoreToShow() throws Exception {
        Activity detail = classDetail();
        // With only three members, show-more just toasts 无更多成员 and the grid keeps its three rows.
        click(detail.findViewById(R.id.layout_showMoreUser));
        assertEquals("无更多成员", ShadowToast.getTextOfLatestToast());
        assertEquals(3, rows(detail.findViewById(R.id.rcy_user)));
    }

    @Test
    public void classMembersAreMutedAndUnmuted() throws Exception {
        Activity detail = classDetail();
        // createGroup here returns the group object so its mute list can be read; one tap on the
        // switch mutes the two members, leaving the servant out, and a second tap unmutes them.
        EMGroup group = EMClient.getInstance().groupManager().createGroup("grp_701");
        click(detail.findViewById(R.id.switchView));
        // Sorted so the check doesn't depend on the order in which the mute list returns its ids.
        assertEquals(Arrays.asList("hx_user101", "hx_user102"), group.getMuteList().stream().sorted().toList());
        click(detail.findViewById(R.id.switchView));
        assertTrue(group.getMuteList().isEmpty());
    }

    @Test
    public void classChatHistoryIsClearedAfterConfirming() throws Exception {
        Activity detail = classDetail();
        // A received group message makes the conversation exist, so its removal can be observed.
        receive("hx_user101", "grp_701", "收到", true);
        click(detail.findViewById(R.id.layout_clean_record));
        // Cancel in the confirm dialog leaves the conversation in place; OK below removes it and
        // toasts.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_base_Cancel));
        assertNotNull(EMClient.getInstance().chatManager().getConversation("grp_701"));
        click(detail.findViewById(R.id.layout_clean_record));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_base_Ok));
        assertEquals("清除聊天记录成功", ShadowToast.getTextOfLatestToast());
        assertNull(EMClient.getInstance().chatManager().getConversation("grp_701"));
    }

    /** 张伟's detail opened from his row in home's warning list, then its 发消息 opens his chat */
    @Test
    public void memberProfileOpensFromAChatAvatar() throws Exception {
        Activity main = AppRun.logIn("servant01");
        tapRow(main.findViewById(R.id.recy_abnormalMessageList), 0);
        Activity detail = AppRun.next();
        assertShowsZhangWei(detail);
        click(detail.findViewById(R.id.tv_mem_send_msg));
        Activity chat = AppRun.next();
        receive("hx_user101", "hx_servant01", "您好", false);
        // A bubble labels its sender with the name followed by ": "; tapping that label opens the
        // member's profile.
        click(withText(chat.getWindow().getDecorView(), "张伟: "));
        assertShowsZhangWei(AppRun.next());
    }

    @Test
    public void classMemberProfileOpensFromAChatAvatar() throws Exception {
        Activity chat = classChat();
        receive("hx_user101", "grp_701", "收到", true);
        click(withText(chat.getWindow().getDecorView(), "张伟: "));
        Activity profile = AppRun.next();
        assertShowsZhangWei(profile);
        click(profile.findViewById(R.id.tv_mem_send_msg)); // keeps 张伟 again, whom the class had without a photo
        assertEquals("hx_user101", AppRun.nextStarted().getStringExtra("userId"));
    }

    /** MemDetailActivity with member 101 (张伟) loaded */
    private void assertShowsZhangWei(Activity profile) throws Exception {
        assertEquals(MemDetailActivity.class, profile.getClass());
        // The phone line appears only once getMember.do has answered, and that request must have
        // asked for userId 101.
        await(() -> AppRun.shownTexts(profile).contains("电话：13700137000"));
        assertEquals("101", sent(standIn, "member/getMember.do").get("userId").getAsString());
        assertEquals("张伟", text(profile.getWindow().getDecorView(), R.id.tv_mem_detail_name));
    }

    @Test
    public void ownOrUnknownAvatarOpensNothing() throws Exception {
        Activity chat = memberChat();
        send(chat, "在吗");
        // Own messages are labelled 我: and a sender with no known name shows the raw IM id;
        // tapping either starts nothing, checked once after both taps.
        click(withText(chat.getWindow().getDecorView(), "我: "));
        receive("hx_user101", "hx_servant01", "在", false);
        click(withText(chat.getWindow().getDecorView(), "hx_user101: "));
        assertNull(nothingStarted());
    }

    @Test
    public void memberOrOwnProfileOpensFromTheMemberGrid() throws Exception {
        Activity detail = classDetail();
        RecyclerView members = detail.findViewById(R.id.rcy_user);
        tapRow(members, 1);
        assertShowsZhangWei(AppRun.next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a later tap, not a double tap
        // Row 0 is the servant, whose tap opens PersonCenterActivity rather than a member profile.
        tapRow(members, 0);
        Activity me = AppRun.next();
        assertEquals(PersonCenterActivity.class, me.getClass());
        await(() -> AppRun.shownTexts(me).contains("李华"));
    }

    @Test
    public void paidCustomOrderOpensReadOnlyFromItsBubble() throws Exception {
        // Switches the server to its default data before logging in; the order shown below comes
        // from that data.
        standIn.useDefaultData();
        Activity chat = memberChat();
        // The extra key/value pairs become message attributes: msgType paid with orderId CO1001
        // makes tapping the bubble fetch and open that order.
        receive("hx_user101", "hx_servant01", "付好了", false, "msgType", "paid", "orderId", "CO1001");
        click(withText(chat.getWindow().getDecorView(), "付好了"));
        Activity order = AppRun.next();
        assertEquals("CO1001", sent(standIn, "custom/getPrivateOrderDoctor.do").get("orderNumber").getAsString());
        assertEquals(CustomOrderActivity.class, order.getClass());
        View page = order.getWindow().getDecorView();
        assertEquals("血压计", text(page, R.id.tv_productName));
        assertEquals("199元", text(page, R.id.tv_productPrice));
        assertEquals("张伟", text(page, R.id.tv_consignee));
        assertEquals("体育东路3号", text(page, R.id.edt_consigneeAddress));
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_client).getVisibility());
        // A paid order shows 已付款 on the send button and the button can't be clicked.
        assertEquals("已付款", text(page, R.id.btn_send));
        assertFalse(order.findViewById(R.id.btn_send).isClickable());
    }

    @Test
    public void customOrderIsMadeInAChatAndSentThere() throws Exception {
        Activity chat = memberChat();
        View screen = chat.getWindow().getDecorView();
        // The + panel's 订货 entry starts the order form with the servant's own IM id as huanxinId;
        // the test starts the intent itself.
        click(withText(screen, "+"));
        click(withText(screen, "订货"));
        Intent intent = AppRun.nextStarted();
        assertEquals("hx_servant01", intent.getStringExtra("huanxinId"));
        CustomOrderActivity form = (CustomOrderActivity) AppRun.start(intent);
        CustomOrderJobsTest.fill(form, R.id.ll_productName, "血压计");
        CustomOrderJobsTest.fill(form, R.id.ll_productSpec, "臂式");
        CustomOrderJobsTest.fill(form, R.id.ll_productPrice, "199.50");
        // The price row echoes the typed "199.50" with " 元" appended.
        assertEquals("199.50 元", text(form.getWindow().getDecorView(), R.id.tv_productPrice));
        click(form.findViewById(R.id.btn_send));
        // Sending adds a bubble labelled 定制订单 to the chat and closes the form.
        await(() -> withText(screen, "定制订单") != null);
        assertTrue(form.isFinishing());
        // The order is posted with the member as userCode and the servant as physCode, and the
        // price stays the typed string.
        JsonObject sentOrder = sent(standIn, "custom/addPrivateOrder.do");
        assertEquals("hx_user101", sentOrder.get("userCode").getAsString());
        assertEquals("hx_servant01", sentOrder.get("physCode").getAsString());
        assertEquals("199.50", sentOrder.get("productPrice").getAsString());
        EMMessage order = EMClient.getInstance().chatManager().getConversation("hx_user101").getLastMessage();
        assertEquals("sendOrder", order.getStringAttribute("msgType", ""));
        // The id 1000 was not entered in the form; the chat message carries it in its orderId
        // attribute.
        assertEquals("1000", order.getStringAttribute("orderId", ""));
    }

    @Test
    public void paidMessageWithoutOrderIdAsksNothing() throws Exception {
        Activity chat = memberChat();
        // Without an orderId the paid bubble neither asks the server for an order nor opens any
        // screen.
        receive("hx_user101", "hx_servant01", "付好了", false, "msgType", "paid");
        click(withText(chat.getWindow().getDecorView(), "付好了"));
        assertNull(sent(standIn, "custom/getPrivateOrderDoctor.do"));
        assertNull(nothingStarted());
    }

    /** the chat list: home's message icon opens the message centre, then its tab 服务消息 */
    private EaseConversationList chatList() throws Exception {
        Activity main = AppRun.logIn("servant01");
        receive("hx_user101", "hx_servant01", "您好", false);
        receive("hx_user102", "hx_servant01", "请问", false);
        // Two received single chats give the list its two rows; the message icon opens the message
        // centre.
        click(main.findViewById(R.id.iv_home_message));
        Activity center = AppRun.next();
        StandInRule.awaitNetworkIdle();
        TabLayout tabs = center.findViewById(R.id.tab_msgCenter);
        assertEquals("服务消息", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_pager_title)).getText().toString());
        // Clicks the parent of the tab's custom view, the tab's own view, which selects page 1 of
        // the pager.
        click((View) tabs.getTabAt(1).getCustomView().getParent());
        assertEquals(1, ((ViewPager) center.findViewById(R.id.vp_msgCenter)).getCurrentItem());
        // firstOf finds the EaseConversationList somewhere in the centre's view tree.
        EaseConversationList list = ServiceOrderSupport.firstOf(center.getWindow().getDecorView(), EaseConversationList.class);
        assertTrue(list.isShown());
        assertEquals(2, list.getCount());
        return list;
    }

    /** long-presses a row of the chat list and answers the confirm dialog */
    private static String longPress(ListView list, int position, int answer) {
        // Reads the conversation id before the long press, since confirming removes the row; the
        // long-click listener is called directly instead of simulating a touch.
        String id = ((EMConversation) list.getItemAtPosition(position)).conversationId();
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position, position);
        assertEquals("删除选中的消息？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.content));
        click(ShadowDialog.getLatestDialog().findViewById(answer));
        return id;
    }

    @Test
    public void conversationIsDeletedAfterConfirming() throws Exception {
        EaseConversationList list = chatList();
        // Confirming deletes that conversation from the EMClient and leaves one row in the list.
        String deleted = longPress(list, 0, R.id.btn_alertOk);
        assertNull(EMClient.getInstance().chatManager().getConversation(deleted));
        assertEquals(1, list.getCount());
    }

    @Test
    public void cancelledDeleteKeepsTheConversation() throws Exception {
        EaseConversationList list = chatList();
        // Cancelling keeps the conversation and both rows.
        String kept = longPress(list, 0, R.id.btn_alertCancel);
        assertNotNull(EMClient.getInstance().chatManager().getConversation(kept));
        assertEquals(2, list.getCount());
    }
}

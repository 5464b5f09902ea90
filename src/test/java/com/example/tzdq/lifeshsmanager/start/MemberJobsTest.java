/*
 * Robolectric tests of admin's member screens, each starting from login and covering the lists,
 * the search with its stored history, abnormal readings, the profile edits and a member's service
 * orders. MemberSupport and AppRun do the navigation: they tap views and hand back the next screen
 * or the intent that was started. Every check pairs what a screen shows with the body the app sent
 * to a path, read through sent(), which gives null when nothing was sent to that path.
 */
package com.example.tzdq.lifeshsmanager.start;

import static com.example.tzdq.lifeshsmanager.start.MemberSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.example.tzdq.lifeshsmanager.AppRun;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.SearchRecordsMemManager;
import com.example.tzdq.lifeshsmanager.view.ManagementTestSupport;
import com.example.tzdq.lifeshsmanager.view.activity.MemDetailActivity;
import com.example.tzdq.lifeshsmanager.view.activity.MemberAbnormalActivity;
import com.example.tzdq.lifeshsmanager.view.activity.SearchMore_Mem_Activity;
import com.example.tzdq.lifeshsmanager.view.activity.SearchMore_Mem_DetailActivity;
import com.example.tzdq.lifeshsmanager.view.activity.ServiceDetailActivity;
import com.example.tzdq.lifeshsmanager.view.activity.ServiceDetailFromMemActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * From the start (admin): the members tab with its current and past members, the member
 * search and its history, the members with abnormal readings (home tab), and a member's profile, its
 * remark / disease label and its service orders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class MemberJobsTest {

    /**
     * A new rule for each test answers from members.json and records requests; the MemberSupport
     * helpers log in and open screens against it.
     */
    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/members.json"));

    /**
     * Returns the body sent to a path, or null if nothing was sent; after repeated requests to a
     * path, the later checks read the newest values.
     */
    private JsonObject sent(String path) {
        return ManagementTestSupport.sent(standIn, path);
    }

    @Test
    public void currentMembersGroupedByService() throws Exception {
        // members() opens the members tab, whose group headers carry each service's member count,
        // two in all.
        Activity main = MemberSupport.members();
        assertTrue(AppRun.shownTexts(main).containsAll(Arrays.asList("会员管理", "会员用户", "历史用户", "全部 ( 2人 )",
                "健康咨询 ( 1人 )", "到店服务 ( 0人 )", "上门服务 ( 1人 )", "健康课堂 ( 0人 )")));
        // The grouped list is requested with an empty body.
        assertTrue(sent("member/getMemberListGroupByServe.do").entrySet().isEmpty());
        ExpandableListView list = main.findViewById(R.id.rv_user_mem_list);
        // Tapping row 0 expands the 全部 group, so the five group headers plus its two members make
        // the seven rows counted.
        MemberSupport.tapListRow(list, 0);
        assertEquals(7, list.getCount());
        assertTrue(AppRun.shownTexts(main).containsAll(Arrays.asList("张伟", "病种: 高血压", "李娜", "病种: 糖尿病")));
    }

    @Test
    public void pastMembersPaged() throws Exception {
        Activity main = MemberSupport.members();
        // Switching to the 历史用户 tab loads the first page of past members.
        MemberSupport.tab(main.findViewById(R.id.tl_mem_type), "历史用户");
        RecyclerView list = main.findViewById(R.id.rv_histroy_user);
        // Eleven rows are ten from page 1, which is the page size, plus one from page 2; only
        // those two pages are requested before the footer shows 没有更多了.
        StandInRule.await(() -> ManagementTestSupport.rows(list) == 11);
        assertEquals(Arrays.asList("1", "2"), Arrays.asList(pages()));
        assertEquals("10", sent("member/getHistoricalMemberList.do").get("pageSize").getAsString());
        assertEquals("赵一", ManagementTestSupport.rowText(list, 0, R.id.tv_user_name));
        assertEquals("痛风", ManagementTestSupport.rowText(list, 0, R.id.tv_user_disease_name));
        assertEquals("13000000011", ManagementTestSupport.rowText(list, 10, R.id.tv_user_phone));
        assertTrue(AppRun.shownTexts(main).contains("没有更多了"));

        // Row 10 is the eleventh member, the one from page 2; tapping it starts the detail with
        // that member's id and orderState 3.
        ManagementTestSupport.tapRow(list, 10);
        Intent detail = AppRun.nextStarted();
        assertEquals(MemDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(211L, detail.getLongExtra("userId", 0));
        assertEquals(3, detail.getIntExtra("orderState", 0));
    }

    /**
     * Collects the pageIndex of every past-members request in the order received, read from the
     * body's data object, so a page that was requested twice or skipped would show up in the
     * result.
     */
    private String[] pages() {
        return standIn.server.received().stream().filter(r -> r.path.equals("member/getHistoricalMemberList.do"))
                .map(r -> r.json.getAsJsonObject("data").get("pageIndex").getAsString()).toArray(String[]::new);
    }

    /**
     * Taps the members tab's search field, then checks the type of the screen that AppRun.next
     * hands back.
     */
    private static Activity search(Activity main) throws Exception {
        click(main.findViewById(R.id.tv_search));
        Activity search = AppRun.next();
        assertTrue(search instanceof SearchMore_Mem_Activity);
        return search;
    }

    @Test
    public void searchMembersByNameWithHistory() throws Exception {
        Activity main = MemberSupport.members();
        Activity search = search(main);
        ((EditText) search.findViewById(R.id.et_search)).setText(" 张伟 ");
        click(search.findViewById(R.id.tv_barright));
        Activity found = AppRun.next();
        assertTrue(found instanceof SearchMore_Mem_DetailActivity);
        RecyclerView list = found.findViewById(R.id.recyclerView_Search);
        StandInRule.await(() -> ManagementTestSupport.rows(list) == 1);
        JsonObject sent = sent("member/getMemberList.do");
        // The spaces typed around the name are trimmed before it is sent, along with page 1 and a
        // page size of 8.
        assertEquals(Arrays.asList("张伟", "1", "8"), Arrays.asList(sent.get("search").getAsString(),
                sent.get("pageIndex").getAsString(), sent.get("pageSize").getAsString()));
        assertEquals("13700137000", ManagementTestSupport.rowText(list, 0, R.id.tv_order_item_mobile));
        ManagementTestSupport.tapRow(list, 0);
        // Tapping a result starts the member's detail with that member's user id.
        assertEquals(101L, AppRun.nextStarted().getLongExtra("userId", 0));

        // Opening the search again shows the trimmed keyword stored as history, and tapping it
        // starts a search that carries the name as an extra.
        Activity again = search(main);
        RecyclerView history = again.findViewById(R.id.recyclerView);
        assertEquals("张伟", ManagementTestSupport.rowText(history, 0, R.id.tvSearchHistory));
        ManagementTestSupport.tapRow(history, 0);
        assertEquals("张伟", AppRun.nextStarted().getStringExtra("name"));
    }

    @Test
    public void clearMemberSearchHistory() throws Exception {
        Activity main = MemberSupport.members();
        // A record is stored directly before the search screen opens, so the history list has an
        // entry to show and then clear.
        new SearchRecordsMemManager().update("李娜");
        Activity search = search(main);
        RecyclerView history = search.findViewById(R.id.recyclerView);
        assertEquals("李娜", ManagementTestSupport.rowText(history, 0, R.id.tvSearchHistory));
        click(search.findViewById(R.id.tv_clear));
        // settle runs the pending work from the clear before the list is counted and the store is
        // queried.
        ManagementTestSupport.settle();
        assertEquals(0, ManagementTestSupport.rows(history));
        assertTrue(new SearchRecordsMemManager().findRecordsByUserIdAll().isEmpty());
    }

    @Test
    public void searchWithoutKeywordIsRefused() throws Exception {
        // A keyword of only spaces counts as empty: the app shows a toast, starts no screen and
        // adds nothing to history.
        Activity search = search(MemberSupport.members());
        ((EditText) search.findViewById(R.id.et_search)).setText("  ");
        click(search.findViewById(R.id.tv_barright));
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(new SearchRecordsMemManager().findRecordsByUserIdAll().isEmpty());
    }

    @Test
    public void membersWithAbnormalReadings() throws Exception {
        // Logging in lands on the home tab, whose abnormal-readings section is filled once the
        // first member's name appears; its more link sits inside the title_member_abnormal block.
        Activity main = AppRun.logIn("admin");
        StandInRule.await(() -> AppRun.shownTexts(main).contains("张伟"));
        click(main.findViewById(R.id.title_member_abnormal).findViewById(R.id.tv_home_abnormal_more));
        Activity abnormal = AppRun.next();
        assertTrue(abnormal instanceof MemberAbnormalActivity);
        RecyclerView list = abnormal.findViewById(R.id.rcy_menber_abnormal);
        StandInRule.await(() -> ManagementTestSupport.rows(list) == 2);
        // The abnormal list asks for twenty rows per page.
        assertEquals("20", sent("member/getWarningUserList.do").get("pageSize").getAsString());
        // The expected times are built with SimpleDateFormat in the default time zone instead of
        // being written out, so they don't depend on where the test runs.
        SimpleDateFormat shown = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        assertTrue(AppRun.shownTexts(abnormal).containsAll(Arrays.asList("会员测量异常数据", "张伟", "血压偏高",
                shown.format(new Date(1494244800000L)), "李娜", "血糖偏高", shown.format(new Date(1494158400000L)))));
        // Row 1 is the second member, whose id, 102, and real name go into the started intent.
        ManagementTestSupport.tapRow(list, 1);
        Intent detail = AppRun.nextStarted();
        assertEquals(102L, detail.getLongExtra("userId", 0));
        assertEquals("李娜", detail.getStringExtra("realName"));
    }

    @Test
    public void memberProfile() throws Exception {
        // memberDetail opens the first member's detail, which asks getMember.do for user 101.
        Activity detail = MemberSupport.memberDetail();
        assertEquals("101", sent("member/getMember.do").get("userId").getAsString());
        // The disease label is shown padded with one space on each side, and every profile field
        // is shown with its label.
        assertTrue(AppRun.shownTexts(detail).containsAll(Arrays.asList("张伟", " 高血压 ", "性别：男", "三围：95-85-98",
                "身高：172", "出生日期：1959-03-02", "电话：13700137000", "健康数据", "体检报告", "病历记录", "饮食记录")));
    }

    /** the remark (name) or disease label, typed into the dialog that a tap on it opens, and OK */
    private Dialog modify(Activity detail, int label, String text) {
        click(detail.findViewById(label));
        Dialog dialog = MemberSupport.dialog();
        ((EditText) dialog.findViewById(R.id.et_modify_mem_info)).setText(text);
        click(dialog.findViewById(R.id.btn_alertOk));
        return dialog;
    }

    @Test
    public void editRemarkNameAndDiseaseLabel() throws Exception {
        Activity main = MemberSupport.members();
        // The detail is opened from the current members, so the later check can read the
        // past-members list on the same main screen.
        Activity detail = MemberSupport.memberDetail(main);
        modify(detail, R.id.tv_mem_detail_name, "张伯");
        StandInRule.await(() -> ManagementTestSupport.text(detail, R.id.tv_mem_detail_name).equals("张伯"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The request carries the member's order id, 501, with the new remark sent as userRemark.
        assertEquals("501", sent("member/modifyMemberInfo.do").get("orderId").getAsString());
        assertEquals("张伯", sent("member/modifyMemberInfo.do").get("userRemark").getAsString());

        // The disease label goes through the same dialog and request, sent as userDiseasesName,
        // and sent() now returns this second request.
        Dialog dialog = modify(detail, R.id.tv_mem_desease_name, "高血压二期");
        StandInRule.await(() -> ManagementTestSupport.text(detail, R.id.tv_mem_desease_name).equals("高血压二期"));
        assertEquals("高血压二期", sent("member/modifyMemberInfo.do").get("userDiseasesName").getAsString());
        assertFalse(dialog.isShowing());
        // opened from the current members: no past member's row changes
        assertEquals("痛风", ManagementTestSupport.rowText(main.findViewById(R.id.rv_histroy_user), 0, R.id.tv_user_disease_name));
    }

    @Test
    public void emptyOrUnchangedRemarkIsNotSent() throws Exception {
        Activity detail = MemberSupport.memberDetail();
        // A blank remark is refused with a toast, and the current name gets 无修改; in both cases
        // nothing is sent and the dialog stays open.
        Dialog dialog = modify(detail, R.id.tv_mem_detail_name, " ");
        assertEquals("该备注信息不能设置为空", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_modify_mem_info)).setText("张伟");
        click(dialog.findViewById(R.id.btn_alertOk));
        assertEquals("无修改", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(sent("member/modifyMemberInfo.do"));
    }

    @Test
    public void memberServiceOrders() throws Exception {
        // The service-orders link on the detail opens the member's orders and asks for the first
        // page of ten.
        click(MemberSupport.memberDetail().findViewById(R.id.tv_mem_service_detail));
        Activity orders = AppRun.next();
        assertTrue(orders instanceof ServiceDetailFromMemActivity);
        RecyclerView list = orders.findViewById(R.id.rc_ser_detail_mem);
        StandInRule.await(() -> ManagementTestSupport.rows(list) == 1);
        JsonObject sent = sent("order/getServeList.do");
        assertEquals(Arrays.asList("101", "1", "10"), Arrays.asList(sent.get("userId").getAsString(),
                sent.get("pageIndex").getAsString(), sent.get("pageSize").getAsString()));
        // The full list of shown texts is compared in order, so the single order and the footer
        // are all that may appear.
        assertEquals(Arrays.asList("服务详情", "上门护理", "服务师：李华", "2017-05-08 10:00", "¥100.00", "没有更多了"),
                AppRun.shownTexts(orders));

        ManagementTestSupport.tapRow(list, 0);
        Activity order = AppRun.next();
        assertTrue(order instanceof ServiceDetailActivity);
        List<String> texts = AppRun.shownTexts(order);
        // The text list doubles as the failure message, so a miss shows what the order screen did
        // show.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("SO20170508001", "张伟", "广州市天河区体育东路3号")));
    }
}

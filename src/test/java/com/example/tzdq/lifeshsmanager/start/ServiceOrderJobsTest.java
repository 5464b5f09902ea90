/*
 * Tests that log in with different accounts, open the service-order tab and check its pending and
 * completed lists, paging, type filter, search with its history, order detail and code
 * verification. They run on a tall screen so that more rows lay out at once. They compare what is
 * shown with the requests recorded by the StandInRule server. ManagementTestSupport.sent gives one
 * request's data, or null when no request was made to that path. sentAll lists every request and
 * is used to count loads.
 */
package com.example.tzdq.lifeshsmanager.start;

import static com.example.tzdq.lifeshsmanager.start.ServiceOrderSupport.await;
import static com.example.tzdq.lifeshsmanager.start.ServiceOrderSupport.click;
import static com.example.tzdq.lifeshsmanager.start.ServiceOrderSupport.ordersTab;
import static com.example.tzdq.lifeshsmanager.start.ServiceOrderSupport.pickType;
import static com.example.tzdq.lifeshsmanager.start.ServiceOrderSupport.tapInRow;
import static com.example.tzdq.lifeshsmanager.start.ServiceOrderSupport.visibleList;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.row;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.rowText;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.rows;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.sent;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.settle;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.text;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.standin.StandInServer;
import com.example.tzdq.lifeshsmanager.AppRun;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceOrderRcyBean;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.SearchRecordsSerManager;
import com.example.tzdq.lifeshsmanager.view.activity.SearchServiceActivity;
import com.example.tzdq.lifeshsmanager.view.activity.SearchServiceDetailActivity;
import com.example.tzdq.lifeshsmanager.view.activity.ServiceDetailActivity;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.VerificationActDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** From the start: the service-order tab's pending and completed lists, search, detail and verification. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ServiceOrderJobsTest {

    /**
     * The rule is built from the service-orders.json resource. Every test reads its server's
     * received requests.
     */
    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/service-orders.json"));

    /**
     * Same walk as ReachSupport.sent: every matching request's "data" object in arrival order.
     * Tests compare its size to count how many list loads happened.
     */
    private List<JsonObject> sentAll(String path) {
        List<JsonObject> all = new ArrayList<>();
        for (StandInServer.Received r : standIn.server.received()) {
            if (r.path.equals(path)) {
                all.add(r.json.getAsJsonObject("data"));
            }
        }
        return all;
    }

    @Test
    public void serviceTabIsHiddenForTheMerchant() throws Exception {
        // shown for servant01 and store01: ordersTab checks it
        assertFalse(AppRun.logIn("admin").findViewById(R.id.rbtn_2).isShown());
    }

    @Test
    public void pendingOrdersAreListedPagedAndFilteredByType() throws Exception {
        // The first load gives ten rows and asks for orderState "1" with serveType "0".
        Activity main = ordersTab("servant01");
        RecyclerView list = visibleList(main);
        assertEquals(10, rows(list));
        assertEquals("张伟", rowText(list, 0, R.id.tv_userName));
        assertEquals("去指导", rowText(list, 0, R.id.tv_doSomething));
        assertEquals("地址:广州市天河区体育东路3号", rowText(list, 3, R.id.tv_address));
        assertFalse(row(list, 1).findViewById(R.id.tv_address).isShown()); // a class order has none
        JsonObject first = sent(standIn, "order/getServeList.do");
        assertEquals("1", first.get("orderState").getAsString());
        assertEquals("0", first.get("serveType").getAsString());

        // Asking for row 10 of ten triggers the next page. That page adds one row, so the count
        // becomes 11 and the request carries pageIndex "2".
        row(list, 10); // scrolled to the end, the next page is asked for
        await(() -> rows(list) == 11);
        assertEquals("2", sent(standIn, "order/getServeList.do").get("pageIndex").getAsString());
        assertEquals("孙强", rowText(list, 10, R.id.tv_userName));

        // Entry 2 of the drop-down sends serveType "4", so the position is not the value sent.
        // Changing the type resets pageIndex to "1", and the third request is that reload.
        pickType(main, 2);
        await(() -> sentAll("order/getServeList.do").size() == 3);
        JsonObject typed = sent(standIn, "order/getServeList.do");
        assertEquals("4", typed.get("serveType").getAsString());
        assertEquals("1", typed.get("pageIndex").getAsString());
        assertEquals("健康课堂", text(main.getWindow().getDecorView(), R.id.tv_service_type));
    }

    @Test
    public void pickingTheTypeShownAgainAsksNothing() throws Exception {
        // Position 0 is the type already shown, so only a toast appears. The same holds after
        // switching to the completed list. That leaves exactly two loads: the first pending page
        // and the completed page.
        Activity main = ordersTab("store01");
        pickType(main, 0);
        assertEquals("当前已显示该服务类型", ShadowToast.getTextOfLatestToast());
        click(main.findViewById(R.id.rb_DealtService));
        await(() -> rows(visibleList(main)) == 1);
        pickType(main, 0);
        assertEquals("当前已显示该服务类型", ShadowToast.getTextOfLatestToast());
        assertEquals(2, sentAll("order/getServeList.do").size());
    }

    @Test
    public void completedOrdersAreListed() throws Exception {
        // Switching to rb_DealtService reloads the list with orderState "3", and its one row is
        // the completed order.
        Activity main = ordersTab("store01");
        click(main.findViewById(R.id.rb_DealtService));
        await(() -> rows(visibleList(main)) == 1);
        assertEquals("3", sent(standIn, "order/getServeList.do").get("orderState").getAsString());
        assertEquals("状态:已完成", rowText(visibleList(main), 0, R.id.tv_orderStaes));
        assertEquals("SO2017050800520", rowText(visibleList(main), 0, R.id.tv_orderNum));
    }

    @Test
    public void toReplyIsNotOpenYet() throws Exception {
        // rb_toReply only raises a toast; no list is loaded for it.
        Activity main = ordersTab("servant01");
        click(main.findViewById(R.id.rb_toReply));
        assertEquals("未开通", ShadowToast.getTextOfLatestToast());
    }

    /** the service-orders tab's search field opens the search page */
    private SearchServiceActivity searchPage(Activity main) throws Exception {
        // shown returns only a visible view with this id, so hidden copies elsewhere in the tree
        // are skipped. AppRun.next gives the screen that the click started.
        click(ServiceOrderSupport.shown(main.getWindow().getDecorView(), R.id.edt_search));
        return (SearchServiceActivity) AppRun.next();
    }

    @Test
    public void ordersAreSearchedByCustomerNameAndTheNameKept() throws Exception {
        // The results page asks for pending orders (orderState "1") with the typed name as
        // "search". Afterwards the name is the first entry stored by SearchRecordsSerManager.
        SearchServiceActivity search = searchPage(ordersTab("servant01"));
        type(search.getWindow().getDecorView(), R.id.et_search, "张伟");
        click(search.findViewById(R.id.tv_barright));
        SearchServiceDetailActivity found = (SearchServiceDetailActivity) AppRun.next();
        RecyclerView list = found.findViewById(R.id.recyclerView_Search);
        await(() -> rows(list) == 1);
        JsonObject data = sent(standIn, "order/getServeList.do");
        assertEquals("张伟", data.get("search").getAsString());
        assertEquals("1", data.get("orderState").getAsString());
        assertEquals("SO2017050800501", rowText(list, 0, R.id.tv_orderNum));
        assertEquals("张伟", new SearchRecordsSerManager().findRecordsByUserIdAll().get(0).getName());
    }

    @Test
    public void emptyKeywordIsNotSearched() throws Exception {
        // Searching with nothing typed shows a toast and starts no screen. getNextStartedActivity
        // also takes that intent off the queue.
        SearchServiceActivity search = searchPage(ordersTab("servant01"));
        click(search.findViewById(R.id.tv_barright));
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void searchHistoryIsCleared() throws Exception {
        // The record is stored before the search page opens, so the page shows it in its history.
        // tv_clear then empties both the shown list and the stored records.
        Activity main = ordersTab("servant01");
        new SearchRecordsSerManager().update("张伟"); // an earlier search
        SearchServiceActivity search = searchPage(main);
        RecyclerView history = search.findViewById(R.id.recyclerView);
        assertEquals("张伟", rowText(history, 0, R.id.tvSearchHistory));
        click(search.findViewById(R.id.tv_clear));
        assertEquals(0, rows(history));
        assertTrue(new SearchRecordsSerManager().findRecordsByUserIdAll().isEmpty());
    }

    @Test
    public void orderDetailIsShown() throws Exception {
        // Row 3 is order 504; its detail is fetched through getServe.do. The await waits until the
        // user name is filled, because the page fills in after that reply arrives.
        Activity main = ordersTab("servant01");
        tapInRow(main, 3, R.id.tv_detail);
        ServiceDetailActivity detail = (ServiceDetailActivity) AppRun.next();
        await(() -> text(detail.getWindow().getDecorView(), R.id.id_ser_det_user).length() > 0);
        assertEquals("504", sent(standIn, "order/getServe.do").get("orderId").getAsString());
        View page = detail.getWindow().getDecorView();
        assertEquals("王芳", text(page, R.id.id_ser_det_user));
        assertEquals("上门护理", text(page, R.id.id_ser_det_order_name));
        assertEquals("广州市天河区体育东路3号", text(page, R.id.id_ser_det_address));
        assertEquals("￥50", text(page, R.id.id_ser_det_sum_price));
        assertEquals("验证码验证", text(page, R.id.id_ser_det_to_chart));
    }

    /** the verify dialog that the "do" button of the in-store order 503 opens */
    private Dialog verifyDialog(Activity main) {
        // tapInRow already lets the looper run, so the dialog the button opened is the latest one.
        tapInRow(main, 2, R.id.tv_doSomething);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void inStoreOrderIsVerifiedWithTheCustomersCode() throws Exception {
        Activity main = ordersTab("servant01");
        // Confirming sends orderId as the number 503 and verifyCode as a string. On success the
        // verified order leaves the list, 10 rows becoming 9, and the dialog closes.
        Dialog dialog = verifyDialog(main);
        View form = dialog.getWindow().getDecorView();
        assertEquals("项目：理疗 ( 88元 )", text(form, R.id.tv_verify_dialog_project_name));
        type(form, R.id.et_print_verify, "123456");
        click(form.findViewById(R.id.btn_alertOk));
        await(() -> ShadowToast.showedToast("验证成功"));
        JsonObject data = sent(standIn, "order/submitVerifyCode.do");
        assertEquals(503, data.get("orderId").getAsInt());
        assertEquals("123456", data.get("verifyCode").getAsString());
        await(() -> rows(visibleList(main)) == 9);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyOrWrongCodeVerifiesNothing() throws Exception {
        // An empty code stops at a toast with no request. The wrong code 000000 reaches the server
        // and gets an error toast, and the list keeps all 10 rows.
        Activity main = ordersTab("servant01");
        View form = verifyDialog(main).getWindow().getDecorView();
        click(form.findViewById(R.id.btn_alertOk));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertNull(sent(standIn, "order/submitVerifyCode.do"));
        type(form, R.id.et_print_verify, "000000");
        click(form.findViewById(R.id.btn_alertOk));
        await(() -> ShadowToast.showedToast("验证码错误"));
        assertEquals(10, rows(visibleList(main)));
    }

    /** VerificationActDialog: nothing opens it; shown as a list screen would show it, on the main screen */
    @Test
    public void orphanVerifyDialogSendsOnlyAGivenCode() throws Exception {
        // The dialog is built by hand with the arguments a list screen would pass: a DataBean
        // parsed by Gson holding only orderId 504, and position 3.
        Activity main = ordersTab("servant01");
        VerificationActDialog verify = new VerificationActDialog();
        Bundle args = new Bundle();
        args.putSerializable("verifyData", new Gson().fromJson("{\"orderId\":504}", ServiceOrderRcyBean.DataBean.class));
        args.putSerializable("position", 3);
        verify.setArguments(args);
        verify.show(main.getFragmentManager(), "VerifyAct");
        // settle lets the fragment transaction run, so getDialog below returns the shown dialog.
        settle();
        View form = verify.getDialog().getWindow().getDecorView();
        // Confirming with no code sends nothing and leaves the dialog open. Once a code is typed,
        // the request carries the orderId from the arguments.
        click(form.findViewById(R.id.btn_alertOk));
        assertNull(sent(standIn, "order/submitVerifyCode.do"));
        assertTrue(verify.getDialog().isShowing());
        type(form, R.id.et_print_verify, "000000");
        click(form.findViewById(R.id.btn_alertOk));
        await(() -> ShadowToast.showedToast("验证码错误"));
        assertEquals(504, sent(standIn, "order/submitVerifyCode.do").get("orderId").getAsInt());
    }
}

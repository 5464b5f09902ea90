/*
 * Drives the merchant's path from the home tab's task list into TaskCenterActivity, then checks
 * its two tabs: the unfinished list with its badge, filtering by service type, keyword search on
 * each tab, and the remind button that works once. Each test first calls openTaskCenter, which
 * sets the center field. list, page, badge and typeMenu all read that field, so they only work
 * after it is set. Requests are checked through sent, which gives the requests to a path in order.
 * A count taken before an action gives the index of the request that action makes.
 */
package com.example.tzdq.lifeshsmanager.start;

import static com.example.tzdq.lifeshsmanager.start.ReachSupport.main;
import static com.example.tzdq.lifeshsmanager.start.ReachSupport.open;
import static com.example.tzdq.lifeshsmanager.start.ReachSupport.sent;
import static com.example.tzdq.lifeshsmanager.start.ReachSupport.tap;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.row;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.rowText;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.rows;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.model.bean.TaskMessageListBean;
import com.example.tzdq.lifeshsmanager.view.activity.TaskCenterActivity;
import com.example.tzdq.lifeshsmanager.view.customviews.PopupWindowUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** From the start, with the stand-in's default data: the merchant's home task list opens the task center. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {

    /**
     * The rule's server answers the app's requests and records them, and sent reads them back; the
     * counts 2, 8, 1 and 11 below depend on its data.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Null until openTaskCenter sets it, so every helper below throws if it is called first.
     */
    private TaskCenterActivity center;

    /** the home tab's task list (two rows, for a merchant), then the task center by its "more": a page of the 11 unfinished orders, the finished one */
    private void openTaskCenter() throws Exception {
        Activity main = main("admin");
        RecyclerView tasks = (RecyclerView) main.findViewById(R.id.recy_taskMessageList);
        // The list fills from a server answer after the screen is up, so the test polls until both
        // merchant rows are there rather than reading at once.
        StandInRule.await(() -> rows(tasks) == 2);
        // Reads the first row straight from the adapter's data, with no row view laid out.
        assertEquals("张伟", ((TaskMessageListBean.DataBean) ((BaseQuickAdapter) tasks.getAdapter()).getData().get(0)).getName());
        // open taps the more link in the task title and returns the activity it starts; the cast
        // holds only because that link leads to TaskCenterActivity.
        center = (TaskCenterActivity) open(main.findViewById(R.id.title_taskMessage).findViewById(R.id.tv_home_abnormal_more));
        // Waits for both tabs to load, so later reads of either list do not race its first
        // request.
        StandInRule.await(() -> rows(list(0)) == 8 && rows(list(1)) == 1);
    }

    private RecyclerView list(int tab) {
        // Fragment order in the support fragment manager is taken as tab order: index 0 is the
        // unfinished tab and 1 the finished one.
        return (RecyclerView) center.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rcy_serviceOrder);
    }

    private View page(int tab) {
        return center.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    private int badge() {
        TabLayout tabs = (TabLayout) center.findViewById(R.id.tab_layout);
        // The badge view is the child after tv_badgeView in the first tab's custom view, found
        // through their shared parent.
        ViewGroup box = (ViewGroup) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_badgeView).getParent();
        // The count is read by reflection from the badge's badgeNumber field, not from any text.
        return ReflectionHelpers.getField(box.getChildAt(1), "badgeNumber");
    }

    private ListView typeMenu(int tab) {
        tap(page(tab).findViewById(R.id.tv_service_type));
        // Takes the application's latest popup window as the menu, so it must run right after the
        // tap that opens it.
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void tasksWithTheirBadgeFilteredByType() throws Exception {
        openTaskCenter();
        // The badge shows the full unfinished count, 11, not the 8 rows on the first page.
        StandInRule.await(() -> badge() == 11);
        assertEquals("张伟", rowText(list(0), 0, R.id.tv_user_name_detail));
        assertEquals("李娜", rowText(list(0), 1, R.id.tv_user_name_detail));
        assertEquals("SO20170501001", rowText(list(1), 0, R.id.tv_orderNum));
        // The badge's count request asks for status 1.
        assertEquals("1", sent(standIn, "order/getOrderCountByStatus.do").get(0).get("status").getAsString());

        // Counting the requests first means the filter's request sits at index asked, after the
        // ones made while opening.
        int asked = sent(standIn, "order/getServeList.do").size();
        // Clicks menu item 3 with no view; the request that follows carries serveType 3.
        typeMenu(0).performItemClick(null, 3, 3);
        StandInRule.await(() -> rows(list(0)) == 1);
        assertEquals("3", sent(standIn, "order/getServeList.do").get(asked).get("serveType").getAsString());
        assertEquals("李娜", rowText(list(0), 0, R.id.tv_user_name_detail));
        // The type label now shows the name of the chosen type.
        assertEquals("上门服务", text(page(0), R.id.tv_service_type));

        typeMenu(0).performItemClick(null, 3, 3); // the same type again: a toast, nothing sent
        assertEquals("当前已显示该服务类型", ShadowToast.getTextOfLatestToast());
        // Exactly one getServeList request since asked shows that the repeated pick sent nothing.
        assertEquals(asked + 1, sent(standIn, "order/getServeList.do").size());
        PopupWindowUtil.popupWindowDismiss(); // a tap outside closes the menu
    }

    @Test
    public void tasksSearchedByKeyword() throws Exception {
        openTaskCenter();
        // The search request will sit at this index, after the ones made while opening.
        int asked = sent(standIn, "order/getServeList.do").size();
        TextView search = (TextView) page(1).findViewById(R.id.edt_search);
        search.setText("  "); // blank: nothing sent
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        search.setText("王芳");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for exactly asked + 1 also shows that the blank search added no request.
        StandInRule.await(() -> sent(standIn, "order/getServeList.do").size() == asked + 1);
        assertEquals("王芳", sent(standIn, "order/getServeList.do").get(asked).get("search").getAsString());

        // The first tab has its own search box, and its results land in list(0).
        search = (TextView) page(0).findViewById(R.id.edt_search);
        search.setText("李娜");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInRule.await(() -> rows(list(0)) == 1);
        assertEquals("李娜", rowText(list(0), 0, R.id.tv_user_name_detail));
        // reduce keeps the last element, so this is the newest request: the first tab's search,
        // sent after the second tab's.
        assertEquals("李娜", sent(standIn, "order/getServeList.do").stream()
                .reduce((a, b) -> b).get().get("search").getAsString());
    }

    @Test
    public void anEmployeeRemindedOnce() throws Exception {
        openTaskCenter();
        // The remind button on the first unfinished row.
        TextView remind = (TextView) row(list(0), 0).findViewById(R.id.tv_remind);
        tap(remind);
        StandInRule.await(() -> sent(standIn, "store/sendRemindToEmployee.do").size() == 1);
        assertEquals("已提醒", remind.getText().toString());
        // The request carries that row's order id 501 and employee id 2 from the rule's data.
        assertEquals("501", sent(standIn, "store/sendRemindToEmployee.do").get(0).get("orderId").getAsString());
        assertEquals("2", sent(standIn, "store/sendRemindToEmployee.do").get(0).get("employeeId").getAsString());
        tap(remind);
        // A second tap on the button that already shows as reminded sends nothing, so the count
        // stays at 1.
        assertEquals(1, sent(standIn, "store/sendRemindToEmployee.do").size());
    }
}

package com.example.tzdq.lifeshsmanager.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.standin.StandInServer;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.view.activity.LogInState;
import com.example.tzdq.lifeshsmanager.view.activity.TaskCenterActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Area F: the task center with its two lists (M2). */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterJobsTest {

    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/taskcenter.json"));

    private TaskCenterActivity activity;
    private UnFinishTaskFragment unFinished;
    private FinishTaskFragment finished;

    @Before
    public void openTaskCenter() throws Exception {
        LogInState.merchant();
        activity = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        unFinished = (UnFinishTaskFragment) activity.getSupportFragmentManager().getFragments().get(0);
        finished = (FinishTaskFragment) activity.getSupportFragmentManager().getFragments().get(1);
        StandInRule.await(() -> shown(unFinished) == 2 && shown(finished) == 1);
    }

    private static RecyclerView rows(OrderBaseFragment fragment) {
        return (RecyclerView) fragment.getView().findViewById(R.id.rcy_serviceOrder);
    }

    private static int shown(OrderBaseFragment fragment) {
        return ((BaseQuickAdapter) rows(fragment).getAdapter()).getData().size();
    }

    private List<StandInServer.Received> sent(String path) {
        List<StandInServer.Received> list = new ArrayList<>();
        for (StandInServer.Received r : standIn.server.received()) {
            if (r.path.equals(path)) {
                list.add(r);
            }
        }
        return list;
    }

    private int badge() {
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_layout);
        ViewGroup box = (ViewGroup) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_badgeView).getParent();
        return ReflectionHelpers.getField(box.getChildAt(1), "badgeNumber");
    }

    @Test
    public void listsTasksWithBadgeAndFiltersByType() throws Exception {
        StandInRule.await(() -> badge() == 2);
        View first = rows(unFinished).getLayoutManager().findViewByPosition(0);
        assertEquals("张伟", ((TextView) first.findViewById(R.id.tv_user_name_detail)).getText().toString());
        assertEquals("1", sent("order/getOrderCountByStatus.do").get(0).json.getAsJsonObject("data").get("status").getAsString());

        unFinished.getView().findViewById(R.id.tv_service_type).performClick();
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        types.performItemClick(null, 1, 1);
        StandInRule.await(() -> sent("order/getServeList.do").size() == 3);
        assertEquals("1", sent("order/getServeList.do").get(2).json.getAsJsonObject("data").get("serveType").getAsString());
        assertEquals("线上服务", ((TextView) unFinished.getView().findViewById(R.id.tv_service_type)).getText().toString());

        // the same type again: a toast, no request
        unFinished.getView().findViewById(R.id.tv_service_type).performClick();
        types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        types.performItemClick(null, 1, 1);
        assertEquals("当前已显示该服务类型", ShadowToast.getTextOfLatestToast());
        assertEquals(3, sent("order/getServeList.do").size());
    }

    @Test
    public void searchesTasksByKeyword() throws Exception {
        TextView search = (TextView) finished.getView().findViewById(R.id.edt_search);
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        search.setText("王芳");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInRule.await(() -> sent("order/getServeList.do").size() == 3);
        assertEquals("王芳", sent("order/getServeList.do").get(2).json.getAsJsonObject("data").get("search").getAsString());

        search = (TextView) unFinished.getView().findViewById(R.id.edt_search);
        search.setText("李娜");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInRule.await(() -> shown(unFinished) == 1);
        View first = rows(unFinished).getLayoutManager().findViewByPosition(0);
        assertEquals("李娜", ((TextView) first.findViewById(R.id.tv_user_name_detail)).getText().toString());
    }

    @Test
    public void remindsTheEmployeeOnce() throws Exception {
        TextView remind = (TextView) rows(unFinished).getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_remind);
        remind.performClick();
        StandInRule.await(() -> sent("store/sendRemindToEmployee.do").size() == 1);
        assertEquals("已提醒", remind.getText().toString());
        assertEquals("501", sent("store/sendRemindToEmployee.do").get(0).json.getAsJsonObject("data").get("orderId").getAsString());
        remind.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sent("store/sendRemindToEmployee.do").size());
    }
}

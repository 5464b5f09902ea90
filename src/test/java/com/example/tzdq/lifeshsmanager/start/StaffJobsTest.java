/*
 * Drives the merchant's employee tab through a started app: logging in as a named account, opening
 * the tab and paging its list, searching by name with a saved history, opening an employee's
 * detail and marking the employee as resigned. The StandInRule field is built on the start-staff
 * JSON file. sent(...) reads back the bodies of the requests the app made, so the tests check both
 * what is shown and what went out. The helpers must run in order: employees() assigns the main
 * field that search() reads, and detail() takes the next activity AppRun saw started after a row
 * tap.
 */
package com.example.tzdq.lifeshsmanager.start;

import static com.example.tzdq.lifeshsmanager.start.ReachSupport.main;
import static com.example.tzdq.lifeshsmanager.start.ReachSupport.open;
import static com.example.tzdq.lifeshsmanager.start.ReachSupport.sent;
import static com.example.tzdq.lifeshsmanager.start.ReachSupport.settle;
import static com.example.tzdq.lifeshsmanager.start.ReachSupport.tap;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.row;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.rowText;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.rows;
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
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.example.tzdq.lifeshsmanager.AppRun;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.Search_RecordsManager;
import com.example.tzdq.lifeshsmanager.view.activity.EmpDetailActivity;
import com.example.tzdq.lifeshsmanager.view.activity.SearchMore_Emp_DetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** From the start: the merchant's employee tab, its search with history, an employee's detail, resigning. */
@RunWith(RobolectricTestRunner.class)
public class StaffJobsTest {

    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/start-staff.json"));

    /**
     * Assigned by employees() or directly by a test; search() and the paging assertions read it,
     * so it must be set first.
     */
    private Activity main;

    /** the employee tab of the merchant, its first page shown */
    private RecyclerView employees() throws Exception {
        // The admin account sees the employee tab, unlike the service staff account in
        // noEmployeeTabForServiceStaff, where the tab is gone and no list request is sent.
        main = main("admin");
        tap(main.findViewById(R.id.rbtn_3));
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rcy_empInfo);
        // The first page arrives asynchronously, so rows are counted only after at least one is
        // bound.
        StandInRule.await(() -> rows(list) > 0);
        return list;
    }

    /** the search page from the tab, a name typed and searched */
    private Activity search(String name) throws Exception {
        // open(...) clicks the search field and returns the activity that click started.
        Activity search = open(main.findViewById(R.id.tv_search));
        type(search.getWindow().getDecorView(), R.id.et_search, name);
        tap(search.findViewById(R.id.tv_barright));
        return search;
    }

    private EmpDetailActivity detail(RecyclerView list) throws Exception {
        // Row 0 is tapped. The wait covers the detail's own employee request, which fills in the
        // name after the activity starts.
        tapRow(list, 0);
        EmpDetailActivity detail = (EmpDetailActivity) AppRun.next();
        StandInRule.await(() -> text(detail, R.id.tv_emp_name).length() > 0);
        return detail;
    }

    @Test
    public void employeeListPaged() throws Exception {
        standIn.useDefaultData();
        RecyclerView list = employees();
        // The first request asks for pageIndex 1 with pageSize 10, and it fills exactly ten rows.
        assertEquals(10, rows(list));
        assertEquals("李华", rowText(list, 0, R.id.tv_user_item_name));
        assertEquals("13900139005", rowText(list, 1, R.id.tv_order_item_mobile));
        assertEquals("1", sent(standIn, "employee/getEmployeeList.do").get(0).get("pageIndex").getAsString());
        assertEquals("10", sent(standIn, "employee/getEmployeeList.do").get(0).get("pageSize").getAsString());

        row(list, 10); // scrolled to the end: the next page is added, and it is the last
        // settle runs inside each poll so the scroll listener and the second load can finish
        // before the eleventh row is counted.
        StandInRule.await(() -> {
            settle();
            return rows(list) == 11;
        });
        assertEquals("韩磊", rowText(list, 10, R.id.tv_user_item_name));
        assertEquals("2", sent(standIn, "employee/getEmployeeList.do").get(1).get("pageIndex").getAsString());
        // The second page held only one of ten, so scrolling past the end shows the no-more text
        // and sends no third request; the count stays at 2.
        row(list, 11);
        settle();
        assertTrue(AppRun.shownTexts(main).contains("没有更多了"));
        assertEquals(2, sent(standIn, "employee/getEmployeeList.do").size());
    }

    @Test
    public void noEmployeeTabForServiceStaff() throws Exception {
        main = main("servant01");
        assertEquals(View.GONE, main.findViewById(R.id.rbtn_3).getVisibility());
        assertTrue(sent(standIn, "employee/getEmployeeList.do").isEmpty());
    }

    @Test
    public void employeesSearchedByName() throws Exception {
        standIn.useDefaultData();
        employees();
        // A blank keyword is refused with a toast and starts no activity. The page is then
        // finished so the next search opens a fresh one.
        Activity empty = search(" ");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        empty.finish();

        Activity named = search("韩磊");
        SearchMore_Emp_DetailActivity found = (SearchMore_Emp_DetailActivity) AppRun.next();
        RecyclerView list = (RecyclerView) found.findViewById(R.id.recyclerView_Search);
        StandInRule.await(() -> rows(list) == 1);
        // The search reuses the tab's list endpoint as its second request, with the typed name in
        // the search field.
        assertEquals("韩磊", sent(standIn, "employee/getEmployeeList.do").get(1).get("search").getAsString());
        assertEquals("韩磊", rowText(list, 0, R.id.tv_user_item_name));
        EmpDetailActivity detail = detail(list);
        assertEquals("韩磊", text(detail, R.id.tv_emp_name));
        assertEquals("14", sent(standIn, "employee/getEmployee.do").get(0).get("employeeId").getAsString());

        InstrumentationRegistry.getInstrumentation().callActivityOnResume(named); // back on the search page, the name is in its history
        assertEquals("韩磊", rowText((RecyclerView) named.findViewById(R.id.recyclerView), 0, R.id.tvSearchHistory));
    }

    @Test
    public void searchHistoryKeptAndCleared() throws Exception {
        employees();
        // Searching alone stores the keyword, so reopening the search page shows it as the first
        // history row.
        search("赵敏").finish();
        AppRun.nextStarted();
        Activity again = open(main.findViewById(R.id.tv_search));
        RecyclerView history = (RecyclerView) again.findViewById(R.id.recyclerView);
        assertEquals("赵敏", rowText(history, 0, R.id.tvSearchHistory));
        tap(again.findViewById(R.id.tv_clear));
        assertEquals(0, rows(history));
        // Clearing empties both the shown history and the stored records behind it.
        assertTrue(new Search_RecordsManager().findRecordsByUserIdAll().isEmpty());
    }

    @Test
    public void employeeDetailFromTheList() throws Exception {
        EmpDetailActivity detail = detail(employees());
        // Without useDefaultData, the first row opened is employee 2, and its detail request
        // carries that id.
        assertEquals("2", sent(standIn, "employee/getEmployee.do").get(0).get("employeeId").getAsString());
        assertEquals("李华", text(detail, R.id.tv_emp_name));
        assertEquals("男", text(detail, R.id.tv_emp_sex));
        // The level title is read as the second child of the titleLevel group.
        assertEquals("护士", ((TextView) ((ViewGroup) detail.findViewById(R.id.titleLevel)).getChildAt(1)).getText().toString());
        assertEquals("2", text(detail, R.id.tv_memberNum));
        assertEquals("300", text(detail, R.id.tv_monthAchievements));
        assertNotNull(((ImageView) detail.findViewById(R.id.iv_empDetail_head)).getDrawable()); // the head photo, or its placeholder
    }

    @Test
    public void employeeMarkedAsResignedOnce() throws Exception {
        RecyclerView list = employees();
        EmpDetailActivity detail = detail(list);
        Spinner status = (Spinner) detail.findViewById(R.id.sp_workStatus);
        // Choosing spinner position 1 asks for confirmation first. Confirming sends leaveJob and
        // drops the employee from the tab, leaving one row.
        status.setSelection(1, true);
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandInRule.await(() -> ShadowToast.showedToast("离职成功") && rows(list) == 1);
        assertEquals("2", sent(standIn, "employee/leaveJob.do").get(0).get("employeeId").getAsString());
        assertEquals("赵敏", rowText(list, 0, R.id.tv_user_item_name));
        assertEquals(1, status.getSelectedItemPosition());

        status.setSelection(0, true); // resigned already: a toast, back to 离职, nothing sent
        settle();
        assertEquals("该员工已经离职", ShadowToast.getTextOfLatestToast());
        assertEquals(1, status.getSelectedItemPosition());
        // Setting the spinner back neither reopens the dialog nor sends a second leaveJob request.
        assertEquals(1, sent(standIn, "employee/leaveJob.do").size());

        search("李华"); // opened again, resigned: not asked again
        EmpDetailActivity again = detail((RecyclerView) AppRun.next().findViewById(R.id.recyclerView_Search));
        settle();
        // A resigned employee opens with position 1 already selected, and no confirmation dialog
        // is showing.
        assertEquals(1, ((Spinner) again.findViewById(R.id.sp_workStatus)).getSelectedItemPosition());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

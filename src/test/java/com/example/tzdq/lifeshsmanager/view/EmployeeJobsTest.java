/*
 * Tests EmpManageActivity's add and edit pages as ManageFragment reaches them. employeeScreen
 * hosts the fragment, clicks its employee entry, builds the activity from the recorded intent and
 * waits for the two listed employees. addPage then switches that same activity to page 1 with no
 * employee. The add test fills the form, picks a birth date through the DatePickerDialog and
 * checks the addOrgUser request. A missing birth date stops the request with a toast. The edit
 * test opens the second row and checks that modifyOrgUser carries the values shown.
 */
package com.example.tzdq.lifeshsmanager.view;

import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.host;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.rows;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.sent;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.settle;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.startAs;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.tapRow;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.text;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.view.activity.EmpManageActivity;
import com.example.tzdq.lifeshsmanager.view.fragments.ManageFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Adding and editing an employee (EmpManageActivity, which only ManageFragment opens). */
@RunWith(RobolectricTestRunner.class)
public class EmployeeJobsTest {

    /**
     * employees.json gives the two listed employees and the stored values the edit page shows.
     */
    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/employees.json"));

    @Before
    public void logInAsMerchant() throws Exception {
        // Writes the merchant log-in state (type 1, userType 0) before each test, so the fragment
        // and activity find it when they are built.
        startAs("1", "0");
    }

    /** the employee screen as ManageFragment opens it, showing the list */
    private EmpManageActivity employeeScreen() throws Exception {
        // The fragment needs a host that implements its listener interfaces, which Host supplies.
        ManagementTestSupport.Host host = host(new ManageFragment());
        host.findViewById(R.id.empManager).performClick();
        // The click only records the intent, so the activity is built here from
        // getNextStartedActivity and set up through resume.
        EmpManageActivity activity = Robolectric.buildActivity(EmpManageActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_empInfo);
        // Two rows from employees.json; the edit test's row position depends on this order.
        StandInRule.await(() -> rows(list) == 2);
        return activity;
    }

    /** the add page, which no screen opens: the employee screen asked for page 1 with no employee */
    private EmpManageActivity addPage() throws Exception {
        EmpManageActivity activity = employeeScreen();
        // Page 1 with a null employee is the add mode, whose title the add test checks.
        activity.selectIndex(1, null);
        settle();
        return activity;
    }

    /**
     * Checks the service-user box and fills every text field of the add page; the birth date is
     * left out, because only the date dialog sets it.
     */
    private static void fillNewEmployee(View page) {
        ((CheckBox) page.findViewById(R.id.cb_serviceUser)).setChecked(true);
        type(page, R.id.et_name, "孙丽");
        type(page, R.id.et_mobile, "13712345678");
        type(page, R.id.et_email, "sunli@health-service.example");
        type(page, R.id.et_work_phoneNum, "020-38880002");
        type(page, R.id.et_firstUserName, "sunli001");
        type(page, R.id.et_inputPwd, "abc123");
        type(page, R.id.et_et_confirmPwd, "abc123");
    }

    @Test
    public void employeeIsAdded() throws Exception {
        EmpManageActivity activity = addPage();
        View page = activity.getWindow().getDecorView();
        assertEquals("添加员工", text(page.findViewById(R.id.titleBar), R.id.tv_title));
        fillNewEmployee(page);
        // The birth field shows a DialogFragment in the activity's framework fragment manager, and
        // its dialog is the DatePickerDialog.
        page.findViewById(R.id.tv_inputBirth).performClick();
        settle();
        DatePickerDialog date = (DatePickerDialog) ((DialogFragment) activity.getFragmentManager()
                .findFragmentByTag("")).getDialog();
        // DatePickerDialog counts months from 0, so (1990, 4, 3) shows as 1990-05-03.
        date.updateDate(1990, 4, 3);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1990-05-03", text(page, R.id.tv_inputBirth));

        // The right title-bar button submits the form.
        page.findViewById(R.id.tv_barright).performClick();
        // The success toast only follows the server's answer, so it is polled.
        StandInRule.await(() -> ShadowToast.showedToast("添加员工成功!"));
        JsonObject data = sent(standIn, "manager/addOrgUser.do");
        assertEquals("孙丽", data.get("realName").getAsString());
        assertEquals("1990-05-03", data.get("birthday").getAsString());
        // With the service-user box checked, userType is sent as 1.
        assertEquals("1", data.get("userType").getAsString());
        assertEquals("sunli001", data.get("userName").getAsString());
        assertEquals("020-38880002", data.get("tel").getAsString());
        assertEquals("sunli@health-service.example", data.get("email").getAsString());
    }

    @Test
    public void employeeWithoutBirthDateIsNotSent() throws Exception {
        EmpManageActivity activity = addPage();
        View page = activity.getWindow().getDecorView();
        fillNewEmployee(page);
        page.findViewById(R.id.tv_barright).performClick();
        settle();
        assertEquals("请设置出生日期", ShadowToast.getTextOfLatestToast());
        // sent returns null when no request to the path was received, so this shows nothing was
        // sent.
        assertNull(sent(standIn, "manager/addOrgUser.do"));
    }

    @Test
    public void employeeIsEdited() throws Exception {
        EmpManageActivity activity = employeeScreen();
        tapRow((RecyclerView) activity.findViewById(R.id.rcy_empInfo), 1); // the list's second row opens the edit page
        settle();
        View page = activity.getWindow().getDecorView();
        assertEquals("编辑员工", text(page.findViewById(R.id.titleBar), R.id.tv_title));
        assertEquals("赵敏", text(page, R.id.et_name));
        // The second employee loads with the manager box checked, and the user-name block is
        // hidden on the edit page.
        assertTrue(((CheckBox) page.findViewById(R.id.cb_manager)).isChecked());
        assertEquals(View.GONE, page.findViewById(R.id.layout_setUserName).getVisibility());

        type(page, R.id.et_mobile, "13900139009");
        page.findViewById(R.id.tv_barright).performClick();
        // sent is null until the first modifyOrgUser request arrives, so the wait ends on that
        // request.
        StandInRule.await(() -> sent(standIn, "manager/modifyOrgUser.do") != null);
        JsonObject data = sent(standIn, "manager/modifyOrgUser.do");
        // userId 3 and userType 2 come from the edited employee; userType 2 goes with the checked
        // manager box.
        assertEquals("3", data.get("userId").getAsString());
        assertEquals("13900139009", data.get("mobile").getAsString());
        assertEquals("2", data.get("userType").getAsString());
        // sex goes out unchanged from the loaded employee.
        assertEquals("0", data.get("sex").getAsString());
        assertEquals("1992-06-08", data.get("birthday").getAsString()); // the shown one, no new date picked
    }
}

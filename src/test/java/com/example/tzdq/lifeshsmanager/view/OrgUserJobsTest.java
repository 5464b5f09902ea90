/*
 * Exercises the org-management screens a merchant reaches. These are OrganizationManagerActivity's
 * org tree with drilling down and back up, and adding a store through AddOrgOrStoreActivity with
 * its nature, place and licence picks. They also cover UserManagerActivity's filter by service and
 * its name search, PersonInfoActivity for one member, and AddUserActivity with a full and an
 * incomplete form. Each screen that starts another is followed by taking the recorded intent and
 * building the next activity from it; where a result is due, it is fed back with receiveResult.
 * Every test starts as a merchant of org 10, and forgetPhotos clears the licence file property
 * after each one.
 */
package com.example.tzdq.lifeshsmanager.view;

import static com.example.tzdq.lifeshsmanager.start.ServiceOrderSupport.shown;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.host;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.row;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.rowText;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.rows;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.sent;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.sentAll;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.settle;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.startAs;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.tapRow;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.text;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import com.example.tzdq.lifeshsmanager.AppRun;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.view.activity.AddOrgOrStoreActivity;
import com.example.tzdq.lifeshsmanager.view.activity.AddUserActivity;
import com.example.tzdq.lifeshsmanager.view.activity.OrganizationManagerActivity;
import com.example.tzdq.lifeshsmanager.view.activity.OrganizationNatureActivity;
import com.example.tzdq.lifeshsmanager.view.activity.PersonInfoActivity;
import com.example.tzdq.lifeshsmanager.view.activity.UserManagerActivity;
import com.example.tzdq.lifeshsmanager.view.customviews.CycleWheelView;
import com.example.tzdq.lifeshsmanager.view.fragments.ManageFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import cn.finalteam.galleryfinal.GalleryFinal;

/** The org tree, sub-orgs and stores, service users (ManageFragment and what it opens). */
@RunWith(RobolectricTestRunner.class)
public class OrgUserJobsTest {

    /**
     * The tree names, user rows and ids asserted below all come from org-users.json.
     */
    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/org-users.json"));
    /**
     * Holds the licence image written for the store test; JUnit deletes it after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void logInAsMerchant() throws Exception {
        // Merchant kind in org 10; the tree's first request asks for orgId 10.
        startAs("1", "0");
    }

    @After
    public void forgetPhotos() {
        // Clearing the property keeps one test's licence file from reaching another test's album
        // pick.
        System.clearProperty(GalleryFinal.FILES_PROPERTY);
    }

    /** turns the wheel of the latest TextSelectDialog to a row and confirms it */
    private static void pickText(int row) {
        // Takes the newest dialog, so it must run right after the tap that opened the wheel.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CycleWheelView) dialog.findViewById(R.id.wheelview)).setCurrentItem(row);
        // bt_ok confirms the wheel's current row for the field that opened the dialog.
        dialog.findViewById(R.id.bt_ok).performClick();
    }

    @Test
    public void orgTreeDrillsIntoSubOrgs() throws Exception {
        // The activity requests the tree when it is created.
        OrganizationManagerActivity activity = Robolectric.buildActivity(OrganizationManagerActivity.class).setup().get();
        RecyclerView orgs = activity.findViewById(R.id.rcyChildOrg);
        // Two sub-orgs; the stores' nested list lives in the row after them.
        StandInRule.await(() -> rows(orgs) == 2);
        assertEquals("天河分部", rowText(orgs, 0, R.id.tvPlace));
        RecyclerView stores = row(orgs, 2).findViewById(R.id.rcyStores); // the stores below the sub-orgs
        assertEquals("体育西门店", rowText(stores, 0, R.id.tvPlace));
        // The first load asks for the logged-in org, 10.
        assertEquals("10", sent(standIn, "manager/getOrgList.do").get("orgId").getAsString());

        tapRow(orgs, 1); // no sub-orgs below
        assertEquals("暂无子机构信息", ShadowToast.getTextOfLatestToast());
        tapRow(orgs, 0);
        // Tapping the first sub-org reloads the same list with its one child.
        StandInRule.await(() -> rows(orgs) == 1);
        assertEquals("石牌站", rowText(orgs, 0, R.id.tvPlace));
        // The drill-down request carries that sub-org's id, 11.
        assertEquals("11", sent(standIn, "manager/getOrgList.do").get("orgId").getAsString());

        activity.findViewById(R.id.tv_barleft).performClick(); // back up one level
        // After going back up, the previous level's first sub-org is in row 0 again.
        assertEquals("天河分部", rowText(orgs, 0, R.id.tvPlace));
    }

    @Test
    public void storeIsAddedWithItsLicence() throws Exception {
        File licence = folder.newFile("licence.png");
        // Writes a real 8×8 PNG, so the licence can be read as an image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", licence);
        // The file's path is set in GalleryFinal.FILES_PROPERTY before the album pick further
        // down.
        System.setProperty(GalleryFinal.FILES_PROPERTY, licence.getAbsolutePath());
        OrganizationManagerActivity manager = Robolectric.buildActivity(OrganizationManagerActivity.class).setup().get();
        // Waits for the tree's first request, so the later count of 3 means one load, one add and
        // one reload.
        StandInRule.await(() -> standIn.server.received().size() == 1);
        // The right title button asks which kind to add; picking the store radio and confirming
        // starts the add screen for a result.
        manager.findViewById(R.id.tv_barright).performClick();
        AlertDialog kind = ShadowAlertDialog.getLatestAlertDialog();
        ((RadioButton) kind.findViewById(R.id.rbStore)).setChecked(true);
        kind.findViewById(R.id.btn_dialogSure).performClick();
        ShadowActivity.IntentForResult add = shadowOf(manager).getNextStartedActivityForResult();
        // type 1 in the intent means a store, and the same value is sent as type in the add
        // request.
        assertEquals("1", add.intent.getStringExtra("type"));

        AddOrgOrStoreActivity activity = Robolectric.buildActivity(AddOrgOrStoreActivity.class, add.intent).setup().get();
        assertEquals("门店添加", text(activity, R.id.tv_title));
        // Each field is a row layout with an etOrgStore inside it, so the row id picks which field
        // is typed into.
        type(activity.findViewById(R.id.llName), R.id.etOrgStore, "石牌门店");
        type(activity.findViewById(R.id.llContacts), R.id.etOrgStore, "吴强");
        type(activity.findViewById(R.id.llPhoneNum), R.id.etOrgStore, "13855556666");
        type(activity.findViewById(R.id.llPlaceDetail), R.id.etOrgStore, "石牌路8号");
        type(activity.findViewById(R.id.llUserName), R.id.etOrgStore, "shipai01");
        type(activity.findViewById(R.id.llPw), R.id.etOrgStore, "123456");
        type(activity.findViewById(R.id.llSurePw), R.id.etOrgStore, "123456");

        activity.findViewById(R.id.llNature).performClick();
        ShadowActivity.IntentForResult nature = shadowOf(activity).getNextStartedActivityForResult();
        // The nature screen is built from the recorded intent, and the chosen item sets its
        // result.
        OrganizationNatureActivity natures = Robolectric.buildActivity(OrganizationNatureActivity.class, nature.intent).setup().get();
        natures.findViewById(R.id.orgNature_jiankang).performClick();
        // The nature screen's result is handed back to the add screen with receiveResult.
        shadowOf(activity).receiveResult(nature.intent, shadowOf(natures).getResultCode(), shadowOf(natures).getResultIntent());
        // The chosen nature's label is read from the picked row, so it is not hard-coded here.
        String chosen = text(natures.findViewById(R.id.orgNature_jiankang), R.id.tv_listTile2);
        assertEquals(chosen, text(activity, R.id.textHintNature));

        activity.findViewById(R.id.llPlace).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_addressOk).performClick();
        assertEquals("北京市-北京市-东城区", text(activity, R.id.tvPlace));

        activity.findViewById(R.id.imgLicense).performClick();
        // The licence tap opens a chooser dialog, which settle lets appear before the album option
        // is tapped.
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();

        activity.findViewById(R.id.tv_barright).performClick();
        // The add screen finishes after a successful add, which ends the wait.
        StandInRule.await(activity::isFinishing);
        JsonObject data = sent(standIn, "manager/addSubOrg.do");
        assertEquals("1", data.get("type").getAsString());
        assertEquals("石牌门店", data.get("orgName").getAsString());
        assertEquals(chosen, data.get("orgType").getAsString());
        assertEquals("东城区", data.get("district").getAsString());
        assertEquals("shipai01", data.get("userName").getAsString());
        // Only its presence is checked: the licence goes out as a non-empty string.
        assertTrue(data.get("businessLicense").getAsString().length() > 0);

        // Handing the add screen's result back to the manager makes it load the tree again.
        shadowOf(manager).receiveResult(add.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        StandInRule.await(() -> standIn.server.received().size() == 3); // the tree is loaded again
    }

    private UserManagerActivity userManager() throws Exception {
        ManageFragment fragment = new ManageFragment();
        ManagementTestSupport.Host host = host(fragment);
        assertEquals(View.GONE, host.findViewById(R.id.tvOrganization).getVisibility()); // hidden for a merchant
        host.findViewById(R.id.userManager).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The user screen is built from the intent the host's click recorded, then waits for its
        // two users.
        UserManagerActivity activity = Robolectric.buildActivity(UserManagerActivity.class, intent).setup().get();
        RecyclerView users = activity.findViewById(R.id.rcy_userList);
        StandInRule.await(() -> rows(users) == 2);
        return activity;
    }

    @Test
    public void serviceUsersAreFilteredByService() throws Exception {
        AppRun.logIn("admin"); // the main screen keeps the org's services for the filter
        UserManagerActivity activity = userManager();
        RecyclerView users = activity.findViewById(R.id.rcy_userList);
        assertEquals("张伟", rowText(users, 0, R.id.tv_user_name));
        assertEquals("一班", rowText(users, 0, R.id.tv_user_group));

        activity.findViewById(R.id.tv_service_type).performClick();
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_pop_item);
        // Position 2 of the type popup is clicked with its own view; the filter request then
        // carries that service's orgServeId, 33.
        types.performItemClick(types.getChildAt(2), 2, 2);
        assertEquals("健康咨询", text(activity, R.id.tv_service_type));
        // The first load sent no orgServeId, so the wait ends only on the filtered request and its
        // single row.
        StandInRule.await(() -> sent(standIn, "manager/getUserList.do").has("orgServeId") && rows(users) == 1);
        assertEquals("33", sent(standIn, "manager/getUserList.do").get("orgServeId").getAsString());
        assertEquals("王芳", rowText(users, 0, R.id.tv_user_name));
    }

    @Test
    public void serviceUsersAreSearchedByName() throws Exception {
        UserManagerActivity activity = userManager();
        View page = activity.getWindow().getDecorView();
        assertNull(shown(page, R.id.edt_search)); // the search box opens from the title bar
        shown(page, R.id.tv_barright2).performClick();
        // With the search box open, the service-type filter is no longer shown.
        assertNull(shown(page, R.id.tv_service_type));
        ((EditText) shown(page, R.id.edt_search)).setText("王芳");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the search waits for typing to pause
        RecyclerView users = activity.findViewById(R.id.rcy_userList);
        // The search goes to searchUser, and the list shows the one match.
        StandInRule.await(() -> sent(standIn, "manager/searchUser.do") != null && rows(users) == 1);
        assertEquals("王芳", rowText(users, 0, R.id.tv_user_name));
        StandInRule.await(() -> sentAll(standIn, "manager/searchUser.do").size() == 2); // the end of the list asks for more
        assertEquals("王芳", sent(standIn, "manager/searchUser.do").get("name").getAsString());
        // The second request asks for page 2 with the same name.
        assertEquals("2", sent(standIn, "manager/searchUser.do").get("pageIndex").getAsString());
        // Only the first load went to getUserList; the search used searchUser alone.
        assertEquals(1, sentAll(standIn, "manager/getUserList.do").size());
    }

    @Test
    public void serviceUserInfoPageShowsTheMember() throws Exception {
        UserManagerActivity users = userManager();
        tapRow((RecyclerView) users.findViewById(R.id.rcy_userList), 0);
        Intent intent = shadowOf(users).getNextStartedActivity();
        assertEquals("31", intent.getStringExtra("orgServeId")); // the member's service goes with it
        PersonInfoActivity activity = Robolectric.buildActivity(PersonInfoActivity.class, intent).setup().get();
        // tv_User stays empty until the member's data arrives, so the wait is on its text.
        StandInRule.await(() -> text(activity, R.id.tv_User).length() > 0);
        // The member is asked for by userId 101, the first row's user.
        assertEquals("101", sent(standIn, "member/getMember.do").get("userId").getAsString());
        View page = activity.getWindow().getDecorView();
        assertEquals("张伟", text(page, R.id.tv_User));
        assertEquals("异常", text(page, R.id.textNomal));
        // The status label is shown and reads as abnormal for this member.
        assertEquals(View.VISIBLE, page.findViewById(R.id.textNomal).getVisibility());
        assertEquals("病历记录", text(page.findViewById(R.id.llBingli), R.id.textPerson));
    }

    private AddUserActivity addUserPage() throws Exception {
        AddUserActivity activity = Robolectric.buildActivity(AddUserActivity.class).setup().get();
        // The page sends one request when it is created; waiting for it and settling lets the
        // answer reach the page before any field is picked.
        StandInRule.await(() -> standIn.server.received().size() == 1);
        settle();
        return activity;
    }

    @Test
    public void serviceUserIsAdded() throws Exception {
        AddUserActivity activity = addUserPage();
        // Each item row holds an edt_listContent1, so the row id selects which field is typed
        // into.
        type(activity.findViewById(R.id.item_name), R.id.edt_listContent1, "李四");
        type(activity.findViewById(R.id.item_phone), R.id.edt_listContent1, "13912345678");
        type(activity.findViewById(R.id.item_account), R.id.edt_listContent1, "lisi0001");
        type(activity.findViewById(R.id.item_pwd), R.id.edt_listContent1, "123456");
        type(activity.findViewById(R.id.item_pwdConfirm), R.id.edt_listContent1, "123456");
        ((RadioButton) activity.findViewById(R.id.rbtn_girl)).setChecked(true);
        activity.findViewById(R.id.item_serviceType).performClick();
        // Row 1 on each wheel: the service gives orgServeId 33, the charge mode gives 2 and the
        // group gives serveGroupId 404.
        pickText(1);
        activity.findViewById(R.id.item_chargeMode).performClick();
        pickText(1);
        activity.findViewById(R.id.item_group).performClick();
        pickText(1);
        activity.findViewById(R.id.item_num).performClick();
        AlertDialog number = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) number.findViewById(R.id.numPicker1)).setValue(3);
        number.findViewById(R.id.btn_numOk).performClick();
        assertEquals("健康咨询", text(activity.findViewById(R.id.item_serviceType), R.id.tv_listContent2));
        assertEquals("3", text(activity.findViewById(R.id.item_num), R.id.tv_listContent2));

        activity.findViewById(R.id.tv_barright).performClick();
        // The page finishes after a successful add, which ends the wait.
        StandInRule.await(activity::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject data = sent(standIn, "manager/addUser.do");
        assertEquals("李四", data.get("name").getAsString());
        assertEquals("0", data.get("sex").getAsString());
        assertEquals("lisi0001", data.get("userName").getAsString());
        assertEquals("33", data.get("orgServeId").getAsString());
        assertEquals("404", data.get("serveGroupId").getAsString());
        assertEquals("2", data.get("chargeMode").getAsString());
        assertEquals("3", data.get("count").getAsString());
    }

    @Test
    public void incompleteServiceUserIsNotSent() throws Exception {
        AddUserActivity activity = addUserPage();
        type(activity.findViewById(R.id.item_name), R.id.edt_listContent1, "李四");
        // With only a name typed, submitting stops at the form's own checks.
        activity.findViewById(R.id.tv_barright).performClick();
        settle();
        assertEquals("信息未填写完全", ShadowToast.getTextOfLatestToast());
        // The phone field carries its own error text besides the toast.
        assertEquals("请输入正确的手机号码", ((EditText) activity.findViewById(R.id.item_phone)
                .findViewById(R.id.edt_listContent1)).getError().toString());
        // Only the request made when the page was created was received.
        assertEquals(1, standIn.server.received().size());
        assertFalse(activity.isFinishing());
    }
}

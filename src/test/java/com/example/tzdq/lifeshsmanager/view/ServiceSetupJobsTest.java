/*
 * Exercises a merchant's service setup screens one at a time. Each activity is built by
 * Robolectric with the extras its caller would pass, covering: the list of opened services, a
 * service's groups, a group's detail and members, adding, renaming and deleting groups, moving a
 * member, filtered service records, and opening or modifying a service. The @Before step logs in
 * as a merchant through startAs. The StandInRule field is built on the service-setup JSON and
 * records every request the screens send, and sent(...) returns the data of a request to a path.
 * When one screen hands off to another, the test reads the Intent it started. When a result comes
 * back, the test replays it into the caller with receiveResult, because no real activity stack
 * runs between these built activities.
 */
package com.example.tzdq.lifeshsmanager.view;

import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.host;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.row;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.rowText;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.rows;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.sent;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.settle;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.startAs;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.tapChild;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.tapRow;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.text;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.start.ServiceOrderSupport;
import com.example.tzdq.lifeshsmanager.model.bean.GroupsDetailDataBean;
import com.example.tzdq.lifeshsmanager.view.activity.AddServiceActivity;
import com.example.tzdq.lifeshsmanager.view.activity.DisplayBigPhotoActivity;
import com.example.tzdq.lifeshsmanager.view.activity.AddServiceDetailActivity;
import com.example.tzdq.lifeshsmanager.view.activity.Add_ModifyGroupActivity;
import com.example.tzdq.lifeshsmanager.view.activity.GroupListActivity;
import com.example.tzdq.lifeshsmanager.view.activity.GroupsDetailActivity;
import com.example.tzdq.lifeshsmanager.view.activity.MoveGroupsActivity;
import com.example.tzdq.lifeshsmanager.view.activity.OpenServiceActivity;
import com.example.tzdq.lifeshsmanager.view.activity.PersonInfoActivity;
import com.example.tzdq.lifeshsmanager.view.activity.SelectServiceUserActivity;
import com.example.tzdq.lifeshsmanager.view.activity.ServiceClassifyActivity;
import com.example.tzdq.lifeshsmanager.view.activity.ServiceRecordActivity;
import com.example.tzdq.lifeshsmanager.view.activity.WebViewServiceActivity;
import com.example.tzdq.lifeshsmanager.view.fragments.MyChatFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.ServiceFragment;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/** A merchant's services, their groups and records (ServiceFragment and what it opens). */
@RunWith(RobolectricTestRunner.class)
public class ServiceSetupJobsTest {

    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/service-setup.json"));

    @Before
    public void logInAsMerchant() throws Exception {
        // Every test starts as the merchant; askOnAMembersInfoPageOpensHisChat logs in again with
        // a second argument of "1" to act as service staff.
        startAs("1", "0");
    }

    @Test
    public void openedServicesAreListedAndLeadToTheirGroups() throws Exception {
        // The fragment is placed in a test Host so its views can be found and the activities it
        // starts can be read from the host's shadow.
        ServiceFragment fragment = new ServiceFragment();
        ManagementTestSupport.Host host = host(fragment);
        RecyclerView list = host.findViewById(R.id.recyclerViewService);
        StandInRule.await(() -> rows(list) == 1);
        assertEquals("居家护理", rowText(list, 0, R.id.tv_user_name));
        assertEquals("3", rowText(list, 0, R.id.tv_userNumber));
        // The list request must be the first one the fragment sends.
        assertEquals("serve/getServesByUser.do", standIn.server.received().get(0).path);

        tapRow(list, 0);
        // Tapping a service opens its group list, which identifies the service by the orgServeId
        // extra.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(GroupListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("orgServeId"));
    }

    @Test
    public void groupsOfAServiceAreListed() throws Exception {
        // The same two extras the service list passes when opening a service's groups.
        Intent intent = new Intent().putExtra("orgServeId", "31").putExtra("orgServeName", "居家护理");
        GroupListActivity activity = Robolectric.buildActivity(GroupListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_groups);
        StandInRule.await(() -> rows(list) == 2);
        assertEquals("一班", rowText(list, 0, R.id.group_name));
        // The second group has no members, shown as a count with the 人 suffix.
        assertEquals("0人", rowText(list, 1, R.id.userNum));
        assertEquals("31", sent(standIn, "serve/getGroupsByServe.do").get("orgServeId").getAsString());

        tapRow(list, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped group travels whole, as a Serializable bean under groupData; its name shows
        // which row was tapped.
        assertEquals("二班", ((GroupsDetailDataBean.DataBean) next.getSerializableExtra("groupData")).getServeGroupName());
    }

    /** the first group's detail, opened from the service's group list */
    private static GroupsDetailActivity groupDetail() throws Exception {
        Intent intent = new Intent().putExtra("orgServeId", "31").putExtra("orgServeName", "居家护理");
        GroupListActivity groups = Robolectric.buildActivity(GroupListActivity.class, intent).setup().get();
        RecyclerView list = groups.findViewById(R.id.rcy_groups);
        StandInRule.await(() -> rows(list) == 2);
        tapRow(list, 0);
        // The detail is built from the exact intent the list started, so it reads the same
        // groupData bean a real tap would hand over.
        return Robolectric.buildActivity(GroupsDetailActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
    }

    /**
     * Extras without a serveGroupId and with an empty member list, as when adding a group; the
     * grid then holds only its add tile and the delete button is hidden.
     */
    private static Add_ModifyGroupActivity addGroupPage() {
        Intent intent = new Intent().putExtra("serveName", "").putExtra("orgServeId", "31")
                .putExtra("serveUserBean", new ArrayList<>());
        return Robolectric.buildActivity(Add_ModifyGroupActivity.class, intent).setup().get();
    }

    @Test
    public void groupDetailShowsItsMembersAndQrCode() throws Exception {
        GroupsDetailActivity activity = groupDetail();
        assertEquals("一班", text(activity, R.id.tvServeGroupName));
        assertEquals("401", text(activity, R.id.tvGroupNum));
        assertEquals("群成员(1)", text(activity, R.id.textGroupNum));
        RecyclerView members = activity.findViewById(R.id.rcy_GroupsDetail);
        assertEquals("张伟", rowText(members, 1, R.id.tvRealName)); // row 0 is the header
        assertEquals("3", rowText(members, 1, R.id.tvTimeNum));

        // Tapping the QR image opens a dialog showing the group number and a generated bitmap,
        // checked to be non-null.
        activity.findViewById(R.id.imageEwm).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("401", text(dialog.getWindow().getDecorView(), R.id.tv_groupNum));
        assertNotNull(((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.imageBitmap)).getDrawable()).getBitmap());
    }

    @Test
    public void askOnAMembersInfoPageOpensHisChat() throws Exception {
        startAs("1", "1"); // service staff see 咨询
        GroupsDetailActivity detail = groupDetail();
        tapRow((RecyclerView) detail.findViewById(R.id.rcy_GroupsDetail), 1);
        // A member row is started for result, and the info page is built from that intent.
        Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class, intent).setup().get();
        info.findViewById(R.id.textAsk).performClick();
        // settle lets the fragment transaction commit before the container is looked up and
        // checked as visible.
        settle();
        MyChatFragment chat = (MyChatFragment) info.getFragmentManager().findFragmentById(R.id.container);
        assertTrue(chat.isVisible());
        // The chat fragment is given the member's chat user id as its userId argument, and its
        // view shows the member's name.
        assertEquals("hx_user101", chat.getArguments().getString("userId"));
        assertNotNull(ServiceOrderSupport.withText(chat.getView(), "张伟"));
    }

    @Test
    public void groupIsCreatedWithTheChosenUsers() throws Exception {
        Add_ModifyGroupActivity activity = addGroupPage();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_deleteGroup).getVisibility());
        tapRow((RecyclerView) activity.findViewById(R.id.rcy_serviceUser), 0); // the "add" tile
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectServiceUserActivity.class.getName(), pick.getComponent().getClassName());

        SelectServiceUserActivity select = Robolectric.buildActivity(SelectServiceUserActivity.class, pick).setup().get();
        RecyclerView users = select.findViewById(R.id.select_SU_rcy);
        StandInRule.await(() -> rows(users) == 2);
        assertEquals("赵敏", rowText(users, 1, R.id.tv_name));
        // Users start unchecked. Tapping the checkbox child, not the whole row, toggles the
        // selection.
        assertFalse(((CheckBox) row(users, 1).findViewById(R.id.cb_select)).isChecked());
        tapChild(users, 1, R.id.cb_select);
        assertTrue(((CheckBox) row(users, 1).findViewById(R.id.cb_select)).isChecked());
        select.findViewById(R.id.tv_barright).performClick();
        // Confirming finishes the picker. Its result intent is then handed to the group page by
        // hand, with RESULT_OK.
        assertTrue(select.isFinishing());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());

        RecyclerView grid = activity.findViewById(R.id.rcy_serviceUser);
        // The picked user now fills the first grid cell.
        assertEquals("赵敏", rowText(grid, 0, R.id.tv_serveUser_name));
        type(activity.getWindow().getDecorView(), R.id.et_groupName, "三班");
        activity.findViewById(R.id.tv_barright).performClick();
        StandInRule.await(activity::isFinishing);
        // The add request carries the service id, the typed name and the picked user's userId,
        // which is "3" for the second picker row.
        JsonObject data = sent(standIn, "serve/addGroup.do");
        assertEquals("31", data.get("orgServeId").getAsString());
        assertEquals("三班", data.get("serveGroupName").getAsString());
        assertEquals("3", data.getAsJsonArray("serveUsers").get(0).getAsJsonObject().get("userId").getAsString());
    }

    @Test
    public void groupIsRenamedFromItsDetail() throws Exception {
        GroupsDetailActivity detail = groupDetail();
        detail.findViewById(R.id.tv_barright).performClick();
        // Editing is started for result, and the edit page opens with the group's current name and
        // its one member.
        ShadowActivity.IntentForResult edit = shadowOf(detail).getNextStartedActivityForResult();
        Add_ModifyGroupActivity activity = Robolectric.buildActivity(Add_ModifyGroupActivity.class, edit.intent).setup().get();
        EditText name = activity.findViewById(R.id.et_groupName);
        assertEquals("一班", name.getText().toString());
        assertEquals("李华", rowText((RecyclerView) activity.findViewById(R.id.rcy_serviceUser), 0, R.id.tv_serveUser_name));

        name.setText("精英班");
        activity.findViewById(R.id.tv_barright).performClick();
        StandInRule.await(activity::isFinishing);
        // The modify request carries the group id, the new name and the unchanged member's userId.
        JsonObject data = sent(standIn, "serve/modifyGroup.do");
        assertEquals("401", data.get("serveGroupId").getAsString());
        assertEquals("精英班", data.get("serveGroupName").getAsString());
        assertEquals("2", data.getAsJsonArray("serveUsers").get(0).getAsJsonObject().get("userId").getAsString());
        // Only after the result is replayed does the detail page show the new name.
        shadowOf(detail).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        assertEquals("精英班", text(detail, R.id.tvServeGroupName));
    }

    @Test
    public void groupIsDeleted() throws Exception {
        // Extras for an existing group with a serveGroupId, so the delete button is available.
        Intent intent = new Intent().putExtra("serveName", "二班").putExtra("serveGroupId", "402")
                .putExtra("orgServeId", "31").putExtra("orgServeName", "居家护理").putExtra("serveUserBean", new ArrayList<>());
        Add_ModifyGroupActivity activity = Robolectric.buildActivity(Add_ModifyGroupActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_deleteGroup).performClick();
        StandInRule.await(activity::isFinishing);
        assertEquals("402", sent(standIn, "serve/delGroup.do").get("serveGroupId").getAsString());
        // After deleting, the page starts the group list again for the same service, not only
        // finishing itself.
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupListActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("31", back.getStringExtra("orgServeId"));
    }

    @Test
    public void emptyGroupNameIsRefused() {
        Add_ModifyGroupActivity activity = addGroupPage();
        activity.findViewById(R.id.tv_barright).performClick();
        settle();
        // An empty name is refused with a toast; the page stays open and the empty request log
        // proves nothing was sent.
        assertEquals("请完善群组名", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(standIn.server.received().isEmpty());
    }

    @Test
    public void userIsMovedToAnotherGroup() throws Exception {
        // Member 101 of group 401 within service 31.
        Intent intent = new Intent().putExtra("orgServeId", "31").putExtra("serveGroupId", "401").putExtra("userId", "101");
        MoveGroupsActivity activity = Robolectric.buildActivity(MoveGroupsActivity.class, intent).setup().get();
        RecyclerView groups = activity.findViewById(R.id.rcyMove);
        StandInRule.await(() -> rows(groups) == 1); // its own group left out
        assertEquals("二班", rowText(groups, 0, R.id.group_name));

        tapRow(groups, 0);
        StandInRule.await(activity::isFinishing);
        JsonObject data = sent(standIn, "serve/moveUser.do");
        assertEquals("401", data.get("serveGroupId").getAsString());
        // The move request names the old group, the new one (under nwServeGroupId) and the member.
        assertEquals("402", data.get("nwServeGroupId").getAsString());
        assertEquals("101", data.get("userId").getAsString());
        // Result code 999 and the new group's name tell the caller where the member went.
        assertEquals(999, shadowOf(activity).getResultCode());
        assertEquals("二班", shadowOf(activity).getResultIntent().getStringExtra("serveGroupName"));
    }

    @Test
    public void serviceRecordsAreFilteredByGroup() throws Exception {
        Intent intent = new Intent().putExtra("orgServeId", "31");
        ServiceRecordActivity activity = Robolectric.buildActivity(ServiceRecordActivity.class, intent).setup().get();
        RecyclerView records = activity.findViewById(R.id.rcyRecord);
        // Waiting for exactly one request as well as one row ensures that the later count of two
        // comes from the group change.
        StandInRule.await(() -> rows(records) == 1 && standIn.server.received().size() == 1);
        assertEquals("张伟", rowText(records, 0, R.id.tvRealName));
        assertEquals("有效", rowText(records, 0, R.id.tvIsValid));

        activity.findViewById(R.id.llGroups).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Row 1 of the popup list is the second group, whose name then shows as the filter.
        tapRow((RecyclerView) popup.getContentView().findViewById(R.id.popwindow_rcy), 1);
        assertEquals("二班", text(activity, R.id.tvGroups));
        StandInRule.await(() -> standIn.server.received().size() == 2);
        JsonObject data = sent(standIn, "serve/orderHistory.do");
        assertEquals("402", data.get("serveGroupId").getAsString());
        assertEquals("31", data.get("orgServeId").getAsString());
        // Changing the group restarts paging at pageIndex 1 for that group within the service.
        assertEquals("1", data.get("pageIndex").getAsString());
    }

    @Test
    public void servicesNotYetOpenedAreListedAndOneIsRead() throws Exception {
        AddServiceActivity activity = Robolectric.buildActivity(AddServiceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcyAddService);
        // Lists the services not yet opened; tapping one opens its read-only detail.
        StandInRule.await(() -> rows(list) == 2);
        assertEquals("早教服务", rowText(list, 1, R.id.tv_user_name));

        tapRow(list, 0);
        Intent read = shadowOf(activity).getNextStartedActivity();
        AddServiceDetailActivity detail = Robolectric.buildActivity(AddServiceDetailActivity.class, read).setup().get();
        assertEquals("康复训练", text(detail, R.id.tv_user_name));
        // The rate is shown with a percent sign appended.
        assertEquals("10%", text(detail, R.id.tv_userNumber));
        assertEquals("术后康复训练", text(detail, R.id.tv_user_about));
        detail.findViewById(R.id.tv_user_open).performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(OpenServiceActivity.class.getName(), open.getComponent().getClassName());
        // The open button passes the serve id on to OpenServiceActivity, which then opens a new
        // service rather than modifying one.
        assertEquals("8", open.getStringExtra("serveId"));
    }

    @Test
    public void serviceIsOpenedWithAMonthlyPriceAndAClassify() throws Exception {
        // A new service opened with serveId 8 and a comma-separated classify list, which the
        // picker shows as two rows.
        Intent intent = new Intent().putExtra("serveId", "8").putExtra("classify", "康复服务,护理服务");
        OpenServiceActivity activity = Robolectric.buildActivity(OpenServiceActivity.class, intent).setup().get();
        assertEquals("开通服务", text(activity, R.id.tv_title));
        activity.findViewById(R.id.llClassify).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        ServiceClassifyActivity classify = Robolectric.buildActivity(ServiceClassifyActivity.class, pick.intent).setup().get();
        RecyclerView kinds = classify.findViewById(R.id.rcyClassify);
        assertEquals(2, rows(kinds));
        tapRow(kinds, 0);
        classify.findViewById(R.id.tv_barright).performClick();
        // The picker's own result code and intent are passed back unchanged.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(classify).getResultCode(), shadowOf(classify).getResultIntent());
        assertEquals("康复服务", text(activity, R.id.tvClassify));

        ((RadioButton) activity.findViewById(R.id.rbCharge)).setChecked(true);
        // Paid, with only the monthly box ticked, yields hasFree 0, hasMonth 1, hasTime 0 and
        // monthPrice 199 in the request.
        View month = activity.findViewById(R.id.llMonth);
        ((CheckBox) month.findViewById(R.id.cbType)).setChecked(true);
        type(month, R.id.etPrice, "199");
        type(activity.getWindow().getDecorView(), R.id.et_About, "术后康复训练");
        activity.findViewById(R.id.btnSure).performClick();
        StandInRule.await(activity::isFinishing);
        assertEquals("机构已开通服务", ShadowToast.getTextOfLatestToast());
        JsonObject data = sent(standIn, "serve/openServe.do");
        assertEquals("8", data.get("serveId").getAsString());
        assertEquals("0", data.get("hasFree").getAsString());
        assertEquals("1", data.get("hasMonth").getAsString());
        assertEquals("199", data.get("monthPrice").getAsString());
        assertEquals("0", data.get("hasTime").getAsString());
        assertEquals("康复服务", data.get("classify").getAsString());
    }

    @Test
    public void openedServiceIsModified() throws Exception {
        // Given only orgServeId, the page loads an existing service and titles itself as a
        // modification.
        Intent intent = new Intent().putExtra("orgServeId", "31");
        OpenServiceActivity activity = Robolectric.buildActivity(OpenServiceActivity.class, intent).setup().get();
        View once = activity.findViewById(R.id.llOnce);
        EditText price = once.findViewById(R.id.etPrice);
        // The once price is filled from the loaded service, so the test waits for it before
        // reading the other fields.
        StandInRule.await(() -> price.getText().toString().equals("50"));
        assertEquals("修改服务", text(activity, R.id.tv_title));
        assertTrue(((RadioButton) activity.findViewById(R.id.rbCharge)).isChecked());
        assertTrue(((CheckBox) once.findViewById(R.id.cbType)).isChecked());
        assertEquals("护理服务", text(activity, R.id.tvClassify));

        price.setText("60");
        activity.findViewById(R.id.btnSure).performClick();
        StandInRule.await(activity::isFinishing);
        assertEquals("修改机构服务成功", ShadowToast.getTextOfLatestToast());
        JsonObject data = sent(standIn, "serve/modifyOrgServe.do");
        assertEquals("31", data.get("orgServeId").getAsString());
        // The once price is sent as timePrice.
        assertEquals("60", data.get("timePrice").getAsString());
    }

    @Test
    public void agreementPageLoadsTheCompanyAddress() {
        WebViewServiceActivity activity = Robolectric.buildActivity(WebViewServiceActivity.class).setup().get();
        assertEquals("服务协议", text(activity, R.id.tv_title));
        WebView web = activity.findViewById(R.id.webViewIns);
        // The agreement page loads one fixed address, read from the shadow WebView.
        assertEquals("http://www.company.example/releaseControl.do?showOrgAgreement", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void bigPhotoShowsThePictureItIsGiven() throws Exception {
        // A 30 by 20 PNG is written to the cache dir, and its path goes in the image extra.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayBigPhotoActivity.class)
                .putExtra("image", photo.getPath());
        DisplayBigPhotoActivity activity = Robolectric.buildActivity(DisplayBigPhotoActivity.class, intent).setup().get();
        ImageView big = activity.findViewById(R.id.iv_bigPhoto);
        // the placeholder is square; the photo, scaled to the screen's width, is wider than high
        StandInRule.await(() -> {
            // settle on each poll lets the image load finish. Width greater than height means the
            // wide photo is shown, since the placeholder is square.
            settle();
            return big.getDrawable() != null && big.getDrawable().getIntrinsicWidth() > big.getDrawable().getIntrinsicHeight();
        });
    }
}

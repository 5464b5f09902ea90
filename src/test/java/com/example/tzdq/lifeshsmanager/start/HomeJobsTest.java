/*
 * Logs in as different accounts while StandInRule's server answers from home.json and checks the
 * home tab. It covers the admin's counts, warning list and refresh, the weather built from a GPS
 * fix through a shadowed geocoder and the WeatherApi request, task messages, recent IM chats, the
 * org QR dialog and the qualification form of an org not yet approved. Helpers count or find
 * recorded requests, simulate GPS fixes and deliver IM messages. The @After clears the system
 * property that hands GalleryFinal a picked photo, so it can't reach later tests.
 */
package com.example.tzdq.lifeshsmanager.start;

import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.click;
import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.qrText;
import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.settle;
import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.tab;
import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.text;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.rowText;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.rows;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.sent;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.standin.StandInServer;
import com.example.tzdq.lifeshsmanager.AppRun;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.view.activity.MemDetailActivity;
import com.example.tzdq.lifeshsmanager.view.activity.SingleChatActivity;
import com.example.tzdq.lifeshsmanager.view.activity.TaskCenterActivity;
import com.example.tzdq.lifeshsmanager.view.fragments.HomePageFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.MemberManageFragment;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import cn.finalteam.galleryfinal.GalleryFinal;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

/** From the start: the home tab's dashboard, weather, task messages, recent chats, QR code and qualification form. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/home.json"));

    @After
    public void forgetPhoto() {
        // Only submitsTheQualificationFromTheBanner sets this property, but clearing it after
        // every test keeps its photo from any later album pick.
        System.clearProperty(GalleryFinal.FILES_PROPERTY);
    }

    private static long requests(StandInRule standIn, String path) {
        // Counts the recorded requests for one path, which lets a refresh show up as a second
        // getIndexData.do call.
        return standIn.server.received().stream().filter(r -> r.path.equals(path)).count();
    }

    /** a message from a member to the signed-in user, as the IM server delivers it */
    private static void receive(String from, EMMessage.ChatType type) {
        // Built as a received message from the given id to whoever is signed in; the chat type
        // decides whether it lands as a single or a group conversation, and settle lets the home
        // list catch up.
        EMMessage message = EMMessage.createReceiveMessage(from, EMClient.getInstance().getCurrentUser(),
                new EMTextMessageBody("您好"));
        message.setChatType(type);
        EMClient.getInstance().chatManager().receiveMessages(Collections.singletonList(message));
        settle();
    }

    @Test
    public void dashboardShowsTodayAndRefreshes() throws Exception {
        Activity main = AppRun.logIn("admin");
        settle();
        assertEquals("4", text(main, R.id.tv_home_orderCount));
        assertEquals("2", text(main, R.id.tv_home_tab_memberCount));
        assertEquals("员工数量", text(main, R.id.tv_taskOrmember));
        assertEquals("3", text(main, R.id.ll_home_unTaskCount));
        RecyclerView warnings = main.findViewById(R.id.recy_abnormalMessageList);
        assertEquals("张伟", rowText(warnings, 0, R.id.tv_home_abnormal_user1_name));
        tapRow(warnings, 0);
        Intent member = AppRun.nextStarted();
        assertEquals(MemDetailActivity.class.getName(), member.getComponent().getClassName());
        // The warning row passes the member id as a long extra, 101 for 张伟.
        assertEquals(101L, member.getLongExtra("userId", 0));

        // onRefresh is called on the fragment directly; after 500 ms of main-looper time a second
        // getIndexData.do request must arrive.
        tab(main, HomePageFragment.class).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        StandInRule.await(() -> requests(standIn, "index/getIndexData.do") == 2);
        // The member card switches the bottom bar to rbtn_4 and shows MemberManageFragment.
        click(main, R.id.ll_home_member);
        assertTrue(((RadioButton) main.findViewById(R.id.rbtn_4)).isChecked());
        assertTrue(tab(main, MemberManageFragment.class).isVisible());
    }

    @Test
    public void warningRowWithoutMemberOpensNothing() throws Exception {
        Activity main = AppRun.logIn("admin");
        settle();
        RecyclerView warnings = main.findViewById(R.id.recy_abnormalMessageList);
        assertEquals("李娜", rowText(warnings, 1, R.id.tv_home_abnormal_user1_name));
        // The row for 李娜 has no member behind it, so tapping it starts nothing.
        tapRow(warnings, 1);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** the device's GPS fix at this place */
    private static void locate(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation hands the fix to the location listeners the app registered with the
        // LocationManager.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    @Test
    @Config(shadows = AccountHomeSupport.CityGeocoder.class)
    public void showsTheLocalWeather() throws Exception {
        standIn.useDefaultData();
        Activity main = AppRun.logIn("admin");
        // With CityGeocoder shadowing the geocoder, these coordinates give 广州市, while the other
        // tests' coordinates give 北京市 and 深圳市.
        locate(23.13, 113.32);
        StandInRule.await(() -> text(main, R.id.tv_weather_sky).equals("多云"));
        assertEquals("广州市", text(main, R.id.tv_weather_local));
        assertEquals("22℃-30℃", text(main, R.id.tv_weather_temp));
        assertEquals("星期一", text(main, R.id.tv_weather_week));
        // The weather request's city parameter is the geocoded city name.
        assertEquals("广州市", lastQuery("WeatherApi").get("city").getAsString());
    }

    @Test
    @Config(shadows = AccountHomeSupport.CityGeocoder.class)
    public void aCityWithoutWeatherLeavesTheHomeUsable() throws Exception {
        standIn.useDefaultData();
        Activity main = AppRun.logIn("admin");
        // The loading dialog shown at login is captured before the fix arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        locate(39.9, 116.4);
        // For 北京市 the test waits for the weather request and then for the network to go idle,
        // after which the loading dialog must be closed and the dashboard still filled.
        StandInRule.await(() -> lastQuery("WeatherApi") != null);
        StandInRule.awaitNetworkIdle();
        assertEquals("北京市", lastQuery("WeatherApi").get("city").getAsString());
        assertFalse(loading.isShowing());
        assertEquals("1", text(main, R.id.tv_home_orderCount));
    }

    @Test
    public void withoutAFixTheLoadingEnds() throws Exception {
        AppRun.logIn("admin"); // GPS on, no fix comes
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Ten seconds of main-looper time pass with no fix, after which the dialog must have been
        // dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(loading.isShowing());
    }

    private JsonObject lastQuery(String path) {
        // Keeps the last matching request's JSON body, or null when the path was never requested.
        JsonObject query = null;
        for (StandInServer.Received r : standIn.server.received()) {
            if (r.path.equals(path)) {
                query = r.json;
            }
        }
        return query;
    }

    @Test
    @Config(shadows = AccountHomeSupport.CityGeocoder.class)
    public void withGpsOffAsksToTurnItOnThenShowsTheWeather() throws Exception {
        standIn.useDefaultData();
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, login asks to turn it on, and the positive button opens the location
        // settings screen.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Activity main = AppRun.logIn("admin");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("系统检测到未开启GPS定位服务,请前往开启", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = AppRun.nextStarted();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true); // turned on, in Shenzhen
        locate(22.54, 114.06);
        // Returning from settings is simulated by handing main the result; the app then reads the
        // fix set just before.
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        StandInRule.await(() -> text(main, R.id.tv_weather_sky).equals("晴"));
        assertEquals("深圳市", text(main, R.id.tv_weather_local));
        assertEquals("25℃-31℃", text(main, R.id.tv_weather_temp));
    }

    @Test
    public void merchantSeesLatestTasks() throws Exception {
        Activity main = AppRun.logIn("admin");
        settle();
        RecyclerView tasks = main.findViewById(R.id.recy_taskMessageList);
        assertEquals(1, rows(tasks));
        assertEquals("上门护理", rowText(tasks, 0, R.id.tv_taskMsg_classify));
        assertEquals("张伟", rowText(tasks, 0, R.id.tv_taskMsg_userName));
        // The task list is asked for orders with orderState 1.
        assertEquals("1", sent(standIn, "order/getServeList.do").get("orderState").getAsString());
        tapRow(tasks, 0);
        assertEquals(TaskCenterActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        // The task title's more link also opens TaskCenterActivity.
        click(main.findViewById(R.id.title_taskMessage).findViewById(R.id.tv_home_abnormal_more));
        assertEquals(TaskCenterActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void servantSeesRecentChatsAndOpensOne() throws Exception {
        Activity main = AppRun.logIn("servant01");
        receive("hx_user101", EMMessage.ChatType.Chat);
        ListView chats = main.findViewById(R.id.list_serviceMessageList);
        assertEquals(1, chats.getCount());
        // The row's first child shows the IM id followed by the unread count in brackets.
        TextView name = (TextView) ((android.view.ViewGroup) chats.getChildAt(0)).getChildAt(0);
        assertEquals("hx_user101 (1)", name.getText().toString());
        chats.performItemClick(chats.getChildAt(0), 0, 0);
        Intent chat = AppRun.nextStarted();
        assertEquals(SingleChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("hx_user101", chat.getStringExtra("userId"));
    }

    @Test
    public void chatOfAGoneGroupOpensNothing() throws Exception {
        Activity main = AppRun.logIn("store01");
        // No group named group404 was created in the client; its message still makes a row, but
        // tapping it starts nothing.
        receive("group404", EMMessage.ChatType.GroupChat);
        ListView chats = main.findViewById(R.id.list_serviceMessageList);
        assertEquals(1, chats.getCount());
        chats.performItemClick(chats.getChildAt(0), 0, 0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void showsTheOrgQrCode() throws Exception {
        Activity main = AppRun.logIn("admin");
        click(main, R.id.iv_home_QrCode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("康乐健康服务中心", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("ID:10", ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());
        // qrText reads the QR bitmap back, and the code holds the org id as JSON.
        assertEquals("{\"orgId\":\"10\"}", qrText((ImageView) dialog.findViewById(R.id.iv_QBCode)));
    }

    /** the qualification form as the banner of an org not yet approved opens it */
    private Activity qualificationForm() throws Exception {
        Activity main = AppRun.logIn("olduser");
        // An org not yet approved sees this banner and has the first bottom tab disabled.
        assertEquals("未审核(等待后台审核，暂不可使用其他功能)", text(main, R.id.tv_infoTips));
        assertFalse(main.findViewById(R.id.rbtn_1).isEnabled());
        click(main, R.id.tv_uploadInfo);
        return AppRun.next();
    }

    /**
     * Each form row has its own edt_listContent1, so the field is looked up inside the given row.
     */
    private static void typeRow(Activity form, int row, String text) {
        ((TextView) form.findViewById(row).findViewById(R.id.edt_listContent1)).setText(text);
    }

    @Test
    public void submitsTheQualificationFromTheBanner() throws Exception {
        // A 40 by 30 PNG is written to the cache dir and its path set in
        // GalleryFinal.FILES_PROPERTY before the form opens; the album choice later attaches it,
        // and businessLicense must come back non-empty.
        File licence = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(licence)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty(GalleryFinal.FILES_PROPERTY, licence.getAbsolutePath());
        Activity form = qualificationForm();
        typeRow(form, R.id.info_legalPerson, "钱进");
        typeRow(form, R.id.info_contact, "13500135000");
        typeRow(form, R.id.info_address, "天河路9号");
        // The city picker's OK accepts its current choice, giving three parts joined by "-"; the
        // third part is what must be sent as district.
        click(form, R.id.info_city);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_addressOk));
        String city = ((TextView) form.findViewById(R.id.tv_listContent2)).getText().toString();
        assertEquals(3, city.split("-").length);
        click(form, R.id.img_certificate);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_album));
        click(form, R.id.tv_barright);
        StandInRule.await(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject data = sent(standIn, "mine/updateOrg.do");
        // orgId 12 is the org of olduser in the data.
        assertEquals("12", data.get("orgId").getAsString());
        assertEquals("钱进", data.get("contacts").getAsString());
        assertEquals("13500135000", data.get("contactInformation").getAsString());
        assertEquals(city.split("-")[2], data.get("district").getAsString());
        assertEquals("天河路9号", data.get("street").getAsString());
        assertFalse(data.get("businessLicense").getAsString().isEmpty());
    }

    @Test
    public void incompleteQualificationIsRefused() throws Exception {
        Activity form = qualificationForm();
        typeRow(form, R.id.info_legalPerson, "钱进");
        // A seven-digit phone fails the check: the toast appears, the field shows an error, and
        // updateOrg.do is never sent.
        typeRow(form, R.id.info_contact, "1350013");
        click(form, R.id.tv_barright);
        assertEquals("信息未填写完整", ShadowToast.getTextOfLatestToast());
        TextView contact = (TextView) form.findViewById(R.id.info_contact).findViewById(R.id.edt_listContent1);
        assertEquals("请输入正确的电话号码", contact.getError().toString());
        assertNull(sent(standIn, "mine/updateOrg.do"));
    }
}

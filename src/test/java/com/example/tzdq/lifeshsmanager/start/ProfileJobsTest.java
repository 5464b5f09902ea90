/*
 * Robolectric tests of the Mine tab's profile jobs for the admin, service staff and store
 * accounts. They cover viewing and saving the personal profile and the org info, and changing the
 * mobile: the old number is verified by SMS, then a new one is bound with a country code. They
 * also cover the password change and feedback. ReachSupport's main logs in, and open taps a view
 * and returns the screen that tap started. The StandInRule server records each request, so tests
 * check the bodies that were sent; the last test checks that invalid forms send nothing. The main
 * field keeps the main screen so that screens can be reopened from it.
 */
package com.example.tzdq.lifeshsmanager.start;

import static com.example.tzdq.lifeshsmanager.start.ReachSupport.main;
import static com.example.tzdq.lifeshsmanager.start.ReachSupport.open;
import static com.example.tzdq.lifeshsmanager.start.ReachSupport.sent;
import static com.example.tzdq.lifeshsmanager.start.ReachSupport.settle;
import static com.example.tzdq.lifeshsmanager.start.ReachSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.awaitFinished;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.view;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dreamliner.simplifyokhttp.OkHttpUtils;
import com.example.tzdq.lifeshsmanager.AppRun;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.UserInfoEntityManager;
import com.example.tzdq.lifeshsmanager.model.data.sharedpreferences.SharedPreferencesHelper;
import com.example.tzdq.lifeshsmanager.utils.sortListUtil.CountryCodeUtil;
import com.example.tzdq.lifeshsmanager.view.activity.CountryCodeActivity;
import com.example.tzdq.lifeshsmanager.view.activity.ModifyPhoneActivity;
import com.example.tzdq.lifeshsmanager.view.activity.OrgMessageActivity;
import com.example.tzdq.lifeshsmanager.view.activity.PersonCenterActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;

/** From the start: my profile, org info, the mobile in two steps, the password, feedback. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Set by mine or main in each test. It is reused to reopen screens, or to read the Mine tab's
     * fields after a sub-screen has finished.
     */
    private Activity main;

    /** the Mine tab of the account's main screen */
    private Activity mine(String account) throws Exception {
        main = main(account);
        tap(main.findViewById(R.id.rbtn_5));
        return main;
    }

    @Test
    public void myProfileViewedAndEdited() throws Exception {
        PersonCenterActivity me = (PersonCenterActivity) open(mine("servant01").findViewById(R.id.ll_mine_personal_infor_service));
        // The profile loads from the server, so the test waits for the name before reading the
        // other fields.
        StandInRule.await(() -> view(me, R.id.name, R.id.tv_info).getText().toString().equals("李华"));
        assertEquals("440101199001010021", view(me, R.id.idNumber, R.id.tv_info).getText().toString());
        assertEquals("广州市天河区", view(me, R.id.edt_msAddress).getText().toString());
        assertEquals("康复护理", view(me, R.id.goodIn_desc, R.id.edt_description).getText().toString());
        view(me, R.id.self_desc, R.id.edt_description).setText("十年护理经验");
        // The counter shows the length of the description: 十年护理经验 is six characters.
        assertEquals("6", view(me, R.id.self_desc, R.id.tv_description_number).getText().toString());
        tap(me.findViewById(R.id.btn_person_save));
        awaitFinished(me);
        // Saving sends the edited about text together with the unchanged expertise. Reopening the
        // screen fetches the profile again and shows the saved text.
        JsonObject saved = sent(standIn, "employee/updateMineInfo.do").get(0);
        assertEquals("十年护理经验", saved.get("about").getAsString());
        assertEquals("康复护理", saved.get("expertise").getAsString());
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        PersonCenterActivity again = (PersonCenterActivity) open(main.findViewById(R.id.ll_mine_personal_infor_service));
        StandInRule.await(() -> view(again, R.id.self_desc, R.id.edt_description).getText().toString().equals("十年护理经验"));
    }

    @Test
    public void homeHeaderOpensMyProfileForServiceStaff() throws Exception {
        main = main("servant01");
        // For service staff the home header opens the personal profile, and exactly one
        // getMineInfo request goes out.
        assertEquals(PersonCenterActivity.class, open(main.findViewById(R.id.iv_storeHeader)).getClass());
        StandInRule.await(() -> sent(standIn, "employee/getMineInfo.do").size() == 1);
    }

    @Test
    public void aStoreSeesItsOwnOrgAndProfile() throws Exception {
        main = main("store01");
        // For a store the header opens the org screen instead, and Mine's personal entry shows the
        // store's own profile.
        OrgMessageActivity org = (OrgMessageActivity) open(main.findViewById(R.id.iv_storeHeader));
        StandInRule.await(() -> view(org, R.id.ll_Name, R.id.tv_detail).getText().toString().equals("康乐天河门店"));
        tap(main.findViewById(R.id.rbtn_5));
        PersonCenterActivity me = (PersonCenterActivity) open(main.findViewById(R.id.ll_mine_personal_infor));
        StandInRule.await(() -> view(me, R.id.name, R.id.tv_info).getText().toString().equals("赵敏"));
    }

    @Test
    public void orgInfoFromMine() throws Exception {
        OrgMessageActivity org = (OrgMessageActivity) open(mine("admin").findViewById(R.id.ll_mine_store_infor));
        StandInRule.await(() -> view(org, R.id.ll_Name, R.id.tv_detail).getText().toString().equals("康乐健康服务中心"));
        assertEquals("王明", view(org, R.id.ll_contacts, R.id.tv_detail).getText().toString());
        assertEquals("020-12345678", view(org, R.id.ll_contacts_way, R.id.tv_detail).getText().toString());
        assertEquals("广东省广州市天河区", view(org, R.id.ll_store_address, R.id.tv_detail).getText().toString());
        assertEquals("体育西路1号", view(org, R.id.ll_detail_address, R.id.tv_detail).getText().toString());
        assertEquals("社区健康服务", view(org, R.id.et_detail).getText().toString());
        // The org info is fetched once only, even though all six fields are filled.
        assertEquals(1, sent(standIn, "mine/orgProfile.do").size());
    }

    @Test
    public void oldMobileVerifiedBySms() throws Exception {
        Activity verify = open(mine("admin").findViewById(R.id.layout_phoneNum));
        assertEquals("13800138000", verify.getIntent().getStringExtra("phone"));
        // A fresh client is installed in OkHttpUtils so the test can see, through its dispatcher,
        // when the code requests have finished.
        OkHttpClient client = new OkHttpClient();
        OkHttpUtils.initClient(client);
        tap(verify.findViewById(R.id.tv_GetCode));
        // the presenter reads both answers with one callback: the send's is handled first
        StandInRule.await(() -> client.dispatcher().runningCallsCount() == 0);
        settle();
        // The code the server recorded for the old number is typed in, so the check request can
        // pass. The check's body carries the mobile and the setMobileEmail type.
        view(verify, R.id.et_newCode).setText(standIn.server.sentCode("13800138000"));
        tap(verify.findViewById(R.id.btn_modifyPhone_next));
        Intent next = AppRun.nextStarted();
        assertEquals(ModifyPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The step to the new-number screen passes an empty phone extra.
        assertEquals("", next.getStringExtra("phone"));
        JsonObject check = sent(standIn, "mine/checkVerifyCode.do").get(0);
        assertEquals("13800138000", check.get("mobile").getAsString());
        assertEquals("setMobileEmail", check.get("type").getAsString());
    }

    @Test
    public void newMobileBoundWithItsCountryCode() throws Exception {
        // For store01 the phone row opens the new-number screen directly, with the old-number row
        // hidden.
        ModifyPhoneActivity phone = (ModifyPhoneActivity) open(mine("store01").findViewById(R.id.layout_phoneNum));
        assertEquals(View.GONE, phone.findViewById(R.id.ll_old_number).getVisibility());

        tap(phone.findViewById(R.id.tv_country_Code));
        Intent pick = AppRun.nextStarted();
        CountryCodeActivity countries = (CountryCodeActivity) AppRun.start(pick);
        ListView list = (ListView) countries.findViewById(R.id.lv_country);
        // Scans the country adapter by index until it finds the entry whose code is 852.
        int hongKong = 0;
        while (!((CountryCodeUtil.CountryMarkBean) list.getAdapter().getItem(hongKong)).getCountryCode().equals("852")) {
            hongKong++;
        }
        // Picking the row finishes the country screen. Its result code and intent are then handed
        // to the phone screen through receiveResult, and the code field ends with +852.
        list.performItemClick(null, hongKong, hongKong);
        assertTrue(countries.isFinishing());
        shadowOf(phone).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertTrue(view(phone, R.id.tv_country_Code).getText().toString().endsWith(" +852"));

        view(phone, R.id.et_newNumber).setText("13700137009");
        tap(phone.findViewById(R.id.tv_GetCode));
        // The wait ends once the server has recorded a code for the new number. The send request's
        // type must be setNewMobileEmail.
        StandInRule.await(() -> standIn.server.sentCode("13700137009") != null);
        assertEquals("setNewMobileEmail", sent(standIn, "mine/sendVerifyCode.do").get(0).get("type").getAsString());
        view(phone, R.id.et_newCode).setText(standIn.server.sentCode("13700137009"));
        tap(phone.findViewById(R.id.btn_modifyPhone_next));
        awaitFinished(phone);
        assertEquals("13700137009", sent(standIn, "mine/modifyMobile.do").get(0).get("nwMobile").getAsString());
        // After success, the Mine tab shows the new number. Clearing the greenDAO session drops
        // any cached entity, so the stored user is read back from the database with its new
        // mobile.
        assertEquals("13700137009", view(main, R.id.tv_phoneNum).getText().toString());
        UserInfoEntityManager.getInstance().getSession().clear();
        assertEquals("13700137009", UserInfoEntityManager.getInstance().findUserByUserId().getMobile());
    }

    @Test
    public void passwordChanged() throws Exception {
        Activity password = open(mine("admin").findViewById(R.id.llModifyCode));
        view(password, R.id.llUserName, R.id.etOrgStore).setText("123456");
        view(password, R.id.llPw, R.id.etOrgStore).setText("654321");
        view(password, R.id.llSurePw, R.id.etOrgStore).setText("654321");
        tap(password.findViewById(R.id.btn_sure));
        awaitFinished(password);
        JsonObject change = sent(standIn, "mine/modifyPassword.do").get(0);
        assertEquals("123456", change.get("oldPsw").getAsString());
        assertEquals("654321", change.get("nwPsw").getAsString());
        // Besides the request with the old and new passwords, the new password is saved in shared
        // preferences.
        assertEquals("654321", new SharedPreferencesHelper(password).getUserNameAndPwd().get("password"));
    }

    @Test
    public void feedbackSent() throws Exception {
        Activity feedback = open(mine("admin").findViewById(R.id.layout_feedBack));
        view(feedback, R.id.edt_feedBack_content).setText("希望增加夜间服务");
        view(feedback, R.id.edt_contactInfo).setText("13800138000");
        tap(feedback.findViewById(R.id.btn_feedback));
        awaitFinished(feedback);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("希望增加夜间服务", sent(standIn, "mine/sendReport.do").get(0).get("message").getAsString());
        assertEquals("13800138000", sent(standIn, "mine/sendReport.do").get(0).get("contactInformation").getAsString());
    }

    @Test
    public void formsRefuseMistakesAndSendNothing() throws Exception {
        mine("admin");
        // Records how many requests the server has received before the invalid forms are tried.
        // The final check requires that none were added.
        int asked = standIn.server.received().size();
        Activity password = open(main.findViewById(R.id.llModifyCode));
        view(password, R.id.llUserName, R.id.etOrgStore).setText("123456");
        view(password, R.id.llPw, R.id.etOrgStore).setText("654321");
        view(password, R.id.llSurePw, R.id.etOrgStore).setText("654322");
        tap(password.findViewById(R.id.btn_sure));
        // The confirmation 654322 differs from 654321, so the error is set on the confirm field
        // and nothing is sent.
        assertEquals("两次输入的密码不一致", view(password, R.id.llSurePw, R.id.etOrgStore).getError().toString());

        // Feedback with no content is refused with a toast.
        tap(open(main.findViewById(R.id.layout_feedBack)).findViewById(R.id.btn_feedback));
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());

        // Going on without a verification code is refused with a toast.
        tap(open(main.findViewById(R.id.layout_phoneNum)).findViewById(R.id.btn_modifyPhone_next));
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(asked, standIn.server.received().size());
    }
}

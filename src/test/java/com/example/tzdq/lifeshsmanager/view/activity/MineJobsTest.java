package com.example.tzdq.lifeshsmanager.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.awaitFinished;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.view;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.dreamliner.simplifyokhttp.OkHttpUtils;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.view.ManagementTestSupport;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.UserInfoEntityManager;
import com.example.tzdq.lifeshsmanager.model.data.sharedpreferences.SharedPreferencesHelper;
import com.example.tzdq.lifeshsmanager.utils.sortListUtil.CountryCodeUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import okhttp3.OkHttpClient;

/** Area J: my profile, org info, changing the mobile in two steps, the password, feedback. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/mine.json"));

    @Before
    public void logIn() {
        LogInState.merchant();
    }

    private List<JsonObject> sent(String path) {
        return ManagementTestSupport.sentAll(standIn, path);
    }

    @Test
    public void viewsAndEditsMyProfile() throws Exception {
        PersonCenterActivity activity = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
        StandInRule.await(() -> view(activity, R.id.name, R.id.tv_info).getText().toString().equals("李华"));
        assertEquals("440101199001010021", view(activity, R.id.idNumber, R.id.tv_info).getText().toString());
        assertEquals("广州市天河区", view(activity, R.id.edt_msAddress).getText().toString());
        assertEquals("康复护理", view(activity, R.id.goodIn_desc, R.id.edt_description).getText().toString());

        view(activity, R.id.self_desc, R.id.edt_description).setText("十年护理经验");
        assertEquals("6", view(activity, R.id.self_desc, R.id.tv_description_number).getText().toString());
        activity.findViewById(R.id.btn_person_save).performClick();
        awaitFinished(activity);
        JsonObject saved = sent("employee/updateMineInfo.do").get(0);
        assertEquals("十年护理经验", saved.get("about").getAsString());
        assertEquals("康复护理", saved.get("expertise").getAsString());
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        PersonCenterActivity again = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
        StandInRule.await(() -> view(again, R.id.self_desc, R.id.edt_description).getText().toString().equals("十年护理经验"));
    }

    @Test
    public void viewsOrgInfo() throws Exception {
        OrgMessageActivity activity = Robolectric.buildActivity(OrgMessageActivity.class).setup().get();
        StandInRule.await(() -> view(activity, R.id.ll_Name, R.id.tv_detail).getText().toString().equals("康乐健康服务中心"));
        assertEquals("王明", view(activity, R.id.ll_contacts, R.id.tv_detail).getText().toString());
        assertEquals("020-12345678", view(activity, R.id.ll_contacts_way, R.id.tv_detail).getText().toString());
        assertEquals("广东省广州市天河区", view(activity, R.id.ll_store_address, R.id.tv_detail).getText().toString());
        assertEquals("体育西路1号", view(activity, R.id.ll_detail_address, R.id.tv_detail).getText().toString());
        assertEquals("社区健康服务", view(activity, R.id.et_detail).getText().toString());
    }

    @Test
    public void verifiesTheOldMobileBySms() throws Exception {
        VerifyOldPhNumActivity activity = Robolectric.buildActivity(VerifyOldPhNumActivity.class,
                new Intent().putExtra("phone", "13800138000")).setup().get();
        OkHttpClient client = new OkHttpClient();
        OkHttpUtils.initClient(client);
        activity.findViewById(R.id.tv_GetCode).performClick();
        // the answer to the send must be handled first: the presenter reads both answers with one callback
        StandInRule.await(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        view(activity, R.id.et_newCode).setText(standIn.server.sentCode("13800138000"));
        activity.findViewById(R.id.btn_modifyPhone_next).performClick();
        StandInRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModifyPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", next.getStringExtra("phone"));
        JsonObject check = sent("mine/checkVerifyCode.do").get(0);
        assertEquals("13800138000", check.get("mobile").getAsString());
        assertEquals("setMobileEmail", check.get("type").getAsString());
    }

    @Test
    public void bindsTheNewMobileWithItsCountryCode() throws Exception {
        UserInfoEntity me = new UserInfoEntity();
        me.setMobile("13800138000");
        UserInfoEntityManager.getInstance().delete();
        UserInfoEntityManager.getInstance().add(me);
        ModifyPhoneActivity activity = Robolectric.buildActivity(ModifyPhoneActivity.class,
                new Intent().putExtra("phone", "")).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_old_number).getVisibility());

        activity.findViewById(R.id.tv_country_Code).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        CountryCodeActivity countries = Robolectric.buildActivity(CountryCodeActivity.class, pick.intent).setup().get();
        ListView list = (ListView) countries.findViewById(R.id.lv_country);
        int hongKong = 0;
        while (!((CountryCodeUtil.CountryMarkBean) list.getAdapter().getItem(hongKong)).getCountryCode().equals("852")) {
            hongKong++;
        }
        list.performItemClick(null, hongKong, hongKong);
        assertTrue(countries.isFinishing());
        shadowOf(activity).receiveResult(pick.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertTrue(view(activity, R.id.tv_country_Code).getText().toString().endsWith(" +852"));

        view(activity, R.id.et_newNumber).setText("13700137009");
        activity.findViewById(R.id.tv_GetCode).performClick();
        StandInRule.await(() -> standIn.server.sentCode("13700137009") != null);
        assertEquals("setNewMobileEmail", sent("mine/sendVerifyCode.do").get(0).get("type").getAsString());
        view(activity, R.id.et_newCode).setText(standIn.server.sentCode("13700137009"));
        activity.findViewById(R.id.btn_modifyPhone_next).performClick();
        awaitFinished(activity);
        assertEquals("13700137009", sent("mine/modifyMobile.do").get(0).get("nwMobile").getAsString());
        UserInfoEntityManager.getInstance().getSession().clear();
        assertEquals("13700137009", UserInfoEntityManager.getInstance().findUserByUserId().getMobile());
    }

    @Test
    public void changesThePassword() throws Exception {
        ModifyCodeActivity activity = Robolectric.buildActivity(ModifyCodeActivity.class).setup().get();
        view(activity, R.id.llUserName, R.id.etOrgStore).setText("123456");
        view(activity, R.id.llPw, R.id.etOrgStore).setText("654321");
        view(activity, R.id.llSurePw, R.id.etOrgStore).setText("654321");
        activity.findViewById(R.id.btn_sure).performClick();
        awaitFinished(activity);
        JsonObject change = sent("mine/modifyPassword.do").get(0);
        assertEquals("123456", change.get("oldPsw").getAsString());
        assertEquals("654321", change.get("nwPsw").getAsString());
        assertEquals("654321", new SharedPreferencesHelper(activity).getUserNameAndPwd().get("password"));
    }

    @Test
    public void sendsFeedback() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        view(activity, R.id.edt_feedBack_content).setText("希望增加夜间服务");
        view(activity, R.id.edt_contactInfo).setText("13800138000");
        activity.findViewById(R.id.btn_feedback).performClick();
        awaitFinished(activity);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("希望增加夜间服务", sent("mine/sendReport.do").get(0).get("message").getAsString());
        assertEquals("13800138000", sent("mine/sendReport.do").get(0).get("contactInformation").getAsString());
    }

    @Test
    public void formsRefuseMistakesAndSendNothing() {
        ModifyCodeActivity password = Robolectric.buildActivity(ModifyCodeActivity.class).setup().get();
        view(password, R.id.llUserName, R.id.etOrgStore).setText("123456");
        view(password, R.id.llPw, R.id.etOrgStore).setText("654321");
        view(password, R.id.llSurePw, R.id.etOrgStore).setText("654322");
        password.findViewById(R.id.btn_sure).performClick();
        assertEquals("两次输入的密码不一致", view(password, R.id.llSurePw, R.id.etOrgStore).getError().toString());

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.findViewById(R.id.btn_feedback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());

        VerifyOldPhNumActivity verify = Robolectric.buildActivity(VerifyOldPhNumActivity.class,
                new Intent().putExtra("phone", "13800138000")).setup().get();
        verify.findViewById(R.id.btn_modifyPhone_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.received().isEmpty());
    }
}

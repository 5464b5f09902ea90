/*
 * Runs the app's account flows end to end under Robolectric against a StandInServer set up from
 * account.json. It covers the version check and update download, log-in and its checks, the
 * prefilled last user, registration, the two-step forgotten-password form, log-out and exit by the
 * back key. AppRun drives the screens: launch starts from the splash screen, nextStarted hands
 * over the next started intent, and next and start bring up activities. sent gives the data object
 * a path received, or null when nothing was sent there. Answers come back asynchronously, so the
 * tests wait with StandInRule.await before reading them.
 */
package com.example.tzdq.lifeshsmanager.start;

import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.back;
import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.click;
import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.clickInDialog;
import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.dialogText;
import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.text;
import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.type;
import static com.example.tzdq.lifeshsmanager.start.ServiceOrderSupport.withText;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.example.tzdq.lifeshsmanager.AppRun;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.service.UpdateService;
import com.example.tzdq.lifeshsmanager.view.activity.ForgetPwdActivity;
import com.example.tzdq.lifeshsmanager.view.activity.InputInfoActivity;
import com.example.tzdq.lifeshsmanager.view.activity.LoginActivity;
import com.example.tzdq.lifeshsmanager.view.activity.MainActivity;
import com.example.tzdq.lifeshsmanager.view.activity.RegisterActivity;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.RegisterSuccessDialog;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** From the start: version check and update, log-in, remembered user, registration, forgotten password, log-out, exit. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/account.json"));

    /** the log-in screen as the splash screen opens it */
    private Activity logInScreen() throws Exception {
        // The splash screen starts the log-in screen itself; next returns that activity.
        AppRun.launch();
        return AppRun.next();
    }

    @Test
    public void launchReportsTheNewerVersion() throws Exception {
        AppRun.launch();
        // The splash screen passes the server's version 17 on to the log-in screen as
        // serverVersion.
        Intent login = AppRun.nextStarted();
        assertEquals(17, login.getIntExtra("serverVersion", 0));
        // Starting LoginActivity with that intent is what shows the update dialog.
        AppRun.start(login);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("版本更新", shadowOf(dialog).getTitle().toString());
        // The app reported 16 in its version check, lower than the server's 17, which is why the
        // dialog appears.
        assertEquals("16", sent(standIn, "version/getAppVersion.do").get("version").getAsString());
    }

    @Test
    public void downloadsAndInstallsTheUpdate() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        logInScreen();
        // The positive button starts UpdateService, but Robolectric only records started services,
        // so the test builds and runs it from the recorded intent.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent update = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), update.getComponent().getClassName());
        Robolectric.buildService(UpdateService.class, update).create().startCommand(0, 1);

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // String.valueOf copes with a null content text while the download is still running, where
        // toString would throw.
        StandInRule.await(() -> "下载完成，点击安装".equals(String.valueOf(
                shadowOf(shadowOf(notifications).getNotification(0)).getContentText())));
        // The installer intent's data path is the downloaded file, holding the bytes the server
        // handed out.
        Intent install = AppRun.nextStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("stand-in apk", new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()),
                StandardCharsets.UTF_8));
    }

    @Test
    public void noUpdateDialogWithoutNewerVersion() throws Exception {
        Intent login = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("downloadApkUrl", "").putExtra("serverVersion", 0);
        AppRun.start(login);
        // Null, because no alert dialog was shown at all in this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void logsIn() throws Exception {
        Activity main = AppRun.logIn("admin");
        assertTrue(main instanceof MainActivity);
        JsonObject data = sent(standIn, "mine/login.do");
        assertEquals("admin", data.get("userName").getAsString());
        assertEquals("123456", data.get("password").getAsString());
        // Log-in also signs in the EMClient chat user, here hx_ followed by the user name.
        assertEquals("hx_admin", EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void logInNeedsNameAndPassword() throws Exception {
        Activity login = logInScreen();
        type(login, R.id.et_loginName, "admin");
        type(login, R.id.et_loginPwd, "");
        click(login, R.id.btn_login);
        // An empty password stops the log-in with a toast asking for name and password, and
        // nothing reaches the server.
        assertEquals("请完善用户名和密码", ShadowToast.getTextOfLatestToast());
        assertNull(sent(standIn, "mine/login.do"));
    }

    @Test
    public void lastUserIsPrefilled() throws Exception {
        // A first log-in stores the user; the next log-in screen fills in both fields from it, the
        // password included.
        AppRun.logIn("servant01");
        Activity login = logInScreen();
        assertEquals("servant01", text(login, R.id.et_loginName));
        assertEquals("123456", text(login, R.id.et_loginPwd));
    }

    @Test
    public void registersAnOrg() throws Exception {
        click(logInScreen(), R.id.btn_loginRegister);
        Activity register = AppRun.next();
        type(register, R.id.et_register_orgName, "安康服务社");
        type(register, R.id.et_register_userName, "ankang01");
        type(register, R.id.et_register_pwd, "abc12345");
        type(register, R.id.et_register_confirmPwd, "abc12345");
        // The nature is picked on its own screen. Robolectric does not deliver results between
        // activities, so the test hands the picker's result intent to the register screen with
        // request code 888 before submitting.
        click(register, R.id.tv_register_nature);
        Intent natureIntent = AppRun.nextStarted();
        Activity nature = AppRun.start(natureIntent);
        click(nature, R.id.orgNature_jiankang);
        shadowOf(register).receiveResult(natureIntent, 888, shadowOf(nature).getResultIntent());
        click(register, R.id.btn_register);

        // Registration is sent asynchronously, hence the wait before reading it.
        StandInRule.await(() -> sent(standIn, "mine/register.do") != null);
        JsonObject data = sent(standIn, "mine/register.do");
        // An org registers with type "1", and orgType is the text the nature field shows after the
        // pick.
        assertEquals("1", data.get("type").getAsString());
        assertEquals("安康服务社", data.get("orgName").getAsString());
        assertEquals(text(register, R.id.tv_register_nature), data.get("orgType").getAsString());
        assertEquals("ankang01", data.get("userName").getAsString());
        // The success dialog appears once the answer arrives; its OK button opens
        // InputInfoActivity with a non-empty orgId.
        StandInRule.await(() -> ShadowDialog.getLatestDialog() instanceof RegisterSuccessDialog);
        clickInDialog(R.id.tv_dialog_btn_ok);
        Intent form = AppRun.nextStarted();
        assertEquals(InputInfoActivity.class.getName(), form.getComponent().getClassName());
        assertFalse(form.getStringExtra("orgId").isEmpty());
    }

    @Test
    public void registrationNeedsEveryField() throws Exception {
        click(logInScreen(), R.id.btn_loginRegister);
        Activity register = AppRun.next();
        type(register, R.id.et_register_orgName, "安康服务社");
        click(register, R.id.btn_register);
        // With fields left empty, registration stops with a toast and sends nothing.
        assertEquals("请填写完整的注册信息", ShadowToast.getTextOfLatestToast());
        assertNull(sent(standIn, "mine/register.do"));
    }

    @Test
    public void oldKindAccountIsAskedToRegisterAgain() throws Exception {
        standIn.useDefaultData();
        Activity main = AppRun.logIn("olduser");
        // An account of the old kind gets a dialog telling it to register again. OK then opens
        // RegisterActivity and finishes main.
        assertEquals("正式版已上线，请重新注册", dialogText(R.id.content));
        clickInDialog(R.id.btn_alertOk);
        assertEquals(RegisterActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** the forgotten-password screen with the admin's mobile typed and a code asked for */
    private ForgetPwdActivity codeRequested() throws Exception {
        click(logInScreen(), R.id.tv_forgetpwd);
        ForgetPwdActivity forget = (ForgetPwdActivity) AppRun.next();
        assertNull(withText(forget.getWindow().getDecorView(), "完成")); // the new password is step 2
        type(forget, R.id.et_forgetPhone, "13800138000");
        click(withText(forget.getWindow().getDecorView(), "获取验证码"));
        // sentCode stays null until the code request for that mobile has arrived, so the wait ends
        // once it has.
        StandInRule.await(() -> standIn.server.sentCode("13800138000") != null);
        return forget;
    }

    /** the sent code typed and 下一步 tapped: step 1 gives way to step 2 */
    private View codeChecked(ForgetPwdActivity forget) throws Exception {
        View screen = forget.getWindow().getDecorView();
        // Types exactly the code the server sent, so the check passes.
        type(forget, R.id.et_forgetCode, standIn.server.sentCode("13800138000"));
        click(withText(screen, "下一步"));
        // Step 2 appears only after the code is accepted, and by then 下一步 must be gone.
        StandInRule.await(() -> withText(screen, "完成") != null);
        assertNull(withText(screen, "下一步"));
        return screen;
    }

    @Test
    public void forgottenPasswordAsksForACode() throws Exception {
        ForgetPwdActivity forget = codeRequested();
        JsonObject data = sent(standIn, "mine/sendVerifyCode.do");
        assertEquals("13800138000", data.get("mobile").getAsString());
        // The code request is tagged setPassword, and the code button's text then starts with 已发送.
        assertEquals("setPassword", data.get("type").getAsString());
        StandInRule.await(() -> text(forget, R.id.tv_getcode).startsWith("已发送"));
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        ForgetPwdActivity forget = codeRequested();
        View screen = codeChecked(forget);
        type(forget, R.id.et_forgetPwd, "new12345");
        type(forget, R.id.et_forgrtPwd_confirm, "new12345");
        click(withText(screen, "完成"));
        // 完成 opens LoginActivity, sends the new password and finishes the form.
        assertEquals(LoginActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertEquals("new12345", sent(standIn, "mine/resetPassword.do").get("password").getAsString());
        assertTrue(forget.isFinishing());
    }

    @Test
    public void forgottenPasswordFormMistakes() throws Exception {
        click(logInScreen(), R.id.tv_forgetpwd);
        ForgetPwdActivity forget = (ForgetPwdActivity) AppRun.next();
        // A seven-digit number fails the mobile check with a toast before any request.
        type(forget, R.id.et_forgetPhone, "1380013");
        click(forget, R.id.tv_getcode);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        assertNull(sent(standIn, "mine/sendVerifyCode.do"));

        // A fresh form is used for the second half; a mismatch at step 2 stops before
        // resetPassword is sent.
        forget = codeRequested();
        View screen = codeChecked(forget);
        type(forget, R.id.et_forgetPwd, "new12345");
        type(forget, R.id.et_forgrtPwd_confirm, "new54321");
        click(withText(screen, "完成"));
        assertEquals("密码不一致，请重新确认!", ShadowToast.getTextOfLatestToast());
        assertNull(sent(standIn, "mine/resetPassword.do"));
    }

    @Test
    public void logsOutAndInAgain() throws Exception {
        standIn.useDefaultData();
        AppRun.launch();
        Activity login = AppRun.next();
        Activity main = AppRun.logIn(login, "servant01");
        // rbtn_5 is the tab that holds the log-out entry.
        click(main, R.id.rbtn_5);
        click(main, R.id.ll_mine_personal_infor_service); // 个人资料, opened and closed first
        // The opened screen is finished again before logging out.
        AppRun.next().finish();
        click(main, R.id.ll_mine_logout);
        // Confirming signs the chat user out and finishes main.
        clickInDialog(R.id.btn_alertOk);
        assertNull(EMClient.getInstance().getCurrentUser());
        assertTrue(main.isFinishing());

        AppRun.closeFinished(); // back on the log-in screen
        // The same log-in screen logs in again after the log-out.
        assertEquals(MainActivity.class, AppRun.logIn(login, "servant01").getClass());
    }

    @Test
    public void logOutAsksFirst() throws Exception {
        Activity main = AppRun.logIn("admin");
        click(main, R.id.rbtn_5);
        click(main, R.id.ll_mine_logout);
        assertEquals(main.getString(R.string.logout_dialog_content), dialogText(R.id.content));
        // Cancelling keeps both the chat session and main.
        clickInDialog(R.id.btn_alertCancel);
        assertEquals("hx_admin", EMClient.getInstance().getCurrentUser());
        assertFalse(main.isFinishing());
    }

    @Test
    public void exitsOnTheSecondBackKey() throws Exception {
        Activity main = AppRun.logIn("admin");
        // The first back press only shows the press-again toast; main stays open.
        back(main);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
        // After exiting, the app no longer lists LoginActivity among its activities.
        assertFalse(MyApplication.getInstance().activityIsAdd(LoginActivity.class.getSimpleName()));
    }

    @Test
    public void firstBackKeyOnlyWarns() throws Exception {
        Activity login = logInScreen();
        // The same double-back rule holds on the log-in screen: one press only warns.
        back(login);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }
}

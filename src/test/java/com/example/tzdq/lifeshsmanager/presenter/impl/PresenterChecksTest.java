/*
 * Drives three presenters with small fake views that record each call into told as
 * "method:argument", then reads the first entry. Failed input checks must reach the view without
 * any request, so the server's received list stays empty. Server answers arrive later, so those
 * tests wait with StandInRule.await until told has an entry. Each test starts with a logged-in
 * user id and token set on MyApplication.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.view.view_interface.IAddOrgOrStore_Activity;
import com.example.tzdq.lifeshsmanager.view.view_interface.IAddUser_Activity;
import com.example.tzdq.lifeshsmanager.view.view_interface.IModifyPassword_Activity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The checks that presenters make before they send, and the server's answers reaching the view. */
@RunWith(RobolectricTestRunner.class)
public class PresenterChecksTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /** what a view was told, as "method:argument" */
    private final List<String> told = new ArrayList<>();

    @Before
    public void logIn() {
        MyApplication.getInstance().setUserId("1");
        MyApplication.getInstance().setToken("token-admin");
    }

    private class PasswordView implements IModifyPassword_Activity {
        /**
         * The token argument carries the key of the failed check (inputOld, ill_new and so on), so
         * that is what the tests compare, not msg.
         */
        public void toastMsg(String msg, String token) { told.add("toast:" + token); }
        public void showSuccess(String msg) { told.add("success:" + msg); }
        public void showErrMsg(String msg, String errCode) { told.add("err:" + msg); }
        public void showErrMsg(String msg) { told.add("err:" + msg); }
    }

    /**
     * Clears told first; each call reports only the first thing the view heard, either a local
     * check or the server's answer.
     */
    private String modifyPassword(String old, String nw, String sure) throws Exception {
        told.clear();
        new ModifyPasswordPresentImpl(new PasswordView()).modifyPassword(old, nw, sure);
        // Returns as soon as the first call is recorded, whether it came from a check or from the
        // server.
        StandInRule.await(() -> !told.isEmpty());
        return told.get(0);
    }

    @Test
    public void modifyPasswordChecksBeforeSending() throws Exception {
        // Presence is checked first, in the order old, new, confirmation.
        assertEquals("toast:inputOld", modifyPassword("", "abcdef", "abcdef"));
        assertEquals("toast:inputNew", modifyPassword("123456", "", "abcdef"));
        assertEquals("toast:resetNew", modifyPassword("123456", "abcdef", ""));
        // "12345" has 5 characters and fails the old-password format, while "123456" with 6
        // passes.
        assertEquals("toast:ill_old", modifyPassword("12345", "abcdef", "abcdef"));
        // A space makes the new password invalid even though it is long enough.
        assertEquals("toast:ill_new", modifyPassword("123456", "abc def", "abc def"));
        // The 17-character confirmation fails its own format check before it is compared with the
        // new password.
        assertEquals("toast:ill_reset", modifyPassword("123456", "abcdef", "abcdefghijklmnopq"));
        assertEquals("toast:Diff_new_reset", modifyPassword("123456", "abcdef", "abcdeg"));
        // New equal to old is refused last, after every format and match check has passed.
        assertEquals("toast:Sam_new_old", modifyPassword("123456", "123456", "123456"));
        // None of the eight attempts may reach the server.
        assertTrue(standIn.server.received().isEmpty());
    }

    @Test
    public void modifyPasswordAnswersReachTheView() throws Exception {
        // A wrong old password passes every local check, so only the server can refuse it; its
        // message arrives through showErrMsg.
        assertEquals("err:原密码错误", modifyPassword("654321", "abcdef", "abcdef"));
        assertEquals("success:abc@def", modifyPassword("123456", "abc@def", "abc@def"));
        // Index 1 because the refused attempt above was request 0; the passwords travel under data
        // as oldPsw and nwPsw.
        JsonObject data = standIn.server.received().get(1).json.getAsJsonObject("data");
        assertEquals("123456", data.get("oldPsw").getAsString());
        assertEquals("abc@def", data.get("nwPsw").getAsString());
    }

    private class OrgView implements IAddOrgOrStore_Activity {
        public void saveDataSuccess() { told.add("saved"); }
        /**
         * Only info is recorded: it names the field that failed.
         */
        public void showMsg(String msg, String info) { told.add(info); }
        public void showErrMsg(String msg, String errCode) { told.add("err:" + msg); }
        public void showErrMsg(String msg) { told.add("err:" + msg); }
    }

    /** the field that addDataToServer complains about, with arguments changed from a valid set (index, value, …) */
    private String addOrg(Object... changes) {
        // A set that passes every check. By the assertions below: 1 orgName, 2 businessLicense, 3
        // orgType, 4 contacts, 5 contactInformation, 6 address, 9 street, 10 userName, 11 password
        // and 12 passwordSure.
        String[] a = {"1", "健康门店", "/tmp/licence.jpg", "医院", "张三", "13812345678", "广东省", "广州市",
                "天河区", "天河路1号", "store01", "123456", "123456"};
        for (int i = 0; i < changes.length; i += 2) {
            // Arguments are read as index/value pairs; an odd count throws
            // ArrayIndexOutOfBoundsException on changes[i + 1].
            a[(Integer) changes[i]] = (String) changes[i + 1];
        }
        told.clear();
        new AddOrgOrStorePresentImpl(new OrgView()).addDataToServer(a[0], a[1], a[2], a[3], a[4], a[5], a[6],
                a[7], a[8], a[9], a[10], a[11], a[12]);
        // Gives null when no check fired; no wait is made here, so the report must come during the
        // call.
        return told.isEmpty() ? null : told.get(0);
    }

    @Test
    public void addOrgOrStoreChecksEachFieldInOrder() {
        // Each call breaks one field, and the expected key shows which check fires. A hyphen in
        // the name fails. "12812345678" has 11 digits but still fails the contact check. "store"
        // (5 characters) fails where "store01" passes. "12345" fails the password, and "1234567"
        // fails the confirmation against "123456".
        assertEquals("orgName", addOrg(1, "健康-门店"));
        assertEquals("orgType", addOrg(3, ""));
        assertEquals("contacts", addOrg(4, ""));
        assertEquals("contactInformation", addOrg(5, "12812345678"));
        assertEquals("address", addOrg(6, ""));
        assertEquals("street", addOrg(9, ""));
        assertEquals("userName", addOrg(10, "store"));
        assertEquals("password", addOrg(11, "12345"));
        assertEquals("passwordSure", addOrg(12, "1234567"));
        // The licence is checked after every other field: emptying only index 2 is still reported,
        // since all earlier fields pass.
        assertEquals("businessLicense", addOrg(2, ""));
        // a fixed line passes the contact check too
        assertEquals("businessLicense", addOrg(5, "010-62345678", 2, ""));
    }

    private class UserView implements IAddUser_Activity {
        public void addUserSucceed(String roleCode) { told.add("added"); }
        public void getOrgAllServeListSucceed(String text) { told.add("serves"); }
        public void showErrMsg(String msg, String errCode) { told.add("err:" + msg); }
        public void showErrMsg(String msg) { told.add("err:" + msg); }
    }

    @Test
    public void addUserWithoutPhotoSendsAtOnce() throws Exception {
        // The photo argument is empty, so the request goes out directly and carries photo as an
        // empty string.
        new AddUserPresenterImpl(new UserView()).addUser("李四", "13912345678", "1", "", "user0001", "123456",
                "11", "21", "1", "3");
        StandInRule.await(() -> !told.isEmpty());
        assertEquals("added", told.get(0));
        // Request 0, because nothing else was sent before addUser.
        JsonObject data = standIn.server.received().get(0).json.getAsJsonObject("data");
        assertEquals("manager/addUser.do", standIn.server.received().get(0).path);
        assertEquals("user0001", data.get("userName").getAsString());
        assertEquals("", data.get("photo").getAsString());
    }
}

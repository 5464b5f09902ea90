/*
 * Turns each backend operation of the app into an HTTP POST to a fixed relative path under one
 * base address, sending the caller's JSON string as the request parameter. Every overriding method
 * passes its path, the JSON and the caller's GenericsCallback<String> to the private postJsonParm.
 * That helper wraps the JSON in a one-entry map, prefixes the base address, hands the request to
 * NetRequest.postParm and logs the path. Callers reach the class through getInstance, which
 * creates one shared object on first use. The object keeps no per-request state, so the operations
 * can be called in any order. The static downloadApk skips the base address and fetches a full URL
 * with a GET into a FileCallBack.
 */
package com.example.tzdq.lifeshsmanager.model.connect;

import com.dreamliner.simplifyokhttp.OkHttpUtils;
import com.dreamliner.simplifyokhttp.callback.FileCallBack;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.NetRequest;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Apart from the singleton reference, the only fields are the log tag and the base address, and
 * neither changes after construction.
 */
public class MyOkHttpUtilImpl implements IMyOkHttpUtil {

    /**
     * Resolves to the runtime class's simple name when the instance is built, and is used only as
     * the log tag in postJsonParm.
     */
    String TAG = getClass().getSimpleName();

    /**
     * Relative paths are joined to this by plain string concatenation. The base therefore ends
     * with a slash and every path starts without one. For example, "mine/login.do" becomes the
     * base followed by mine/login.do, while a leading slash in a path would produce a double
     * slash.
     */
    private final String URL = "https://www.health-service.example/mapp/";

    // 单例模式获取实例
    private static MyOkHttpUtilImpl myOkHttpUtil;

    /**
     * Private so that getInstance is the only way to get an object, which keeps every caller on
     * the same shared instance.
     */
    private MyOkHttpUtilImpl(){}

    public static MyOkHttpUtilImpl getInstance() {
        // Checked before taking the lock, so once the instance exists later calls return it
        // without synchronizing.
        if (myOkHttpUtil == null) {
            synchronized (MyOkHttpUtilImpl.class) {
                // Checked again inside the lock because two threads can both pass the outer check.
                // The second thread to enter finds the instance already set and does not create
                // another.
                if (myOkHttpUtil == null) {
                    myOkHttpUtil = new MyOkHttpUtilImpl();
                }
            }
        }
        return myOkHttpUtil;
    }

    /**
     * 用户登录
     * @param json
     * @param callback
     */
    @Override
    public void login(String json, GenericsCallback<String> callback) {
        // Like every operation below, this passes the JSON through untouched: the method itself
        // does not build, check or reject the JSON, and the same callback object receives the
        // outcome.
        postJsonParm("mine/login.do",json,callback);
    }

    @Override
    public void getServesByUser(String json, GenericsCallback<String> callback) {
        // Paths under serve/ cover service and group data. Only the path string differs between
        // these methods, so adding an operation means one interface method plus one postJsonParm
        // call with its path.
        postJsonParm("serve/getServesByUser.do",json,callback);
    }

    @Override
    public void getGroupsByServe(String json, GenericsCallback<String> callback) {
        postJsonParm("serve/getGroupsByServe.do",json,callback);
    }

    @Override
    public void getUserByHuanxinAcount(String json, GenericsCallback<String> callback) {
        postJsonParm("serve/getUserByHuanxinAcount.do",json,callback);
    }

    @Override
    public void getMedicalList(String json, GenericsCallback<String> callback) {
        postJsonParm("serve/getMedicalList.do",json,callback);
    }

    @Override
    public void getUserInfo(String json, GenericsCallback<String> callback) {
        postJsonParm("serve/getUserInfo.do",json,callback);
    }

    @Override
    public void getHealthData(String json, GenericsCallback<String> callback) {
        // This path sits under serve/. The per-measurement health readings further down use
        // separate paths under health/.
        postJsonParm("serve/getHealthData.do",json,callback);
    }

    @Override
    public void getDietList(String json, GenericsCallback<String> callback) {
        postJsonParm("serve/getDietList.do",json,callback);
    }

    @Override
    public void getPhysicalsList(String json, GenericsCallback<String> callback) {
        postJsonParm("serve/getPhysicalsList.do",json,callback);
    }

    @Override
    public void register(String json, GenericsCallback<String> callback) {
        // The mine/ paths from here through modifyMobile handle account registration, profile
        // changes, verification codes and password reset. The JSON for these carries the user's
        // credentials and codes, which is why postJsonParm logs only the path.
        postJsonParm("mine/register.do",json,callback);
    }

    @Override
    public void modifyProfile(String json, GenericsCallback<String> callback) {
        postJsonParm("mine/modifyProfile.do",json,callback);
    }

    @Override
    public void updateOrg(String json, GenericsCallback<String> callback) {
        postJsonParm("mine/updateOrg.do",json,callback);
    }

    @Override
    public void sendVerifyCode(String json, GenericsCallback<String> callback) {
        postJsonParm("mine/sendVerifyCode.do",json,callback);
    }

    @Override
    public void checkVerifyCode(String json, GenericsCallback<String> callback) {
        postJsonParm("mine/checkVerifyCode.do",json,callback);
    }

    @Override
    public void resetPassword(String json, GenericsCallback<String> callback) {
        postJsonParm("mine/resetPassword.do",json,callback);
    }

    @Override
    public void modifyMobile(String json, GenericsCallback<String> callback) {
        postJsonParm("mine/modifyMobile.do",json,callback);
    }

    @Override
    public void getAppVersion(String json, GenericsCallback<String> callback) {
        // Posts like every other operation here. The JSON it sends decides which version data the
        // server returns, since the method adds nothing of its own.
        postJsonParm("version/getAppVersion.do",json,callback);
    }

    @Override
    public void getMedical(String json, GenericsCallback<String> callback) {
        postJsonParm("serve/getMedical.do",json,callback);
    }

    @Override
    public void sendReport(String json, GenericsCallback<String> callback) {
        postJsonParm("mine/sendReport.do",json,callback);
    }

    @Override
    public void getUserList(String json, GenericsCallback<String> callback) {
        // Paths under manager/ cover user and organisation administration. The employee list just
        // below is the exception in this block, posting under employee/ instead.
        postJsonParm("manager/getUserList.do",json,callback);
    }

    @Override
    public void searchUser(String json, GenericsCallback<String> callback) {
        postJsonParm("manager/searchUser.do",json,callback);
    }

    @Override
    public void addUser(String json, GenericsCallback<String> callback) {
        postJsonParm("manager/addUser.do",json,callback);
    }

    @Override
    public void getOrgAllServeList(String json, GenericsCallback<String> callback) {
        postJsonParm("manager/getOrgAllServeList.do",json,callback);
    }

    @Override
    public void getOrgUserList(String json, GenericsCallback<String> callback) {
        postJsonParm("manager/getOrgUserList.do",json,callback);
    }

    @Override
    public void getEmployeeList(String json, GenericsCallback<String> callback) {
        postJsonParm("employee/getEmployeeList.do",json,callback);
    }

    @Override
    public void addOrgUser(String json, GenericsCallback<String> callback) {
        postJsonParm("manager/addOrgUser.do",json,callback);
    }

    @Override
    public void modifyOrgUser(String json, GenericsCallback<String> callback) {
        postJsonParm("manager/modifyOrgUser.do",json,callback);
    }

    @Override
    public void getGroupServeUsers(String json, GenericsCallback<String> callback) {
        postJsonParm("serve/getGroupServeUsers.do",json,callback);
    }

    @Override
    public void getNotOpenServeList(String json, GenericsCallback<String> callback) {
        postJsonParm("serve/getNotOpenServeList.do",json,callback);
    }

    @Override
    public void openServe(String json, GenericsCallback<String> callback) {
        postJsonParm("serve/openServe.do",json,callback);
    }

    @Override
    public void getOrgList(String json, GenericsCallback<String> callback) {
        postJsonParm("manager/getOrgList.do",json,callback);
    }

    @Override
    public void addSubOrg(String json, GenericsCallback<String> callback) {
        // addSubOrg posts under manager/, but the organisation profile that follows posts under
        // mine/, so the prefix is not fixed by the method name or its neighbours.
        postJsonParm("manager/addSubOrg.do",json,callback);
    }

    @Override
    public void orgProfile(String json, GenericsCallback<String> callback) {
        postJsonParm("mine/orgProfile.do",json,callback);
    }

    @Override
    public void modifyPassword(String json, GenericsCallback<String> callback) {
        postJsonParm("mine/modifyPassword.do",json,callback);
    }

    @Override
    public void modifyGroup(String json, GenericsCallback<String> callback) {
        postJsonParm("serve/modifyGroup.do",json,callback);
    }

    @Override
    public void addGroup(String json, GenericsCallback<String> callback) {
        postJsonParm("serve/addGroup.do",json,callback);
    }

    @Override
    public void delGroup(String json, GenericsCallback<String> callback) {
        postJsonParm("serve/delGroup.do",json,callback);
    }

    @Override
    public void getOrgServe(String json, GenericsCallback<String> callback) {
        postJsonParm("serve/getOrgServe.do",json,callback);
    }

    @Override
    public void modifyOrgServe(String json, GenericsCallback<String> callback) {
        postJsonParm("serve/modifyOrgServe.do",json,callback);
    }

    @Override
    public void orderHistory(String json, GenericsCallback<String> callback) {
        postJsonParm("serve/orderHistory.do",json,callback);
    }

    @Override
    public void index(String json, GenericsCallback<String> callback) {
        // Paths under index/ serve the dashboard data, and getIndexData and getStatisticalData
        // post under the same prefix.
        postJsonParm("index/index.do",json,callback);
    }

    @Override
    public void moveUser(String json, GenericsCallback<String> callback) {
        postJsonParm("serve/moveUser.do",json,callback);
    }

    @Override
    public void searchOrgUser(String json, GenericsCallback<String> callback) {
        postJsonParm("manager/searchOrgUser.do",json,callback);
    }

    @Override
    public void getStatisticalData(String json, GenericsCallback<String> callback) {
        postJsonParm("index/getStatisticalData.do",json,callback);
    }

    /**
     * Static and independent of the singleton and of the base address: url must be a complete
     * address. The request is a GET whose body goes to fileCallBack, and nothing is logged because
     * postJsonParm is not involved.
     */
    public static void downloadApk(String url,FileCallBack fileCallBack){
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(fileCallBack);
    }

    /**
     * 获取订单列表
     * @param json
     * @param callback
     */
    @Override
    public void getOrderList(String json,GenericsCallback<String> callback) {
        // Order operations post under order/. The path segment need not match the method name; for
        // example, getOrderDetail posts to order/getServe.do.
        postJsonParm("order/getOrderList.do",json,callback);
    }

    /**
     * 服务列表
     * @param json
     * @param callback
     */
    @Override
    public void getServeList(String json, GenericsCallback<String> callback) {
        postJsonParm("order/getServeList.do",json,callback);
    }

    /**
     * 获取预约订单详情
     * @param json
     * @param callback
     */
    @Override
    public void getOrderDetail(String json, GenericsCallback<String> callback) {
        postJsonParm("order/getServe.do",json,callback);
    }

    /**
     * 重点关注用户
     * @param json
     * @param callback
     */
    @Override
    public void getWarningUserList(String json,GenericsCallback<String> callback) {
        postJsonParm("member/getWarningUserList.do",json,callback);
    }

    /**
     * 获取消息列表
     * @param json
     * @param callback
     */
    @Override
    public void getServeMessageList(String json, GenericsCallback<String> callback) {
        postJsonParm("message/getServeMessageList.do",json,callback);
    }

    @Override
    public void getTaskMessageList(String json, GenericsCallback<String> callback) {
        postJsonParm("order/getServeList.do",json,callback);
    }

    /**
     * 工作台一级界面
     * @param json
     * @param callback
     */
    @Override
    public void getIndexData(String json, GenericsCallback<String> callback) {
        postJsonParm("index/getIndexData.do",json,callback);
    }

    @Override
    public void getTodayAndMonth(String json, GenericsCallback<String> callback) {
        // These profit queries use a two-level path, order/profit/. Because postJsonParm only
        // concatenates, nested segments work without any change to the helper.
        postJsonParm("order/profit/getTodayAndMonth.do",json,callback);
    }

    @Override
    public void getPaymentByMonth(String json, GenericsCallback<String> callback) {
        postJsonParm("order/profit/getPaymentByMonth.do",json,callback);
    }

    @Override
    public void getPaymentListByMonth(String json, GenericsCallback<String> callback) {
        postJsonParm("order/profit/getPaymentListByMonth.do",json,callback);
    }

    @Override
    public void getMineMessage(String json, GenericsCallback<String> callback) {
        postJsonParm("employee/getMineMessage.do",json,callback);
    }

    @Override
    public void getLessonGroup(String json, GenericsCallback<String> callback) {
        // Lesson-group operations, including gag and removeGag, share the project/lesson/ prefix.
        // Each sends only the caller's JSON, so which group or member is affected is decided
        // entirely by that JSON.
        postJsonParm("project/lesson/getLessonGroup.do",json,callback);
    }

    @Override
    public void gag(String json, GenericsCallback<String> callback) {
        postJsonParm("project/lesson/gag.do",json,callback);
    }

    @Override
    public void removeGag(String json, GenericsCallback<String> callback) {
        postJsonParm("project/lesson/removeGag.do",json,callback);
    }

    @Override
    public void sendRemindToEmployee(String json, GenericsCallback<String> callback) {
        // The only operation under store/. It still reaches the same base address and helper as
        // the rest.
        postJsonParm("store/sendRemindToEmployee.do",json,callback);
    }

    @Override
    public void readedMessage(String json, GenericsCallback<String> callback) {
        // Message bookkeeping posts under employee/. readedMessage, deleteMessage and
        // getMineMessageCount are separate calls, so a caller that wants a fresh count after
        // reading or deleting must issue it itself.
        postJsonParm("employee/readedMessage.do",json,callback);
    }

    @Override
    public void queryDatesWithData(String json, GenericsCallback<String> callback) {
        postJsonParm("serve/queryDatesWithData.do",json,callback);
    }

    @Override
    public void getRefundOrderDetail(String json, GenericsCallback<String> callback) {
        postJsonParm("order/getRefundOrderDetail.do",json,callback);
    }

    @Override
    public void confirmRefundOrder(String json, GenericsCallback<String> callback) {
        postJsonParm("order/confirmRefundOrder.do",json,callback);
    }

    @Override
    public void submitVerifyCode(String json, GenericsCallback<String> callback) {
        // Posts to order/submitVerifyCode.do, which is separate from mine/sendVerifyCode.do and
        // mine/checkVerifyCode.do above, so the order flow and the account flow use different
        // paths.
        postJsonParm("order/submitVerifyCode.do",json,callback);
    }

    @Override
    public void getMemberList(String json, GenericsCallback<String> callback) {
        postJsonParm("member/getMemberList.do",json,callback);
    }

    @Override
    public void updateMineInfo(String json, GenericsCallback<String> callback) {
        postJsonParm("employee/updateMineInfo.do",json,callback);
    }

    @Override
    public void getMineInfo(String json, GenericsCallback<String> callback) {
        postJsonParm("employee/getMineInfo.do",json,callback);
    }

    @Override
    public void getMember(String json, GenericsCallback<String> callback) {
        postJsonParm("member/getMember.do",json,callback);
    }

    @Override
    public void getEmployee(String json, GenericsCallback<String> callback) {
        postJsonParm("employee/getEmployee.do",json,callback);
    }

    @Override
    public void leaveJob(String json, GenericsCallback<String> callback) {
        postJsonParm("employee/leaveJob.do",json,callback);
    }

    @Override
    public void getOrderCountByStatus(String json, GenericsCallback<String> callback) {
        postJsonParm("order/getOrderCountByStatus.do",json,callback);
    }

    @Override
    public void deleteMessage(String json, GenericsCallback<String> callback) {
        postJsonParm("employee/deleteMessage.do",json,callback);
    }

    @Override
    public void getMineMessageCount(String json, GenericsCallback<String> callback) {
        postJsonParm("employee/getMineMessageCount.do",json,callback);
    }

    @Override
    public void getMemberListGroupByServe(String json, GenericsCallback<String> callback) {
        postJsonParm("member/getMemberListGroupByServe.do",json,callback);
    }

    @Override
    public void readUserInfo(String json, GenericsCallback<String> callback) {
        postJsonParm("member/readUserInfo.do",json,callback);
    }

    @Override
    public void getBloodPressure(String json, GenericsCallback<String> callback) {
        // The health/ methods from here through getUran each fetch one kind of reading from its
        // own path. They share the same request shape, so the reading type is chosen only by the
        // path.
        postJsonParm("health/getBloodPressure.do",json,callback);
    }

    @Override
    public void getOxygen(String json, GenericsCallback<String> callback) {
        postJsonParm("health/getOxygen.do",json,callback);
    }

    @Override
    public void getBodyfatscale(String json, GenericsCallback<String> callback) {
        postJsonParm("health/getBodyfatscale.do",json,callback);
    }

    @Override
    public void getLunginstrument(String json, GenericsCallback<String> callback) {
        postJsonParm("health/getLunginstrument.do",json,callback);
    }

    @Override
    public void getGlucometer(String json, GenericsCallback<String> callback) {
        postJsonParm("health/getGlucometer.do",json,callback);
    }

    @Override
    public void getTemperature(String json, GenericsCallback<String> callback) {
        postJsonParm("health/getTemperature.do",json,callback);
    }

    @Override
    public void getBand(String json, GenericsCallback<String> callback) {
        postJsonParm("health/getBand.do",json,callback);
    }

    @Override
    public void getHeartRate(String json, GenericsCallback<String> callback) {
        postJsonParm("health/getHeartRate.do",json,callback);
    }

    @Override
    public void getEcg(String json, GenericsCallback<String> callback) {
        postJsonParm("health/getEcg.do",json,callback);
    }

    @Override
    public void getBloodLipid(String json, GenericsCallback<String> callback) {
        postJsonParm("health/getBloodLipid.do",json,callback);
    }

    @Override
    public void getUa(String json, GenericsCallback<String> callback) {
        postJsonParm("health/getUa.do",json,callback);
    }

    @Override
    public void getUran(String json, GenericsCallback<String> callback) {
        postJsonParm("health/getUran.do",json,callback);
    }

    @Override
    public void getHistoricalMemberList(String json, GenericsCallback<String> callback) {
        postJsonParm("member/getHistoricalMemberList.do",json,callback);
    }

    @Override
    public void modifyMemberInfo(String json, GenericsCallback<String> callback) {
        postJsonParm("member/modifyMemberInfo.do",json,callback);
    }

    @Override
    public void addPrivateOrder(String json, GenericsCallback<String> callback) {
        // Private-order operations post under custom/, the last prefix used in this class.
        postJsonParm("custom/addPrivateOrder.do",json,callback);
    }

    @Override
    public void getPrivateOrderDoctor(String json, GenericsCallback<String> callback) {
        postJsonParm("custom/getPrivateOrderDoctor.do",json,callback);
    }

    /**
     * Central path for every overriding method, so any change here affects all of them at once.
     * url is a path relative to URL, not a full address.
     */
    private void postJsonParm(String url,String json,GenericsCallback<String> callback){
        // A fresh map per call keeps concurrent requests from sharing parameters through the
        // singleton.
        Map<String,String> map = new HashMap<>();
        // The whole JSON string travels as the value of a single entry keyed "json", so its fields
        // are never split into separate entries here.
        map.put("json",json);
        // Control returns to the caller once postParm returns. The log line below therefore runs
        // after the request has been handed off, and it is skipped if postParm throws.
        NetRequest.postParm(URL+url,map, "aaa", callback);
        // The request body may carry passwords and verify codes, so only the path is logged
        LogUtil.e(TAG,"url: "+url);
    }
}

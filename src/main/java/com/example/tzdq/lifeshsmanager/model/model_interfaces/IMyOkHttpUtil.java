/*
 * Declares the requests the app can make, from login and verification codes through health
 * readings, members, orders, groups and messages to app version checks. Every method has the same
 * shape: the caller passes one params String it has already built, plus a GenericsCallback typed
 * to String. Each method returns void, so the callback is the only channel the signature gives for
 * the response. Turning the reply text into objects is left to whoever supplies the callback. Code
 * written against this interface depends on no single implementation.
 */
package com.example.tzdq.lifeshsmanager.model.model_interfaces;

import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;

/**
 * No method declares a checked exception or a return value, so callBack is the only declared
 * channel for both success and failure. The layout of params is not fixed here and must match what
 * the implementation in use expects.
 */
public interface IMyOkHttpUtil {
    //查询有数据的日期
    void queryDatesWithData(String params, GenericsCallback<String> callBack);

    //获取健康指标
    void getIndexData(String params, GenericsCallback<String> callBack);

    //获取某日的健康数据
    void getHealthData(String params, GenericsCallback<String> callBack);

    //获取体温记录
    void getTemperature(String params, GenericsCallback<String> callBack);

    //获取体重记录
    void getBodyfatscale(String params, GenericsCallback<String> callBack);

    //获取心率记录
    void getHeartRate(String params, GenericsCallback<String> callBack);

    //获取血压记录
    void getBloodPressure(String params, GenericsCallback<String> callBack);

    //获取验证码
    void sendVerifyCode(String params, GenericsCallback<String> callBack);

    //验证验证码
    void checkVerifyCode(String params, GenericsCallback<String> callBack);

    //注册
    void register(String params, GenericsCallback<String> callBack);

    // 登录
    void login(String params, GenericsCallback<String> callBack);

    // 获取企业员工（成员）列表
    void getEmployeeList(String params, GenericsCallback<String> callBack);

    // 获取企业员工（成员）信息
    void getEmployee(String params, GenericsCallback<String> callBack);

    // 查询指定服务需要关注的对象
    void getMemberListGroupByServe(String params, GenericsCallback<String> callBack);

    // 获取成员列表
    void getMemberList(String params, GenericsCallback<String> callBack);

    // 获取服务列表
    void getServeList(String params, GenericsCallback<String> callBack);

    // 获取医生的签约历史成员列表
    void getHistoricalMemberList(String params, GenericsCallback<String> callBack);

    //发送报告
    void sendReport(String params, GenericsCallback<String> callBack);

    // 修改密码
    void modifyPassword(String params, GenericsCallback<String> callBack);

    //修改手机号
    void modifyMobile(String params, GenericsCallback<String> callBack);

    //个人（成员）-信息
    void getMember(String params, GenericsCallback<String> callBack);

    //更新成员资料
    void modifyProfile(String params, GenericsCallback<String> callBack);

    //修改个人资料信息
    void modifyMemberInfo(String params, GenericsCallback<String> callBack);

    //获取用户的未开通服务列表
    void getNotOpenServeList(String params, GenericsCallback<String> callBack);

    //获取企业信息
    void getOrgList(String params, GenericsCallback<String> callBack);

    //企业资料
    void orgProfile(String params, GenericsCallback<String> callBack);

    //开通服务
    void openServe(String params, GenericsCallback<String> callBack);

    //获取私人医生服务订单（套餐）数量
    void getOrderCountByStatus(String params, GenericsCallback<String> callBack);

    //获取订单列表
    void getOrderList(String params, GenericsCallback<String> callBack);

    //获取订单历史
    void orderHistory(String params, GenericsCallback<String> callBack);

    //获取可用和过期服务
    void getOrgAllServeList(String params, GenericsCallback<String> callBack);

    //获取该服务的关注的群
    void getGroupsByServe(String params, GenericsCallback<String> callBack);

    //获取群内的服务用户
    void getGroupServeUsers(String params, GenericsCallback<String> callBack);

    // 获取企业用户列表
    void getOrgUserList(String params, GenericsCallback<String> callBack);

    // 新增企业用户
    void addOrgUser(String params, GenericsCallback<String> callBack);

    // 修改企业用户
    void modifyOrgUser(String params, GenericsCallback<String> callBack);

    // 搜索企业员工（成员）
    void searchOrgUser(String params, GenericsCallback<String> callBack);

    // 全局搜索医生用户
    void searchUser(String params, GenericsCallback<String> callBack);

    // 新增私人医生订单
    void addPrivateOrder(String params, GenericsCallback<String> callBack);

    // 查询用户列表
    void getUserList(String params, GenericsCallback<String> callBack);

    //更新服务关注群信息：
    void modifyGroup(String params, GenericsCallback<String> callBack);

    //删除服务关注群：
    void delGroup(String params, GenericsCallback<String> callBack);

    //注册群
    void addGroup(String params, GenericsCallback<String> callBack);
    //修改成员服务

    void modifyOrgServe(String params, GenericsCallback<String> callBack);

    //移动成员到另一个部门
    void moveUser(String params, GenericsCallback<String> callBack);

    //将员工设置为离职状态的接口
    void leaveJob(String params, GenericsCallback<String> callBack);

    //向员工发送提醒
    void sendRemindToEmployee(String params, GenericsCallback<String> callBack);

    // 新增组织-成员
    void addUser(String params, GenericsCallback<String> callBack);

    // 获取个人设备列表
    void getBand(String params, GenericsCallback<String> callBack);

    // 查询血糖信息
    void getGlucometer(String params, GenericsCallback<String> callBack);

    // 查询血脂信息
    void getBloodLipid(String params, GenericsCallback<String> callBack);

    // 查询尿常规数据
    void getUa(String params, GenericsCallback<String> callBack);

    // 查询尿酸数据
    void getUran(String params, GenericsCallback<String> callBack);

    // 查询心电信息
    void getEcg(String params, GenericsCallback<String> callBack);

    // 查询血氧信息
    void getOxygen(String params, GenericsCallback<String> callBack);

    // 查询肺功能信息
    void getLunginstrument(String params, GenericsCallback<String> callBack);

    /**
     * Has the same contract as its neighbours: a prebuilt params String goes in, and a String
     * result is delivered to callBack. It sits among the device calls, just before getMedicalList.
     */
    void getMedical(String params, GenericsCallback<String> callBack);

    // 可绑定设备列表接口
    void getMedicalList(String params, GenericsCallback<String> callBack);

    // 获取体检列表
    void getPhysicalsList(String params, GenericsCallback<String> callBack);

    // 获取月付款信息列表
    void getPaymentByMonth(String params, GenericsCallback<String> callBack);

    // 获取具体日期付款信息列表
    void getPaymentListByMonth(String params, GenericsCallback<String> callBack);

    // 获取内部订单详情
    void getOrderDetail(String params, GenericsCallback<String> callBack);

    // 获取退款信息
    void getRefundOrderDetail(String params, GenericsCallback<String> callBack);

    // 确认退款
    void confirmRefundOrder(String params, GenericsCallback<String> callBack);

    // 获取企业服务信息
    void getOrgServe(String params, GenericsCallback<String> callBack);

    // 获取私人医生信息
    void getPrivateOrderDoctor(String params, GenericsCallback<String> callBack);


    // 获取服务关注的群接口
    void getLessonGroup(String params, GenericsCallback<String> callBack);

    // 查询用户信息
    void getUserInfo(String params, GenericsCallback<String> callBack);

    // 给用户禁言
    void gag(String params, GenericsCallback<String> callBack);

    // 解除禁言
    void removeGag(String params, GenericsCallback<String> callBack);

    // 获取某个服务下通知消息
    void getServeMessageList(String params, GenericsCallback<String> callBack);

    // 获取某个任务下的通知消息
    void getTaskMessageList(String params, GenericsCallback<String> callBack);

    // 获取消息列表
    void getMineMessage(String params, GenericsCallback<String> callBack);

    // 获取用户未读消息统计
    void getMineMessageCount(String params, GenericsCallback<String> callBack);

    // 通知消息已读
    void readedMessage(String params, GenericsCallback<String> callBack);

    // 删除消息
    void deleteMessage(String params, GenericsCallback<String> callBack);

    // 获取所有关注的服务信息
    void getServesByUser(String params, GenericsCallback<String> callBack);

    // 查询饮食日志
    void getDietList(String params, GenericsCallback<String> callBack);


    // 更新企业详情信息的接口
    void updateOrg(String params, GenericsCallback<String> callBack);

    // 检查用户信息是否存在
    void readUserInfo(String params, GenericsCallback<String> callBack);

    // 获取预警用户列表
    void getWarningUserList(String params, GenericsCallback<String> callBack);

    // 通过环信账号获取用户信息
    void getUserByHuanxinAcount(String params, GenericsCallback<String> callBack);

    // 重置密码
    void resetPassword(String params, GenericsCallback<String> callBack);

    // 提交验证码
    void submitVerifyCode(String params, GenericsCallback<String> callBack);

    // 商家注册提交企业信息
    void addSubOrg(String params, GenericsCallback<String> callBack);

    //获取个人信息(个人首页使用)
    void getMineInfo(String params, GenericsCallback<String> callBack);

    //修改个人详细信息
    void updateMineInfo(String params, GenericsCallback<String> callBack);

    //首页
    void index(String params, GenericsCallback<String> callBack);

    //首页数据统计
    void getStatisticalData(String params, GenericsCallback<String> callBack);

    //获取今日和本月数据
    void getTodayAndMonth(String params, GenericsCallback<String> callBack);

    //获取安卓app应用的升级版本号及下载地址
    void getAppVersion(String params, GenericsCallback<String> callBack);
}

/*
 * Logs a user in to the server and then to the IM service, and reports the result to an
 * ILogin_Activity view. Login packs the credentials, the push registration id and the Android
 * release into a message. It wraps that message through InstructionUtil, serialises it with Gson
 * and posts it via the shared IMyOkHttpUtil. An accepted response fills the application's login
 * map, the saved credentials and the local user table, and then starts the IM login. The IM
 * login's listener makes the final call to loginSuccess or showErrMsg.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import android.os.Build;
import android.util.Log;

import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.LoginDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.LoginMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.UserInfoEntityManager;
import com.example.tzdq.lifeshsmanager.model.data.sharedpreferences.SharedPreferencesHelper;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.ILoginPresenter;
import com.example.tzdq.lifeshsmanager.tool.IMHelper;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.ILogin_Activity;
import com.google.gson.Gson;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class LoginPresenterImpl implements ILoginPresenter{

    String TAG=getClass().getCanonicalName();
    private ILogin_Activity mLoginView;
    public LoginPresenterImpl(ILogin_Activity iLogin_activity) {
        mLoginView=iLogin_activity;
    }
    /**
     * Bridges IM login results to the view. The view's loginSuccess is called only from here, so a
     * server login on its own never reports success to the view.
     */
    IMHelper.OnLoginHxListener listener = new IMHelper.OnLoginHxListener() {
        @Override
        public void hxLoginSuccess() {

            mLoginView.loginSuccess();
        }

        @Override
        public void hxLoginErr(String err) {
            mLoginView.showErrMsg(err);

        }
    };

    private IMyOkHttpUtil myOkHttpUtil = MyOkHttpUtilImpl.getInstance();



    @Override
    public void Login(final String userName, final String passWord) {



        LoginMsgBean instruction = new LoginMsgBean();
        instruction.setUserName(userName);
        instruction.setPassword(passWord);
        // The push agent's registration id is read again at every login and sent as the device
        // token, together with the OS release string such as "9".
        PushAgent mPushAgent = PushAgent.getInstance(MyApplication.getInstance());
        String device_token = mPushAgent.getRegistrationId();
        instruction.setDeviceToken(device_token);
        instruction.setCurrentVersion(Build.VERSION.RELEASE);

        // InstructionUtil wraps the message in the common upload envelope, and the server receives
        // the JSON of that envelope rather than of the bare message.
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(instruction);
        String jsonString = new Gson().toJson(upLoadBean);
        // userName and passWord are final because the callback captures them: they are stored only
        // after the server accepts the login.
        myOkHttpUtil.login(jsonString,new GenericsCallback<String>() {
            @Override
            public void onError(int errorCode, String errorMes, Call call, Exception e) {
                Log.e(TAG,"登录失败："+errorMes);

                mLoginView.showErrMsg(errorMes);
            }

            @Override
            public void onResponse(String response) {
                // 返回内容含令牌和环信密码，不写入日志
                Log.e(TAG,"登录返回");

                // checkMsgError judges success from the response body, so a delivered HTTP
                // response can still take the error branch.
                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                if(!errorBean.isError()){
                    Log.e(TAG,"登录成功");
                    // Every value is read from the first element of data. An empty data list makes
                    // get(0) throw before anything is saved.
                    LoginDataBean dataBean = new Gson().fromJson(response, LoginDataBean.class);


                    Map<String,String> userInfo = new HashMap<>();
                    // MyApplication.setLoginInfo stores these keys. The IM account name comes from
                    // the user code and the IM password from getHuanxinPwd.
                    userInfo.put("userId", dataBean.getData().get(0).getUserId());
                    userInfo.put("token",dataBean.getData().get(0).getToken());
                    userInfo.put("userName", userName);
                    userInfo.put("orgId",dataBean.getData().get(0).getOrgId());
                    userInfo.put("orgStatus", dataBean.getData().get(0).getOrgStatus());
                    userInfo.put("hxUserName",dataBean.getData().get(0).getUserCode());
                    userInfo.put("hxPwd", dataBean.getData().get(0).getHuanxinPwd());
                    userInfo.put("userType", dataBean.getData().get(0).getUserType());
                    //保存用户信息
                    MyApplication.getInstance().setLoginInfo(userInfo);
                    SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(MyApplication.getInstance());
                    // Only credentials the server has accepted are written here, so getLocalInfo
                    // returns those of the last accepted login.
                    sharedPreferencesHelper.saveUserNameAndPwd(userName,passWord);
                    // The listener is registered before loginToHuanXin runs so that the IM result
                    // reaches this presenter's view.
                    IMHelper.getInstance().setLoginIMListener(listener);
                    IMHelper.getInstance().loginToHuanXin(dataBean.getData().get(0).getUserCode(),dataBean.getData().get(0).getHuanxinPwd());

                    //登录成功后，保存用户信息到数据库
                    saveUserInfoToDB(dataBean);
                }else{
                    // On a server-reported failure the view shows the message, and nothing is
                    // saved and no IM login starts.
                    mLoginView.showErrMsg(errorBean.getMsg());
                }
            }
        });

    }

    /**
     * Copies the first data element, including its nested address, into a new UserInfoEntity and
     * passes it to updateByUserIdForBaseInfo. The district is stored as the county. A null address
     * makes the getAddress() calls throw before the write.
     */
    private void saveUserInfoToDB(LoginDataBean dataBean ) {
        UserInfoEntityManager userInfoEntityManager = UserInfoEntityManager.getInstance();
        UserInfoEntity userInfo = new UserInfoEntity();
        userInfo.setCity(dataBean.getData().get(0).getAddress().getCity());
        userInfo.setProvince(dataBean.getData().get(0).getAddress().getProvince());
        userInfo.setStreet(dataBean.getData().get(0).getAddress().getStreet());
        userInfo.setCounty(dataBean.getData().get(0).getAddress().getDistrict());
        userInfo.setSex(dataBean.getData().get(0).getSex());
        userInfo.setOrgName(dataBean.getData().get(0).getOrgName());
        userInfo.setOrgType(dataBean.getData().get(0).getOrgType());
        userInfo.setName(dataBean.getData().get(0).getRealName());
        userInfo.setMobile(dataBean.getData().get(0).getMobile());
        userInfo.setWorkMobile(dataBean.getData().get(0).getTel());
        userInfo.setPhoto(dataBean.getData().get(0).getPhoto());
        userInfo.setEmail(dataBean.getData().get(0).getEmail());
        userInfo.setEmailVerified(dataBean.getData().get(0).getEmailVerified());
        userInfo.setHuanXinPwd(dataBean.getData().get(0).getHuanxinPwd());
        userInfo.setMobileVerified(dataBean.getData().get(0).getMobileVerified());
        userInfo.setToken(dataBean.getData().get(0).getToken());
        userInfo.setUserCode(dataBean.getData().get(0).getUserCode());
        userInfo.setOrgId(dataBean.getData().get(0).getOrgId());
        userInfo.setUserType(dataBean.getData().get(0).getUserType());
        userInfo.setType(dataBean.getData().get(0).getType());
        userInfo.setOrgStatus(dataBean.getData().get(0).getOrgStatus());

        userInfoEntityManager.updateByUserIdForBaseInfo(userInfo);
}

    @Override
    public Map<String, Object> getLocalInfo() {
        // Returns whatever saveUserNameAndPwd last stored, read through a new helper built on the
        // application context.
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(MyApplication.getInstance());
        Map<String, Object> info = sharedPreferencesHelper.getUserNameAndPwd();
        return info;
    }

}

/*
 * Asks the server whether a newer build of the app exists and tells the splash view where to go
 * next. getAppVersion wraps the app name and the installed version code in the shared upload
 * envelope, serialises it with Gson and sends it with the shared callback. That callback compares
 * the first returned version with getVersionCode. It then calls jumpActivity either with the
 * download URL and the new version or with an empty URL and 0. Transport failures go to showErrMsg
 * instead, so each request ends in either a jump or an error message.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.GetAppVersionDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetAppVersionMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.ISplashPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.ISplash_Activity;
import com.google.gson.Gson;

import okhttp3.Call;

public class SplashPresenterImpl implements ISplashPresenter {
    private String TAG = getClass().getName();
    private ISplash_Activity appVersionView;
    private IMyOkHttpUtil myOkHttpUtil;

    public SplashPresenterImpl(ISplash_Activity appVersion) {
        appVersionView = appVersion;
        myOkHttpUtil = MyOkHttpUtilImpl.getInstance();
    }

    @Override
    public void getAppVersion() {
        GetAppVersionMsgBean msgBean = new GetAppVersionMsgBean();
        msgBean.setAppName("LifeshsManager.apk");
        // The version code travels as a decimal string built from getVersionCode, so it is "0"
        // when the package lookup fails.
        msgBean.setVersion(getVersionCode() + "");
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        Gson gson = new Gson();
        String json = gson.toJson(upLoadBean);
        myOkHttpUtil.getAppVersion(json, callback);
    }

    /**
     * Created once per presenter and reused by every getAppVersion call; it reads appVersionView
     * only when a reply arrives, so the view passed to the constructor must still be usable then.
     */
    GenericsCallback<String> callback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            appVersionView.showErrMsg(errorMes);
        }

        @Override
        public void onResponse(String response) {
            if (!MsgErrorBeanUtil.getInstance().checkMsgError(response).isError()) {
                Gson gson = new Gson();
                GetAppVersionDataBean dataBean = gson.fromJson(response, GetAppVersionDataBean.class);
                // Only the first data entry is considered. Example: installed code 5 and server
                // "7" gives jumpActivity(url, 7); server "5" or "3" gives jumpActivity("", 0).
                int version = Integer.valueOf(dataBean.getData().get(0).getVersion());
                if (version > getVersionCode()) {
                    appVersionView.jumpActivity(dataBean.getData().get(0).getUrl(), version);
                } else {
                    appVersionView.jumpActivity("", 0);
                }
            } else {
                // An error-flagged reply is not shown as an error; the view simply proceeds the
                // same way as when no newer version exists.
                appVersionView.jumpActivity("", 0);
            }
        }
    };

    /**
     * Reads versionCode of the running package through the application instance; on
     * NameNotFoundException it prints the trace and returns the initial 0, which makes any server
     * version above 0 count as newer.
     */
    public int getVersionCode() {
        PackageManager manager;
        PackageInfo info = null;
        int vCode = 0;
        manager = MyApplication.getInstance().getPackageManager();
        try {
            info = manager.getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
            vCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return vCode;
    }
}

/*
 * Performs app-wide library setup each time it is started: the chat SDK via IMHelper, QR scanning
 * display, the image picker, a default OkHttp client for OkHttpUtils, and share platform settings.
 * Everything works off the MyApplication singleton. Because the work sits in onStartCommand,
 * starting the service again repeats the whole setup.
 */
package com.example.tzdq.lifeshsmanager.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.dreamliner.simplifyokhttp.OkHttpUtils;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.tool.IMHelper;
import com.example.tzdq.lifeshsmanager.utils.GalleryFinalInit;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import okhttp3.OkHttpClient;

/**
 * Explain: 初始化服务
 */

public class InitService extends Service {
    private MyApplication instance;
    private String TAG=getClass().getSimpleName();
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding is not supported.
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        instance=MyApplication.getInstance();
        //初始化环信
        initIM();
        //初始化二维码识别相关
        ZXingLibrary.initDisplayOpinion(instance);
        //初始化图片选择
        GalleryFinalInit.getInstance().init();
        //OkHttp工具
        OkHttpClient okHttpClient=new  OkHttpClient.Builder()
                .build();
        OkHttpUtils.initClient(okHttpClient);
        //分享
        UMShareAPI.get(instance);
        initUmConfig();

        return super.onStartCommand(intent, flags, startId);
    }
    private void initIM() {
        // 初始化环信聊天
        int pid = android.os.Process.myPid();
        String processAppName = MyApplication.getInstance().getAppName(pid);
        // The chat helper is created only in the process whose name equals the package name, so
        // the app's other processes do not create it again.
        if (processAppName != null && processAppName.equalsIgnoreCase("com.example.tzdq.lifeshsmanager")) {
            IMHelper.getInstance();
        }
    }
    private void initUmConfig() {
        PlatformConfig.setWeixin("", "");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("", "", "http://sns.whalecloud.com");
    }
}

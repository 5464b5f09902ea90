/*
 * Holds fixed settings shared across the app: the main service and weather base addresses, upload
 * type and version strings, the picture folder under external storage, the offline error page
 * asset and the APK file name. Each is static, so it is read without an instance.
 */
package com.example.tzdq.lifeshsmanager.config;

import android.os.Environment;

/**
 * 配置文件
 * 填写与项目相关的配置信息
 */

public class Config {
    /*service*/
    public static final String ADDRESS = "http://www.healthapp.example/mapp/";
    /**
     * Base address for weather requests, kept apart from the main service address above.
     */
    public static final String WEATHERAPI = "http://wthrcdn.etouch.cn/WeatherApi";

    //上传类型
    public static final String UPLOAD_TYPE = "APP_A";

    //本地图片存储路径
    public final static String LOCAL_IMG_PATH = Environment.getExternalStorageDirectory()
            .getPath() + "/healthapp/picture";

    //上传版本
    public static final String UPLOAD_VERSION = "1.6.0";
    //邀请下载地址
    public static final String INVITE_DOWN_LOAD = "";
    //错误页面
    public static final String ERROR_URL = "file:///android_asset/error.html";
    //apk文件名
    public static final String APK_NAME = "HealthAppManager.apk";
}

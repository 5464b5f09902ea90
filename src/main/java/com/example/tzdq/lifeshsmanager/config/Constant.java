/*
 * Collects string and int constants used as keys and codes: request method names, fragment and
 * chart item keys, paging and message-skip type keys, intent extra keys, login-side role codes and
 * account verification results. As interface fields they are implicitly public, static and final,
 * so any class can reference them directly.
 */
package com.example.tzdq.lifeshsmanager.config;

/**
 * 常量
 */

public interface Constant {

    String GETWEATHERDATA = "getWeatherData";

/*用户管理*/
    //首页数据
    String GETINDEXDATA = "getIndexData";

    /*任务消息*/
    //消息列表
    String GETTASKMESSAGELIST = "getTaskMessage";

    /*------分隔线-----*/
    //用户管理fragment
    String FRAGMENT_BLOOD_PRESSURE = "bloodPressure";
    /**
     * Same value as FRAGMENT_ITEM_BLOOD_OXYGEN, so a lookup on the string alone cannot tell this
     * fragment key from that item key.
     */
    String FRAGMENT_BLOOD_OXYGEN = "bloodOxygen";
    String FRAGMENT_ECG = "ecg";
    String FRAGMENT_BLOOD_LIPID = "bloodLipid";
    String FRAGMENT_BODY_FAT = "bodyFat";
    String FRAGMENT_GLUCOSE_METER = "glucoseMeter";
    String FRAGMENT_TEMPERATURE_METER = "temperatureMeter";
    String FRAGMENT_LUNG_INSTRUMENT = "lungInstrument";
    String FRAGMENT_URIC_ACID = "uricAcid";
    String FRAGMENT_WRIST_STRAP = "wristStrap";
    String FRAGMENT_URINE_ANALYZER = "urineAnalyzer";

    /*Fragment item*/
    String FRAGMENT_ITEM_HEART_RATE = "HeartRate";
    String FRAGMENT_ITEM_DIASTOLIC = "diastolic";
    String FRAGMENT_ITEM_SYSTOLIC = "systolic";
    String FRAGMENT_ITEM_BLOOD_OXYGEN = "bloodOxygen";
    String FRAGMNET_ITEM_STEP = "step";
    String FRAGMENT_ITEM_STROKE_RISK = "StrokeRisk";
    //血脂
    String FRAGMENT_ITEM_TOTAL_CHOLESTEROL = "totalCholesterol";
    String FRAGMENT_ITEM_TRIGLYCERIDE = "triglyceride";
    //尿常规仪
    String FRAGMENT_ITEM_URINE_PH = "urine_PH";
    String FRAGMENT_ITEM_URINE_SG = "urine_sg";

    String TYPE_STARTINDEX = "startIndex";
    String TYPE_ENDINDEX = "endIndex";
    String TYPE_MSGSKIP = "msgSkip";
    /**
     * These two hold Chinese text rather than camel-case keys, so editing the wording changes the
     * value itself.
     */
    String TYPE_CHAT = "立即沟通";
    String TYPE_READ = "立即查看";

    /*intent传值*/
    //key
    String KEY_ID = "id";
    String KEY_BEAN = "bean";
    String KEY_DATE = "date";
    String KEY_TITLE_NAME = "titleName";
    String KEY_FRAGMENT = "fragmentKey";
    //parcelable对象
    String KEY_PARCELABLE = "parcelable";

    //三端登陆类型
    String SERVICEENGINEER = "1";
    /**
     * Role codes repeat values across login sides: SERVICEENGINEER and STORES are both "1",
     * ADMINISTRATORS and MECHANISM both "0", INDIVIDUALSTORES and SUPERAUTHORITY both "2", so a
     * raw code matches several constants at once.
     */
    String STORES = "1";
    String INDIVIDUALSTORES = "2";
    String ADMINISTRATORS = "0";
    String MECHANISM = "0";
    String SUPERAUTHORITY = "2";
    //账号验证结果
    String ACCOUNTVERIFYFail = "-1";
    String ACCOUNTVERIFYDEFAULT = "0";
    String ACCOUNTVERIFYSUCCEED = "1";
    String ACCOUNTVERIFYREPEAT = "";
    /**
     * Store role codes are ints, unlike the string codes above, and take the distinct values 1 to
     * 4.
     */
    int STOREADMINISTRATOR = 2;
    int STORESERVICEENGINEER = 3;
    int STORESUPERADMINISTRATOR = 1;
    int STOREADMINISTRATORINDIVIDUAL = 4;
    String DATA_NORMAL = "0";
}

/*
 * Static checks for user input plus small date and time helpers. The only shared state is
 * lastClickTime, which isFastClick guards with the class lock.
 */
package com.example.tzdq.lifeshsmanager.utils;

import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 数据校验与格式工具
 */
public class DataUtil {

    /** 两次点击的最小间隔(毫秒) */
    private static final long CLICK_INTERVAL = 1000;
    /**
     * Time of the last accepted click on the elapsedRealtime clock; 0 means no click has been
     * accepted yet.
     */
    private static long lastClickTime;

    /** true when the text is not null and not blank */
    public static boolean checkStrNotNull(String str) {
        return str != null && str.trim().length() > 0;
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /** true when the whole text matches the regular expression */
    public static boolean isStringRegular(String str, String regular) {
        return str != null && Pattern.matches(regular, str);
    }

    /** 手机号 */
    public static boolean isPhone(String phone) {
        return isStringRegular(phone, "^1[3-9]\\d{9}$");
    }

    /** 手机号或固定电话(区号可带 -) */
    public static boolean isCall(String call) {
        // A landline such as "0755-12345678" matches: a 0, three more area digits, an optional
        // dash and eight digits.
        return isPhone(call) || isStringRegular(call, "^0\\d{2,3}-?\\d{7,8}$");
    }

    /** 金额:非负数,至多两位小数 */
    public static boolean isMoney(String money) {
        // For example, "12.5" and "12" pass, while "12." and ".5" fail.
        return isStringRegular(money, "^\\d+(\\.\\d{1,2})?$");
    }

    /** 身份证号:15位数字,或17位数字加数字/X */
    public static boolean isIdNumber(String idNumber) {
        return isStringRegular(idNumber, "^(\\d{15}|\\d{17}[\\dXx])$");
    }

    /**
     * Returns true when the click may be handled: at least CLICK_INTERVAL has passed since the
     * last accepted click.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Trace: a click accepted at 5000 and another at 5600 gives false and keeps 5000, so a
        // click at 6000 is accepted again.
        if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /** minutes → {hours, minutes} */
    public static int[] getHoursAndMinute(int minutes) {
        // Integer division: 135 gives {2, 15}, and a negative input gives negative parts, so -75
        // gives {-1, -15}.
        return new int[]{minutes / 60, minutes % 60};
    }

    /** 今天,如 2017年05月08日 */
    public static String getYearMonthDay() {
        // A new SimpleDateFormat is made on every call, since its instances are not safe to share
        // between threads.
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date());
    }

    /** 今天,如 2017-05-08(请求所用格式) */
    public static String getYearMonthDayXg() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}

package com.example.tzdq.lifeshsmanager.utils;

import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Checks of values and input formats, today's date, and a guard against double clicks.
 */
public class DataUtil {
    private static final String MOBILE = "^1[3-9]\\d{9}$";
    /** landline with an optional area code, e.g. 010-12345678 or 0755 1234567 */
    private static final String TEL = "^(0\\d{2,3}[- ]?)?[2-9]\\d{6,7}$";
    private static final int MIN_CLICK_DELAY = 1000;
    private static long lastClickTime = -MIN_CLICK_DELAY;

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** true for a string that is neither null nor blank */
    public static boolean checkStrNotNull(String str) {
        return str != null && str.trim().length() > 0;
    }

    /** minutes as {hours, remaining minutes}, e.g. 135 gives {2, 15} */
    public static int[] getHoursAndMinute(int minutes) {
        return new int[]{minutes / 60, minutes % 60};
    }

    /** today as yyyy年MM月dd日 */
    public static String getYearMonthDay() {
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
    }

    /** today as yyyy-MM-dd */
    public static String getYearMonthDayXg() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static boolean isPhone(String str) {
        return isStringRegular(str, MOBILE);
    }

    /** a mobile or a landline number */
    public static boolean isCall(String str) {
        return isStringRegular(str, MOBILE) || isStringRegular(str, TEL);
    }

    /** a 15-digit, or 18-character (last one may be X) identity card number */
    public static boolean isIdNumber(String str) {
        return isStringRegular(str, "^\\d{15}$|^\\d{17}[0-9Xx]$");
    }

    /** an amount with at most two decimals, e.g. 12, 0.5, 99.90 */
    public static boolean isMoney(String str) {
        return isStringRegular(str, "^(0|[1-9]\\d*)(\\.\\d{1,2})?$");
    }

    /** the whole string matches the pattern; null never does */
    public static boolean isStringRegular(String str, String regex) {
        return str != null && Pattern.matches(regex, str);
    }

    /**
     * Despite its name, true means the click may go ahead: at least a second has passed since
     * the last click that was let through.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}

package com.example.tzdq.lifeshsmanager.utils.device_history;

import android.text.TextUtils;

public class JudgeDataUtil {
    /**
     * The dash between a range's bounds: one after a digit or point, so that a negative lower
     * bound keeps its sign, as in "-2-3".
     */
    private static final String RANGE_DASH = "(?<=[\\d.])\\s*-";

    /*
   * 判断正负值区间值是否正常
   * */
    public static boolean judgeNormal(String strArea, String strData) {
        // An empty range or empty data counts as abnormal.
        if (TextUtils.isEmpty(strArea) || TextUtils.isEmpty(strData))
            return false;

        // A bare "-" means no range was given, so any data passes.
        if (strArea.equals("-")) {//判断空情况 {-}
            return true;
        }

        String[] split = strArea.split(RANGE_DASH);

        // Both bounds are inclusive: with range "3.5-5.5", data "5.5" passes and "5.6" fails.
        if (Float.valueOf(strData) >= Float.valueOf(split[0]) &&
                Float.valueOf(strData) <= Float.valueOf(split[1])) {
            return true;
        }

        return false;
    }

    /**
     * @param data     实际得到的数据
     * @param dataArea 数据值范围
     * @return 返回该值是否正常，无法解析时视为正常
     */
    public static boolean IsNormal(String data, String dataArea) {
        // Any failure to parse, including null input or a range without an upper bound, counts as
        // normal here, unlike judgeNormal.
        try {
            String[] normalArray = dataArea.split(RANGE_DASH);
            //判断该值是否在标准范围内
            if (Float.valueOf(data) >= Float.valueOf(normalArray[0]) &&
                    Float.valueOf(data) <= Float.valueOf(normalArray[1])) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return true;
        }
    }
}

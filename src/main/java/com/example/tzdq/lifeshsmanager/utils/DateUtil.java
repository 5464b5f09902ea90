/*
 * Static helpers that format, parse and slice date strings, mostly converting between "yyyy-MM-dd"
 * and "yyyy年MM月dd日". Two shared SimpleDateFormat instances back several methods, while others
 * build a format per call. The substring helpers cut at fixed character positions, so they expect
 * input in exactly these shapes.
 */
package com.example.tzdq.lifeshsmanager.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 */

public class DateUtil {
    /**
     * Shared by compare, parseDate, getStr, changeTime and changeTime2.
     */
    private static SimpleDateFormat commonDF = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * 比较两个日期的先后
     *
     * @param date1
     * @param date2
     * @return date1晚于date2时返回true
     */
    public static boolean compare(String date1, String date2) {
        Date d1 = null, d2 = null;
        try {
            d1 = commonDF.parse(date1);
            d2 = commonDF.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // True only when date1 is strictly later; equal dates give t = 0 and return false.
        long t = d1.getTime() - d2.getTime();
        return t > 0;
    }

    /**
     * 获取当前日期 yyyy-MM-dd
     */
    public static String getNowDateNor() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = format.format(new Date());
        return nowDate;
    }

    /**
     * 获取当前日期 yyyy-MM
     */
    public static String getNowDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String nowDate = format.format(new Date());
        return nowDate;
    }

    /**
     * 获取当前月份的第一1号
     */
    public static String getDefaultFirstDay() {
        return getNowDate() + "-01";
    }

    /**
     * 将String日期解析成Date
     */
    public static Date parseDate(String date) {
        Date dateOk = null;
        try {
            dateOk = commonDF.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateOk;
    }

    public static int getNowYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getNowMonth() {
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 将yyyyMMdd格式日期转为MM-dd格式
     */
    public static String getStr(String timeStamp) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyyMMdd");
        Date date = null;
        try {
            date = sdr.parse(timeStamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reformats to yyyy-MM-dd and drops the first five characters, the year and dash, leaving
        // MM-dd.
        String dataok = commonDF.format(date);
        return dataok.substring(5, dataok.length());
    }

    /**
     * 获取当前日期 yyyy年MM月dd日
     */
    public static String getNowDateStr() {
        String nowDate = dateFormat.format(new Date());
        return nowDate;
    }

    public static String getDateStr(int y, int m, int d) {
        String m2 = "";
        // Pads single-digit month and day with a zero so the result matches commonDF's pattern;
        // e.g. m 3 and d 9 give "-03-09" after the year.
        if (m < 10) {
            m2 = "0" + m;
        } else {
            m2 = "" + m;
        }
        String d2 = "";
        if (d < 10) {
            d2 = "0" + d;
        } else {
            d2 = "" + d;
        }
        return y + "-" + m2 + "-" + d2;
    }

    public static String getMonthFromYM(String str) {
        // Skips the year and dash of a yyyy-MM string, then drops a leading zero, e.g. "07"
        // becomes "7" while "12" stays.
        String strOk = str.substring(5, str.length());
        if (strOk.substring(0, 1).equals("0")) {
            strOk = strOk.substring(1, strOk.length());
        }
        return strOk;
    }

    public static String getMonthFromYMD(String str) {
        // Characters 5 and 6 are the month of yyyy-MM-dd; a leading zero is removed as in
        // getMonthFromYM.
        String strOk = str.substring(5, 7);
        if (strOk.substring(0, 1).equals("0")) {
            strOk = strOk.substring(1, strOk.length());
        }
        return strOk;
    }

    public static String getFirstDayOfMonth(String str) {
        // Appends "01" directly, so the given string must already end with any separator wanted
        // before the day.
        return str + "01";
    }

    /**
     * yyyy年MM月dd日转为yyyy-MM-dd
     */
    public static String changeTime(String yyyymmdd) {
        Date date;
        // Starts empty, so input that does not match yyyy年MM月dd日 returns "" after the stack trace
        // is printed.
        String str = "";
        try {
            date = dateFormat.parse(yyyymmdd);
            str = commonDF.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Reverse of changeTime: yyyy-MM-dd to yyyy年MM月dd日, returning "" when parsing fails.
     */
    public static String changeTime2(String yyyy_mm_dd) {
        Date date;
        String str = "";
        try {
            date = commonDF.parse(yyyy_mm_dd);
            str = dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String getFirstDay(String ymd) {
        // Replaces the last two characters, the day, with "01", keeping whatever separator
        // precedes them.
        return ymd.substring(0, ymd.length() - 2) + "01";
    }

    public static String getDayFromYMD(String ymd) {
        // Returns everything from character 8, the day of yyyy-MM-dd, keeping any leading zero.
        String strOk = ymd.substring(8, ymd.length());
        return strOk;
    }

}

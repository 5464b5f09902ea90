/*
 * Holds a weather-service request address as a mutable static string.
 */
package com.example.tzdq.lifeshsmanager.tool.OkhttpNet;

/**
 * Description:请求地址
 */

public class HttpUrl {
    public static String BASE_WEATHER_URL = "http://apis.baidu.com/apistore/weatherservice/cityname";
}

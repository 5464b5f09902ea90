/*
 * Location result callback: a location string on success, or an error message on failure.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface ILocationListener {
    void getLocationSucceed(String location);//获取定位成功
    void getLocationFail(String err);//获取定位失败
}

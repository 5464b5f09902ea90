/*
 * Presenter contract for a personal center screen: caching name and avatar locally, checking phone
 * and ID number strings, and submitting to the server.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface IPersonCenterPresent {

    /**
     * 保存到本地
     */
    void saveToCache(String name, String avatar);

    /**
     * 数据检查
     */
    void checkPhone(String phone);

    /**
     * 提交服务器
     */
    void saveDataToServer();

    void checkIDNumber(String idNumber);
}

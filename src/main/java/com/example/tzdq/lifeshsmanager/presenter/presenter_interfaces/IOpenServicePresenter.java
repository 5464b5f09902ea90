/*
 * Contract for opening, reading and changing an organisation's service. Pricing arrives as
 * has/price String pairs for free, time, month and year. The modify call adds orgServeId ahead of
 * serveId.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface IOpenServicePresenter {
    void openServe(String serveId, String hasFree, String freeDate, String hasTime, String timePrice, String hasMonth, String monthPrice, String hasYear, String yearPrice, String classify, String about);//开通服务

    void getOrgServe(String orgServerId);//获取机构服务

    void modifyOrgServe(String orgServeId, String serveId, String hasFree, String freeDate, String hasTime, String timePrice, String hasMonth, String monthPrice, String hasYear, String yearPrice, String classify, String about);//修改机构服务
}

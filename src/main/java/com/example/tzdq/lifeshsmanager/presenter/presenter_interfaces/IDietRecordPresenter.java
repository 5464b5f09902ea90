package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * Returns void, so the diet data has to reach the view some other way.
 */
public interface IDietRecordPresenter {

    /**
     * 根据服务Id和用户Id获取饮食数据
     *
     * @param userId
     * @param serveId
     */
    void getWebDataDiet(String userId, String serveId);
}

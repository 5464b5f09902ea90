package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * Abnormal or warning list for one user and serve, with userId first.
 */
public interface IMemberAbnormalPresenter {

    /**
     * 加载异常/警告列表信息
     *
     * @param userId
     * @param serveId
     */
    void requestABList(String userId, String serveId);
}

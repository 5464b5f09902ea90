package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * Each member field is edited separately, so changing both needs two calls.
 */
public interface IModifyMemberInfoPresenter {

    /**
     * 改变用户疾病名称
     *
     * @param userId
     * @param coursePast
     */
    void modifyMemberUserDiseasesName(String userId, String coursePast);

    /**
     * 改变备注
     *
     * @param userId
     * @param remarks
     */
    void modifyMemberUserRemark(String userId, String remarks);
}

package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * Member lookup. The parameter is named employeeId, though the method is getMember.
 */
public interface IGetMemberPresenter {

    /**
     * 获取用户信息
     *
     * @param employeeId 用户id
     */
    void getMember(String employeeId);

}

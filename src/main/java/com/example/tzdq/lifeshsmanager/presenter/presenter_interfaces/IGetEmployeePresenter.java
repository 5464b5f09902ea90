/*
 * Presenter contract for loading one employee by id, plus a leave-job request by member id.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface IGetEmployeePresenter {

    /**
     * 获取用户信息
     *
     * @param employeeId 用户id
     */
    void getEmployee(String employeeId);

    void leaveJob(String memberId);
}

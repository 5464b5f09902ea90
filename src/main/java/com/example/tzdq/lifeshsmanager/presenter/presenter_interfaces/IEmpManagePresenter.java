package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * Paged employee list and search. Both take page then number, and the compiler cannot catch a swap
 * of the two ints.
 */
public interface IEmpManagePresenter {

    /**
     * 获取员工列表
     *
     * @param page   页码
     * @param number 数量
     */
    void getEmployeeList(int page, int number);

    /**
     * 搜索员工
     *
     * @param page    页码
     * @param number  数量
     * @param keyWord 搜索关键字
     */
    void searchEmployee(int page, int number, String keyWord);


}

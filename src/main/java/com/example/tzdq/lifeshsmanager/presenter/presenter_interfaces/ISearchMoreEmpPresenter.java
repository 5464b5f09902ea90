package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * Page index and page size are Strings here, unlike the int paging elsewhere in this package.
 */
public interface ISearchMoreEmpPresenter {

    /**
     * 获取人员列表数据
     *
     * @param mobile    手机号码
     * @param pageIndex 页码
     * @param pageSize  页面条数
     */
    void getMemberList(String mobile, String pageIndex, String pageSize);

}

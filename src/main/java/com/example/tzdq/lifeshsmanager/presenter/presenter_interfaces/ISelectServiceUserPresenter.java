/*
 * Presenter contract for choosing service users. It checks and returns a selection, marks
 * previously chosen members as selected, and loads candidates from the server.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

import com.example.tzdq.lifeshsmanager.model.bean.GroupServeUsersBean;

import java.util.List;

public interface ISelectServiceUserPresenter {

    /**
     * 检查数据并返回
     *
     * @param dataBeans 源数据
     */
    void getSelectData(List<GroupServeUsersBean> dataBeans);

    /**
     * 获取已选择的成员，改变其布尔值
     *
     * @param serveIds 已选择的成员
     */
    void setLastData(List<GroupServeUsersBean> serveIds);

    /**
     * Takes a service id, unlike the other two methods, which work on GroupServeUsersBean lists.
     */
    void getDataFromServer(String serveId);
}

/*
 * View callback for system messages: a message count passed as a string, a message list, an empty
 * state, and separate notices for read and deleted messages.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.SystemMsgListDataBean;

import java.util.List;

public interface ISystemMsgFragment extends IErrInterface{
    void getMineMessageCount(String msgCount);
    void getSystemMsgSucceed(List<SystemMsgListDataBean.DataBean> list);
    void showEmptyView();
    void sysMessageIsRead();
    void sysMessageIsDelete();
}

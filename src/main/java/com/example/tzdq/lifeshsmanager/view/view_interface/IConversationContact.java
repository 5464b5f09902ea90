/*
 * Groups the presenter and view contracts for the conversation list and group detail screens. Both
 * presenters inherit a group-info lookup by token and group id. The conversation presenter also
 * loads recent contacts and groups from two id lists.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GetServeUserByHuanxinAcountDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GroupInfoBean;

import java.util.List;

public interface IConversationContact {

    interface IBaseGroupPresenter {
        void getGroupInfo(String token, String groupId);//获取群的信息
    }

    interface IConversationPresenter extends IBaseGroupPresenter{
        void getConversationInfo(List<String> strUserId, List<String> strGroupId);//获取最近聊天的客户和群信息
        /**
         * Returns the data directly rather than through a view callback, so the presenter must
         * already hold the loaded users when this is called.
         */
        GetServeUserByHuanxinAcountDataBean.DataBean getUserInfo(String userId);//在当前用户中获取某个具体的信息
    }

    interface IGroupDetailPresenter extends IBaseGroupPresenter{

    }

    interface IConversationListState {
        void showLoading();
        void closeLoading();
    }

    interface IGroupDetailView extends IConversationListState{
        void getGroupInfoSuccess(GroupInfoBean groupInfoBean);//服务器返回群组信息
        void showMsg(String info);
    }

    /**
     * Declares its own loading methods instead of extending IConversationListState, so its
     * implementations are not of that type.
     */
    interface IConversationView {
        void showLoading();
        void closeLoading();
        void getGroupInfoSuccess(GroupInfoBean bean);
        void showMsg(String info);
    }
}

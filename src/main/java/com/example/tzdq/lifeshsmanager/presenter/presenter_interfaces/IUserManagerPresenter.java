/*
 * Presenter contract for user management. Search and list loading each take a single request bean
 * rather than separate parameters.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

import com.example.tzdq.lifeshsmanager.model.bean.GetUserListMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.SearchUserMsgBean;

public interface IUserManagerPresenter {
    void searchUser(SearchUserMsgBean searchUserMsgBean);

    void getUserList(GetUserListMsgBean getUserListMsgBean);
}

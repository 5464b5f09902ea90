/*
 * Success and failure callbacks, each carrying a string message, for listing all users and for
 * fuzzy searching them.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface IUserManager_Activity{
    //获取全部用户
    void getUserListSucceed(String msg);
    void getUserListFailed(String msg);
    //模糊搜索用户
    void searchUserSucceed(String msg);
    void searchUserFailed(String msg);
}

/*
 * Contract for employee forms. Every field, sex and birthday included, comes as a String. The
 * modify call takes a userId but no address, username or password.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface IAddEmployeePresenter {
    void saveDataToServer(String realName, String mobile, String sex, String birthday, String address, String userType, String photo, String username, String password, String email, String tel);//添加员工

    void modifyDataToServer(String userId, String realName, String mobile, String sex, String birthday, String userType, String photo, String email, String tel);//修改员工
}

package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

import java.util.Map;

/**
 * Login plus reading saved credentials.
 */
public interface ILoginPresenter {
    /**
     * 登录
     *
     * @param userName 用户名
     * @param pwd      密码
     */
    void Login(String userName, String pwd);

    /**
     * 从本地获取用户名密码
     *
     * @return 数据bean
     */
    Map<String, Object> getLocalInfo();
}

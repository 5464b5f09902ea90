package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * The new password is passed twice so the two entries can be compared before the change.
 */
public interface IModifyPasswordPresenter {

    /**
     * 检查数据并修改密码
     *
     * @param oldPwd
     * @param newPwd
     * @param newPwdRepeat
     */
    void modifyPassword(String oldPwd, String newPwd, String newPwdRepeat);
}

package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * The repeated password lets both entries be compared before anything is submitted.
 */
public interface IResetPasswordPresenter {

    /**
     * 检查提交信息并提交服务器
     *
     * @param phone        手机号
     * @param newPwd       新密码
     * @param repeatPwd    重复密码
     */
    void resetPassword(String phone, String newPwd, String repeatPwd);
}

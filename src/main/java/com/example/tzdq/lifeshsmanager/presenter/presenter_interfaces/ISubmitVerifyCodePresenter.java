package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * The code type is an int here, while IVerifyCodePresenter passes it as a String.
 */
public interface ISubmitVerifyCodePresenter {

    /**
     * 根据验证码类型判断是否验证成功
     * @param codeType 验证码类型
     * @param s 验证码
     */
    void getIsSubmitSuccess(int codeType, String s);
}

package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * Sends and checks codes, and stops sending. checkVerifyCode takes type, code, mobile, unlike
 * IModifyPhonePresenter's code, phone, type.
 */
public interface IVerifyCodePresenter {

    /**
     * 发送验证码
     *
     * @param mobile 手机号码
     * @param type   验证码类型
     */
    void sendVerifyCode(String mobile, String type);

    /**
     * 检测验证码
     *
     * @param voiceType 验证码类型
     * @param code      验证码
     * @param mobile    手机号码
     */
    void checkVerifyCode(String voiceType, String code, String mobile);

    /**
     * 关闭发送
     */
    void closeSendCount();
}

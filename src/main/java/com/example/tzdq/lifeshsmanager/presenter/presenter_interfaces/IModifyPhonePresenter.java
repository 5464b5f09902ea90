package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

import com.example.tzdq.lifeshsmanager.model.bean.ModifyMobileMsgBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IVerifyCodeCallBack;

/**
 * Also extends IVerifyCodeCallBack, so an implementation must implement that callback's methods as
 * well.
 */
public interface IModifyPhonePresenter extends IVerifyCodeCallBack {

    /**
     * 发送验证码
     *
     * @param phoneNum 手机号码
     * @param type     验证码类型
     */
    void sendVerifyCode(String phoneNum, String type);


    /**
     * 检查验证码
     *
     * @param code     验证码
     * @param phoneNum 手机号码
     * @param type     验证码类型
     */
    void checkVerifyCode(String code, String phoneNum, String type);

    /**
     * 修改手机号码
     *
     * @param modifyMobileMsgBean 用户信息bean
     */
    void modifyPhone(ModifyMobileMsgBean modifyMobileMsgBean);

}

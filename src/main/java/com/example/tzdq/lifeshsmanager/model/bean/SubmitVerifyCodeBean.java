/*
 * Submits the verification code entered for one order. orderId is an int here, matching
 * ServiceOrderRcyBean.DataBean.getOrderId.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 提交订单核销码
 */
public class SubmitVerifyCodeBean extends BaseMsgBean {
    private int orderId;//订单id
    private String verifyCode;//核销码

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}

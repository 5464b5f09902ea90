/*
 * Reminds a staff member to deal with an order. Besides the order and staff ids it carries the
 * member's name and the service name, all as strings, so the int employeeId of ServiceOrderRcyBean
 * must be converted first.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 提醒服务师处理订单
 */
public class WarnMessageBean extends BaseMsgBean {
    private String orderId;//订单id
    private String employeeId;//服务师id
    private String realName;//会员姓名
    private String subject;//服务名

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}

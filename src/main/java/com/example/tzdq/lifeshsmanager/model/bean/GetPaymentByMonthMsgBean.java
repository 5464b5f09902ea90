/*
 * Request bean holding a month string; its field is package-private, so same-package code can also
 * set it directly.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

public class GetPaymentByMonthMsgBean extends BaseMsgBean {
    String month;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}

/*
 * Mutable holder of one phone string, null until setPhone is called.
 */
package com.example.tzdq.lifeshsmanager.model.eventbus;

/**
 * 绑定的新手机号
 */
public class BindPhoneMagEvent {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 聊天对象
 */
public class ImUserInfoBean {
    private String userName;//环信id

    public String getUserName() {
        return userName;
    }
}

/*
 * Pairs a chat user name with a nickname. Both are fixed by the constructor and exposed only
 * through getters, so they never change after construction.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 聊天对象
 */
public class ImUserInfoBean {
    private String userName;//环信id
    private String nickName;

    public ImUserInfoBean(String userName, String nickName) {
        this.userName = userName;
        this.nickName = nickName;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }
}

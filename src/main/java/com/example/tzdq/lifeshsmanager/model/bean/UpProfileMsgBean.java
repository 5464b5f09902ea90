/*
 * Updates only about, address and expertise of the user's own profile. All three are given
 * together in the constructor, and there are no setters.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 修改个人简介、地址和擅长领域
 */
public class UpProfileMsgBean extends BaseMsgBean {
    private String about;//自我描述
    private String address;//文书送达地址
    private String expertise;//擅长领域

    public UpProfileMsgBean(String about, String address, String expertise) {
        this.about = about;
        this.address = address;
        this.expertise = expertise;
    }
}

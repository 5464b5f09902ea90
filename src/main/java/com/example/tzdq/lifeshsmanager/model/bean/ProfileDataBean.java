package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 我的页面的个人资料
 */
public class ProfileDataBean {
}

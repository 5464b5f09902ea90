package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 用户个人信息的返回
 */
public class GetUserInfoDataBean {
}

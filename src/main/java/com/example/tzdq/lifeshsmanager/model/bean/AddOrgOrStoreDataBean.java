package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 添加机构或门店的返回，只检查status/msg
 */
public class AddOrgOrStoreDataBean {
}

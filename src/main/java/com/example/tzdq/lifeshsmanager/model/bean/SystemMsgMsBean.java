package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 健康消息点击消息或查看更多，传递参数到下一页
 */
public class SystemMsgMsBean {
}

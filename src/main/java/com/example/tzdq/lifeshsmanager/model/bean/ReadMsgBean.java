/*
 * A request naming a message, and optionally an order, to be marked as read.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 *ReadMsgBean
 *点击消息然后传消息id给服务器设为已读
 */
public class ReadMsgBean  extends BaseMsgBean{
    private String messageId;//消息id
    /**
     * Set only by the two-argument constructor and has no getter or setter. With the one-argument
     * constructor it stays null.
     */
    private String orderNum;
    public ReadMsgBean(String messageId) {
        this.messageId = messageId;
    }


    public ReadMsgBean(String messageId, String orderNum) {
        this.messageId = messageId;
        this.orderNum = orderNum;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}

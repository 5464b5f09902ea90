/*
 * Immutable count. IMHelper posts it with the SDK's total unread count after each received batch
 * and each deletion.
 */
package com.example.tzdq.lifeshsmanager.model.eventbus;

/**
 * 聊天(服务)消息未读数变化
 */
public class ServiceUnReadMsgCountEvent {
    private int msgCount;

    public ServiceUnReadMsgCountEvent(int msgCount) {
        this.msgCount = msgCount;
    }

    public int getMsgCount() {
        return msgCount;
    }
}

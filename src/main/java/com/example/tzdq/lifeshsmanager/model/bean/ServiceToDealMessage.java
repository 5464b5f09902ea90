/*
 * Event carrying a list position and whether the verification at that position succeeded, so the
 * receiving list can update that one row.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * EventBus 消息：列表中 position 处订单的核销结果
 */
public class ServiceToDealMessage {
    private int position;
    private boolean success;

    public ServiceToDealMessage(int position, boolean success) {
        this.position = position;
        this.success = success;
    }

    /**
     * Both values are fixed at construction; this getter returns position.
     */
    public int getPostion() {
        return position;
    }

    public boolean isSuccess() {
        return success;
    }
}

/*
 * Immutable holder of one int count, fixed in the constructor, with a getter only.
 */
package com.example.tzdq.lifeshsmanager.model.eventbus;

/**
 * 系统消息未读数变化
 */
public class SystemUnReadCountEvent {
    private int count;

    public SystemUnReadCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}

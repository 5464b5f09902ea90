/*
 * The silence state here is a String, not a boolean as in GroupSilenceEvent, and it stays null
 * until setSilence() runs.
 */
package com.example.tzdq.lifeshsmanager.model.eventbus;

/**
 * 更新某个群的禁言状态
 */
public class SilenceStatusEvent {
    private String silence;

    public String getSilence() {
        return silence;
    }

    public void setSilence(String silence) {
        this.silence = silence;
    }
}

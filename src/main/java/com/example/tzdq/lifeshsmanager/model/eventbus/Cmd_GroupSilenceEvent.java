/*
 * Mutable holder for one chat message object, which stays null until setMessage() is called.
 */
package com.example.tzdq.lifeshsmanager.model.eventbus;

import com.hyphenate.chat.EMMessage;

public class Cmd_GroupSilenceEvent {
    private EMMessage message;

    public EMMessage getMessage() {
        return message;
    }

    public void setMessage(EMMessage message) {
        this.message = message;
    }
}

/*
 * Pairs a group id with a silence flag; with no constructor arguments, the id is null and the flag
 * false until the setters run.
 */
package com.example.tzdq.lifeshsmanager.model.eventbus;

public class GroupSilenceEvent {
    private String groupId;
    private boolean silence;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public boolean isSilence() {
        return silence;
    }

    public void setSilence(boolean silence) {
        this.silence = silence;
    }
}

/*
 * Carries one action name string, given to the constructor and replaceable by setActionName().
 */
package com.example.tzdq.lifeshsmanager.model.eventbus;

public class SimpleMessageEvent {
    private String actionName;
    public SimpleMessageEvent(String actionName){
        this.actionName=actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }
}

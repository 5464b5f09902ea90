/*
 * Wraps a single action string, stored as menuAction, that the constructor takes and
 * setMenuAction() can replace.
 */
package com.example.tzdq.lifeshsmanager.model.eventbus;

public class DeviceMenuEvent {
    private String menuAction;
    public DeviceMenuEvent(String action){
        this.menuAction=action;
    }

    public String getMenuAction() {
        return menuAction;
    }

    public void setMenuAction(String menuAction) {
        this.menuAction = menuAction;
    }
}

/*
 * Immutable carrier of one boolean, toLogin, fixed at construction and with no setter.
 */
package com.example.tzdq.lifeshsmanager.model.eventbus;

public class LoginEvent {
    private boolean toLogin;

    public LoginEvent(boolean toLogin) {
        this.toLogin = toLogin;
    }

    public boolean isToLogin() {
        return toLogin;
    }
}

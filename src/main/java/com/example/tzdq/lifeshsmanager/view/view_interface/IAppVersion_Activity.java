/*
 * Version-check callbacks: either a message with an integer code to act on, or a network error
 * message.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface IAppVersion_Activity {

    void jumpActivity(String message, int code);

    void showNetErrMsg(String errMsg);
}

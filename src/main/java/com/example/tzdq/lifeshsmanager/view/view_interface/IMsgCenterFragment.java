/*
 * Message center fragment callback for the service unread count, plus inherited errors.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface IMsgCenterFragment extends IErrInterface {

    void getServiceUnreadCount(int count);
}

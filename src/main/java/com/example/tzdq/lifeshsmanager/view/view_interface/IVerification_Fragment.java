/*
 * View callback that gets its data as one string or is told to show empty.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface IVerification_Fragment extends IErrInterface {
    void showRcyData(String data);
    void showEmptyView();
}

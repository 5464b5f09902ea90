/*
 * Confirm and cancel callbacks for a custom alert dialog.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface IOnMyAlertDialogListener {
    void myAlertOkListener();//确定
    void myAlertCancelListener();//取消
}

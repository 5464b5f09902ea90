/*
 * Listener with one callback for the alert's OK action and one for cancel.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface OnMyAlertDialogListener {
    void myAlertOkListener();
    void myAlertCancelListener();
}

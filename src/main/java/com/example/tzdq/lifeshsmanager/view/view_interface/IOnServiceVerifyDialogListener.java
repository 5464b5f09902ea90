/*
 * Service verification dialog listener, with one hook for verifying and one for cancelling.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

/**
 * @Describe 服务认证的监听器
 */

public interface IOnServiceVerifyDialogListener {
    void onVerifyClick();
    void onCancelClick();
}

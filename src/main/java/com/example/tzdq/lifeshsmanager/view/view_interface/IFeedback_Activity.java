/*
 * Feedback screen callback: submission success, with failures reported through the inherited error
 * methods.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

/**
 * @Describe 意见反馈
 */

public interface IFeedback_Activity extends IErrInterface {
    void submitSucceed();
}

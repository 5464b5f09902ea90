/*
 * Generic view callbacks: loading on and off, then a failure message or a typed result.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface BaseQuickView<T> {
    void showLoading();
    void closeLoading();
    void isDefeat(String errMsg);
    void isSuccess(T success);
}

/*
 * Forwards the message unchanged to ToastUtil.showToast and adds no behaviour.
 */
package com.example.tzdq.lifeshsmanager.utils;

/**
 * Short toast from any thread; the same as ToastUtil.
 */
public class MyToast {

    public static void showToast(String msg) {
        ToastUtil.showToast(msg);
    }
}

/*
 * Holds the status and message of a server answer. getErr trims the status before parsing, so " 12
 * " gives 12, while null (whose trim throws) or "ok" give -1.
 */
package com.example.tzdq.lifeshsmanager.tool.OkhttpNet;

/**
 * The server's answer envelope as an error: {"status": "...", "msg": "...", "data": ...}.
 */
public class DataErrorMes {

    private String status;
    private String msg;

    /**
     * The status as a number; -1 when it is missing or not numeric.
     */
    public int getErr() {
        try {
            return Integer.parseInt(status.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public String getMsg() {
        return msg;
    }
}

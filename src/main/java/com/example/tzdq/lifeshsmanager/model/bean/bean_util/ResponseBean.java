/*
 * Generic answer envelope whose subclasses fix T and may add fields. With private fields and no
 * setters, status, msg and the list are filled only by parsing; data stays null when the answer
 * has no data key.
 */
package com.example.tzdq.lifeshsmanager.model.bean.bean_util;

import java.util.List;

/**
 * The server's answer envelope: status, msg and the data list.
 */
public class ResponseBean<T> {

    private String status;
    private String msg;
    private List<T> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}

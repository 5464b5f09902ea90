/*
 * An Exception that carries an int code beside its message; the code is fixed when the exception
 * is built and read back with getCode.
 */
package com.example.tzdq.lifeshsmanager.tool.OkhttpNet;

/**
 * A request error with the server's (or a local) code and message.
 */
public class SqException extends Exception {

    private final int code;

    public SqException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

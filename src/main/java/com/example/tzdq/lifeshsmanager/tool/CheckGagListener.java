/*
 * isGag calls exactly one of these, synchronously on the caller's thread.
 */
package com.example.tzdq.lifeshsmanager.tool;

/**
 * Answer of IMHelper.isGag: whether the given group members are muted.
 */
public interface CheckGagListener {
    void getGagStatus(Boolean gagStatus);

    void requestFail(String msg);
}

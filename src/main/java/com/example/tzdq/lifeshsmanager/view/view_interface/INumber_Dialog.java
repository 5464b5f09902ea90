/*
 * Callback from a number dialog reporting the newly chosen integer.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface INumber_Dialog {
    void numberChange(int num);
}

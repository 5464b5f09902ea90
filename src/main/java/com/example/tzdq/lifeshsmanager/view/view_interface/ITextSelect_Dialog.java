/*
 * Callback that receives the selected text as a string.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface ITextSelect_Dialog {
    void textSelected(String msg);
}

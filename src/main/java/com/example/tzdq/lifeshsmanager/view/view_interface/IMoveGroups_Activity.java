/*
 * Move-to-group screen callback: one success hook plus inherited error reporting.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface IMoveGroups_Activity extends IErrInterface{
    void successShow();
}

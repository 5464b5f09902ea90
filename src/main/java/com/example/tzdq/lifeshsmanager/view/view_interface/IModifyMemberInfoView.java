/*
 * Member info edit callbacks: one parameterless success hook and inherited error reporting.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface IModifyMemberInfoView extends IErrInterface {
    void success();
}

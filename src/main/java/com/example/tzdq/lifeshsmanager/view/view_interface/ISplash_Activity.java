/*
 * View callback whose jumpActivity takes an archive manage ID string and an int flag.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface ISplash_Activity extends IErrInterface{
    void jumpActivity(String archiveManageID, int flag);
}

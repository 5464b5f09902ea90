/*
 * Listener that receives a saved name together with start and end time strings.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface IpopSaveListener {
    void popSaveData(String name, String startTime, String endTime);
}

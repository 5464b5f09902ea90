/*
 * Callback that reports which item was clicked, by its int index.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface IServiceType_Popuwindow{
    void clicked(int index);
}

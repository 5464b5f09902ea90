/*
 * View callback told of success, with the order case ID as a string.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface ISickDetail_Activity extends IErrInterface{
    void getDetailSucceed(String orderCasesID);
}

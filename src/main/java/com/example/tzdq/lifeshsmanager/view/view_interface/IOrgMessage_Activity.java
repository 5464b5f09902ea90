/*
 * Organization detail callback that receives every field as one of nine plain strings. The
 * argument order matters because all the parameters have the same type.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

/**
 * @Describe 组织信息的详情
 */

public interface IOrgMessage_Activity extends IErrInterface{
    void showDataView(String orgName, String orgId, String orgType, String address, String phone
            , String representative, String email, String orgIntroDetail, String orgState);
}

/*
 * Organization access-info callbacks: upload success, and a compressed image result passed as a
 * string.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

/**
 * @Describe 接入信息
 */

public interface IInputInfo_Activity extends IErrInterface {
    void uploadOrgSucceed();//上传组织成功
    void compressImgSuccess(String units);//图片压缩成功
}

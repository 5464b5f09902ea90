/*
 * Receives the outcome of a photo pick: chosen photos, or an error message.
 */
package com.example.tzdq.lifeshsmanager.utils.utils_interface;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

public interface IPhotoInfoListener {
    void photoMsg(List<PhotoInfo> photoInfoList);
    void photoErr(String errorMes);
}

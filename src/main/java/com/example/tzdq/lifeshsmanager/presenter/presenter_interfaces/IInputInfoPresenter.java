package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

import java.util.Map;

/**
 * Org info submission and image compression. The submitted fields travel as a String-to-String
 * map.
 */
public interface IInputInfoPresenter {
    /**
     * 构造提交信息
     *
     * @param map
     */
    void uploadOrgInfo(Map<String, String> map);

    /**
     * 压缩图片
     *
     * @param uri
     */
    void compressImage(String uri);
}

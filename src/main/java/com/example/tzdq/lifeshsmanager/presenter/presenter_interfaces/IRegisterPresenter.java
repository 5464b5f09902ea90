/*
 * Presenter contract with one registration call that takes its fields as a string-to-string map.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

import java.util.Map;

public interface IRegisterPresenter {

    /**
     * 注册
     *
     * @param map 注册所需集合
     */
    void register(Map<String, String> map);

}

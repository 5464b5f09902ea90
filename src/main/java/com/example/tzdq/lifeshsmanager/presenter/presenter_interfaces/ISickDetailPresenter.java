/*
 * Presenter contract with one void request that fetches a detail by record id.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface ISickDetailPresenter {

    void getDetail(String recordId);
}

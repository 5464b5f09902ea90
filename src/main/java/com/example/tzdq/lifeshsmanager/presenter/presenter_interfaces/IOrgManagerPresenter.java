/*
 * Presenter contract with one void request, getOrgList, keyed by a user id string.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface IOrgManagerPresenter {

    void getOrgList(String userId);

}

/*
 * Presenter contract with one parameterless void request, getProfile, and no other members.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface IOrgMessagePresenter {

    void getProfile();
}

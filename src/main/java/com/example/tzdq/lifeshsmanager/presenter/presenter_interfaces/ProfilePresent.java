/*
 * Presenter contract for loading a profile and saving image, name and phone to the server.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface ProfilePresent {

    void getProfile();

    void saveDataToServer(String image, String name, String phone);
}

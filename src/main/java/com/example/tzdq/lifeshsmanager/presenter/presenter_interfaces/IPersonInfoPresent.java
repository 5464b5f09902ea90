/*
 * Presenter contract with one method that stores a name, an avatar and a group id to a database.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface IPersonInfoPresent {

    void saveImUserToDB(String name, String avatar, String groupId);
}

/*
 * Contract for adding a sub-organisation or store. All thirteen form fields pass as Strings, and
 * saveToCache takes a tag and a value.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface IAddOrgOrStorePresenter {
    void addDataToServer(String type, String orgName, String licensePath, String orgType, String contacts, String contactInformation
            , String province, String city, String district, String street, String userName, String pwd, String confirmPwd);//添加子机构或门店

    void saveToCache(String inputTag, String inputData);
}

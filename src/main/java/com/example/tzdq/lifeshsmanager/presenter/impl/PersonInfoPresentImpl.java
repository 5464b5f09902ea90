/*
 * Stores an instant-messaging contact locally: saveImUserToDB builds a new ImUserInfoEntity from
 * the given id, nickname and image URL and passes it to ImUserInfoManager.updateByUserHxId.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.ImUserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.ImUserInfoManager;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IPersonInfoPresent;

public class PersonInfoPresentImpl implements IPersonInfoPresent {
    @Override
    public void saveImUserToDB(String userHxId, String nickName, String image) {
        ImUserInfoEntity newImUserInfoEntity = new ImUserInfoEntity();
        newImUserInfoEntity.setUserHxId(userHxId);
        newImUserInfoEntity.setUrl(image);
        newImUserInfoEntity.setName(nickName);
        ImUserInfoManager.getInstance().updateByUserHxId(newImUserInfoEntity);
    }
}

/*
 * Keeps the locally stored profile of the logged-in user in a table reached through the session
 * that getSession() supplies. Every insert and lookup is keyed by the user id read from
 * MyApplication at the moment of the call, so the row a method touches follows whoever is logged
 * in then. Both update methods first fetch that row with findUserByUserId(), write the new values
 * into it and save it. When no row is found they insert the passed entity instead, so they act as
 * insert-or-update.
 */
package com.example.tzdq.lifeshsmanager.model.data.greendao.manager;

import android.util.Log;

import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.data.greendao.dao.UserInfoEntityDao;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;

public class UserInfoEntityManager extends DataBaseManager {
    private static UserInfoEntityManager instance = null;
    private String TAG="UserInfoEntityManager";

    /**
     * DataBaseManager.getInstances() is called only for its side effect; its return value is
     * dropped.
     */
    private UserInfoEntityManager() {
        DataBaseManager.getInstances();
    }

    /**
     * Lazily builds the one shared instance; the second null check inside the lock stops two
     * threads that both saw null outside it from each creating one.
     */
    public static UserInfoEntityManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoEntityManager.class) {
                if (instance == null) {
                    instance = new UserInfoEntityManager();
                }
            }

        }
        return instance;
    }

    public long add(UserInfoEntity user){
        // The caller's userId is always overwritten with the current app user's id, turned into a
        // String by concatenating with "", so findUserByUserId() can find this row while that user
        // stays logged in.
        user.setUserId(MyApplication.getInstance().getUserId_2()+"");
        return  getSession().getUserInfoEntityDao().insert(user);
    }

    /**
     * Clears every row in the table, not only the current user's.
     */
    public void delete(){
        getSession().getUserInfoEntityDao().deleteAll();
    }
    public void delete(UserInfoEntity user){
        getSession().getUserInfoEntityDao().delete(user);
    }

    /*
          * 根据用户Id修改用户基本信息
          */
    public boolean updateByUserIdForBaseInfo(UserInfoEntity userInfoEntity) {
        boolean flag = false;
        UserInfoEntity user = findUserByUserId();
        if (user != null) {
            user.setCity(getNewInfo(user.getCity(), userInfoEntity.getCity()));
            user.setProvince(getNewInfo(user.getProvince(), userInfoEntity.getProvince()));
            user.setStreet(getNewInfo(user.getStreet(), userInfoEntity.getStreet()));
            user.setCounty(getNewInfo(user.getCounty(), userInfoEntity.getCounty()));
            user.setSex(getNewInfo(user.getSex(), userInfoEntity.getSex()));
            user.setOrgName(getNewInfo(user.getOrgName(), userInfoEntity.getOrgName()));
            user.setOrgType(getNewInfo(user.getOrgType(), userInfoEntity.getOrgType()));
            user.setName(getNewInfo(user.getName(), userInfoEntity.getName()));
            user.setMobile(getNewInfo(user.getMobile(), userInfoEntity.getMobile()));
            user.setWorkMobile(getNewInfo(user.getWorkMobile(), userInfoEntity.getWorkMobile()));
            user.setPhoto(getNewInfo(user.getPhoto(), userInfoEntity.getPhoto()));
            user.setEmail(getNewInfo(user.getEmail(), userInfoEntity.getEmail()));
            user.setEmailVerified(getNewInfo(user.getEmailVerified(), userInfoEntity.getEmailVerified()));
            user.setHuanXinPwd(getNewInfo(user.getHuanXinPwd(), userInfoEntity.getHuanXinPwd()));
            user.setMobileVerified(getNewInfo(user.getMobileVerified(), userInfoEntity.getMobileVerified()));
            user.setToken(getNewInfo(user.getToken(), userInfoEntity.getToken()));
            user.setUserCode(getNewInfo(user.getUserCode(), userInfoEntity.getUserCode()));
            user.setOrgId(getNewInfo(user.getOrgId(), userInfoEntity.getOrgId()));
            user.setUserType(getNewInfo(user.getUserType(), userInfoEntity.getUserType()));
            user.setType(getNewInfo(user.getType(), userInfoEntity.getType()));
            user.setOrgStatus(getNewInfo(user.getOrgStatus(), userInfoEntity.getOrgStatus()));
            update(user);
            flag = true;
        } else {
            // There is nothing to update, so the argument is inserted through add(), which also
            // stamps it with the current user id; flag stays false, so false means inserted and
            // true means an existing row was updated.
            add(userInfoEntity);
        }
        return flag;
    }

    /**
     * Merges one field: a non-null new value wins and null keeps the stored one. For example, old
     * city "X" with new null stays "X", while new "" replaces it with an empty string.
     */
    private String getNewInfo(String oldInfo, String nowInfo) {
        if (nowInfo != null) {
            return nowInfo;
        } else {
            return oldInfo;
        }
    }

    /**
     * 根据用户Id修改用户移动电话
     * @param userInfoEntity
     * @return
     */
    public boolean updateByUserIdForMobile(UserInfoEntity userInfoEntity) {
        boolean flag = false;
        UserInfoEntity user = findUserByUserId();
        if (user != null) {
            // Unlike the base-info update, the mobile is copied without a null check, so a null
            // mobile in the argument clears the stored one.
            user.setMobile(userInfoEntity.getMobile());
            update(user);
            flag = true;
        } else {
            add(userInfoEntity);
        }
        return flag;
    }

    private void update(UserInfoEntity userInfoEntity) {
        getSession().getUserInfoEntityDao().update(userInfoEntity);
    }

    /**
     * Fetches the row whose UserId equals the current app user id; unique() gives null when no row
     * matches.
     */
    public UserInfoEntity findUserByUserId(){
        UserInfoEntity user = null;
        String userId=MyApplication.getInstance().getUserId_2()+"";
        try {
            user = getSession().getUserInfoEntityDao().queryBuilder()
                    .where(UserInfoEntityDao.Properties.UserId.eq(userId)).unique();
        }catch (Exception e){
            Log.e(TAG,e.toString());
        }finally {
            return user;
        }
    }
}

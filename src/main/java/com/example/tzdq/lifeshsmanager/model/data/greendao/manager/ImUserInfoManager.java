/*
 * Reads and writes ImUserInfoEntity rows looked up by UserHxId through the session this instance
 * inherits from DataBaseManager. updateByUserHxId finds the row, rewrites it only when a field
 * differs, and inserts the entity when no row matches. getInstance() keeps one instance, created
 * under a class lock with a second null check.
 */
package com.example.tzdq.lifeshsmanager.model.data.greendao.manager;

import android.text.TextUtils;
import android.util.Log;

import com.example.tzdq.lifeshsmanager.model.data.greendao.dao.ImUserInfoEntityDao;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.ImUserInfoEntity;

/**
 * ImUser信息管理类
 * */
public class ImUserInfoManager extends DataBaseManager {


    private String TAG = "ImUserInfoManager";

    private static ImUserInfoManager instance;
    /**
     * The implicit super() opens this instance's own helper and session, which getSession() then
     * uses. The getInstances() call only makes sure the shared manager exists.
     */
    private ImUserInfoManager(){
        DataBaseManager.getInstances();
    }
    public static ImUserInfoManager getInstance(){
        if (null == instance) {
            synchronized (ImUserInfoManager.class) {
                if (null == instance) {
                    instance = new ImUserInfoManager();
                }
            }
        }
        return instance;
    }

    public long add(ImUserInfoEntity user){
        return getSession().getImUserInfoEntityDao().insert(user);
    }

    public void delete() {
        getSession().getImUserInfoEntityDao().deleteAll();
    }

    public void delete(ImUserInfoEntity user){
        getSession().getImUserInfoEntityDao().delete(user);
    }
    /**
     * Returns true when a row with the same hx id already existed, whether it was rewritten or
     * left as is, and false when the entity was inserted. A stored row whose userId is null fails
     * the userId check, so it is always rewritten with the incoming values.
     */
    public boolean updateByUserHxId(ImUserInfoEntity info) {
        boolean cunzai = true;//存在
        ImUserInfoEntity findUser = findUserByHxId(info.getUserHxId());
        if (null != findUser) {////存在
            // An empty branch here means every compared field matches, so nothing is written.
            if(   findUser.getUserHxId().equals(info.getUserHxId())
                    && TextUtils.equals(findUser.getName(), info.getName())
                    && TextUtils.equals(findUser.getUrl(), info.getUrl())
                    && findUser.getUserId() != null
                    && findUser.getUserId().equals(info.getUserId())
                    ){

            }else{//数据不一致，更新数据
                findUser.setUserHxId(info.getUserHxId());
                findUser.setName(info.getName());
                findUser.setUrl(info.getUrl());
                findUser.setUserId(info.getUserId());
                update(findUser);
            }
        }else{//不存在
            cunzai = false;
            add(info);
        }
        return cunzai;
    }
    private void update(ImUserInfoEntity user){
        getSession().getImUserInfoEntityDao().update(user);
    }



    public ImUserInfoEntity findUserByHxId(String hxId){
        ImUserInfoEntity userInfo = null;
        try {
            // unique() gives null for no match and throws when more than one row matches. That
            // exception is logged, and the return in finally hands back null.
            userInfo = getSession().getImUserInfoEntityDao().queryBuilder()
                    .where(ImUserInfoEntityDao.Properties.UserHxId.eq(hxId))
                    .unique();
        }catch (Exception e){
            Log.e(TAG,e.toString());
        }finally {
            return userInfo;
        }
    }
}

/*
 * Opens the database file "Guardian-db" through the migrating helper and keeps one DaoMaster plus
 * a current DaoSession over it; the subclasses reach their tables through getSession().
 * getInstances() lazily creates one shared instance. Every construction, including each
 * subclass's, still opens its own helper and session.
 */
package com.example.tzdq.lifeshsmanager.model.data.greendao.manager;

import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.data.greendao.dao.DaoMaster;
import com.example.tzdq.lifeshsmanager.model.data.greendao.dao.DaoSession;
import com.example.tzdq.lifeshsmanager.model.data.greendao.dao.MyGreenDaoOpenHelper;

/**
 * 数据库管理类
 * */
public class DataBaseManager {
    private static DataBaseManager mInstance;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private MyGreenDaoOpenHelper devOpenHelper;

    public DataBaseManager(){
        devOpenHelper = new MyGreenDaoOpenHelper(MyApplication.getInstance().getApplicationContext(),"Guardian-db",null);
        // getWritableDatabase() creates or upgrades the schema before the master is built, so
        // onUpgrade runs here when the stored version is lower.
        mDaoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
    }

    public static DataBaseManager getInstances(){
        if(mInstance == null){
            mInstance = new DataBaseManager();
        }
        return mInstance;
    }
    public DaoMaster getMaster(){
        return mDaoMaster;
    }

    public DaoSession getSession(){
        return mDaoSession;
    }

    /**
     * Replaces the stored session, so later getSession() calls on this instance return the new one
     * with fresh identity scopes.
     */
    public DaoSession getNewSession(){
        mDaoSession = mDaoMaster.newSession();
        return mDaoSession;
    }

    //关闭数据库
    public void close(){
        // Closes only this instance's helper; managers built separately keep their own.
        if(devOpenHelper != null){
            devOpenHelper.close();
        }
    }
}

/*
 * Opens the app database through DaoMaster.OpenHelper and, when the schema version rises, migrates
 * it step by step through MigrationHelper, one step per old version.
 */
package com.example.tzdq.lifeshsmanager.model.data.greendao.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class MyGreenDaoOpenHelper extends DaoMaster.OpenHelper{
    public MyGreenDaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * 数据库升级的操作。
     * 这个方法是每一次数据库版本号改变的时候调用的
     * @param db
     * @param oldVersion
     * @param newVersion
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The cases have no break, so the starting case runs and then falls through every later
        // step. From version 2 the version-2 and version-3 steps run; from version 1 all three
        // run. An old version with no case, such as 0 or 4, runs nothing.
        switch (oldVersion){
            case 1:
                try {
                    MigrationHelper.migrate(db, UserInfoEntityDao.class);
                    oldVersion++;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Throwing leaves onUpgrade at the failed step, so no later migration step
                    // runs.
                    throw new RuntimeException(e);
                }
            case 2:
                try {
                    MigrationHelper.migrate(db, ImUserInfoEntityDao.class
                            ,SearchRecordsEntityDao.class,
                            ServiceTypeEntityDao.class);
                    oldVersion++;
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }
            case 3:
                try {
                    MigrationHelper.migrate(db, ImUserInfoEntityDao.class);
                    oldVersion++;
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }
        }
    }
}

/*
 * Keeps a per-user list of search terms in the SearchRecordsMemEntity table. update() inserts a
 * term only when the current user has no row with exactly that name, so each term is stored once
 * per user. findRecordsByName returns the user's terms that contain the given text, and
 * deleteByUserId removes all the user's rows in one transaction. Failed queries are logged and
 * give null, or false for the existence check, instead of throwing.
 */
package com.example.tzdq.lifeshsmanager.model.data.greendao.manager;

import android.util.Log;

import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.data.greendao.dao.SearchRecordsMemEntityDao;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.SearchRecordsMemEntity;

import java.util.List;

public class SearchRecordsMemManager extends DataBaseManager {
    /**
     * The implicit superclass constructor opens this instance's own session. The getInstances()
     * call only ensures the shared manager exists.
     */
    public SearchRecordsMemManager() {
        DataBaseManager.getInstances();
    }

    private String TAG = "SearchRecordsMemManager";

    /**
     * 更新数据库
     * @param name
     */
    public void update(String name){
        // The match is exact, so saving "tea " after "tea" adds a second row.
        if(!isHasName(name)){
            SearchRecordsMemEntity entity = new SearchRecordsMemEntity();
            // Concatenating with "" stores a null id as the text "null".
            entity.setUserId(""+ MyApplication.getInstance().getUserId_2());
            entity.setName(name);
            getSession().getSearchRecordsMemEntityDao().insert(entity);
        }
    }

    public void deleteByRecords(List<SearchRecordsMemEntity> recordsEntities){
        getSession().getSearchRecordsMemEntityDao().deleteInTx(recordsEntities);
    }

    public void deleteByUserId() {
        List<SearchRecordsMemEntity> recordsEntities = findRecordsByUserIdAll();
        // A null list (failed query) or an empty one means there is nothing to delete.
        if(recordsEntities==null || recordsEntities.size() == 0){

        }else{
            deleteByRecords(recordsEntities);
        }
    }
    private boolean isHasName(String name) {
        boolean isHas = false;
        String userId = ""+ MyApplication.getInstance().getUserId_2();
        SearchRecordsMemEntity recordsEntity =null;
        try{
            // If more than one row matches, unique() throws. The exception is logged and false is
            // returned, so update() would insert again.
            recordsEntity = getSession().getSearchRecordsMemEntityDao().queryBuilder()
                    .where(SearchRecordsMemEntityDao.Properties.UserId.eq(userId),
                            SearchRecordsMemEntityDao.Properties.Name.eq(name))
                    .unique();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        } finally {
            if(null != recordsEntity){////存在
                isHas = true;
            }
            return isHas;
        }
    }

    public List<SearchRecordsMemEntity> findRecordsByUserIdAll() {
        // The id is passed here as returned, without the "" + step the other queries use.
        String userId = MyApplication.getInstance().getUserId_2();
        List<SearchRecordsMemEntity> recordsEntities = null;
        try {
            recordsEntities = getSession().getSearchRecordsMemEntityDao().queryBuilder()
                    .where(SearchRecordsMemEntityDao.Properties.UserId.eq(userId))
                    .list();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        } finally {
            return recordsEntities;
        }
    }
    /**
     * 根据name模糊搜索
     */
    public List<SearchRecordsMemEntity> findRecordsByName(String name) {
        List<SearchRecordsMemEntity> list = null;
        String userId = ""+ MyApplication.getInstance().getUserId_2();
        try{
            // The name is wrapped as %name% for LIKE, so "ea" matches both "tea" and "health". A
            // "%" or "_" inside the name also acts as a wildcard, and a null name becomes the
            // pattern %null%.
            list = getSession().getSearchRecordsMemEntityDao().queryBuilder()
                    .where(SearchRecordsMemEntityDao.Properties.UserId.eq(userId),SearchRecordsMemEntityDao.Properties.Name.like("%"+name+"%"))
                    .list();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        } finally {
            return list;
        }
    }
}

/*
 * Records search terms per user in the SearchRecordsEntity table and serves them back. update()
 * adds a term only if the current user has no row with that exact name. findRecordsByName does a
 * substring match on the user's terms. deleteByUserId clears the user's terms in a single
 * transaction. Lookups log exceptions and return null or false rather than propagating them.
 */
package com.example.tzdq.lifeshsmanager.model.data.greendao.manager;

import android.util.Log;

import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.data.greendao.dao.SearchRecordsEntityDao;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.SearchRecordsEntity;

import java.util.List;

/**
 * 搜索记录工具类
 */
public class Search_RecordsManager extends DataBaseManager{
    private String TAG = "Search_RecordsManager";
    /**
     * The implicit superclass constructor opens this instance's own session for getSession(). The
     * getInstances() call only makes sure the shared manager exists.
     */
    public Search_RecordsManager() {
        DataBaseManager.getInstances();
    }

    /**
     * 更新数据库
     * @param name
     */
    public void update(String name){
        // Duplicate check by exact name, so a term differing only by trailing space is stored
        // again.
        if(!isHasName(name)){
            SearchRecordsEntity entity = new SearchRecordsEntity();
            // With the "" + prefix, a null id is written as "null".
            entity.setUserId(""+MyApplication.getInstance().getUserId_2());
            entity.setName(name);
            getSession().getSearchRecordsEntityDao().insert(entity);
        }
    }

    public void deleteByRecords(List<SearchRecordsEntity> recordsEntities){
        getSession().getSearchRecordsEntityDao().deleteInTx(recordsEntities);
    }

    public void deleteByUserId() {
        List<SearchRecordsEntity> recordsEntities = findRecordsByUserIdAll();
        // A failed query (null) or an empty result leaves the table untouched.
        if(recordsEntities==null || recordsEntities.size() == 0){

        }else{
            deleteByRecords(recordsEntities);
        }
    }
    private boolean isHasName(String name) {
        boolean isHas = false;
        String userId = ""+MyApplication.getInstance().getUserId_2();
        SearchRecordsEntity recordsEntity =null;
        try{
            // Two or more matching rows make unique() throw. That is logged and reported as false,
            // so update() would add yet another row.
            recordsEntity = getSession().getSearchRecordsEntityDao().queryBuilder()
                    .where(SearchRecordsEntityDao.Properties.UserId.eq(userId),
                            SearchRecordsEntityDao.Properties.Name.eq(name))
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

    public List<SearchRecordsEntity> findRecordsByUserIdAll() {
        // The id goes into the query as returned, without the "" + used by the other queries here.
        String userId = MyApplication.getInstance().getUserId_2();
        List<SearchRecordsEntity> recordsEntities = null;
        try {
            recordsEntities = getSession().getSearchRecordsEntityDao().queryBuilder()
                    .where(SearchRecordsEntityDao.Properties.UserId.eq(userId))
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
    public List<SearchRecordsEntity> findRecordsByName(String name) {
        List<SearchRecordsEntity> list = null;
        String userId = ""+MyApplication.getInstance().getUserId_2();
        try{
            // The input is wrapped as %name%, so "run" matches "running" and "rerun". Any % or _
            // in it acts as a wildcard, and a null name turns into %null%.
            list = getSession().getSearchRecordsEntityDao().queryBuilder()
                    .where(SearchRecordsEntityDao.Properties.UserId.eq(userId),SearchRecordsEntityDao.Properties.Name.like("%"+name+"%"))
                    .list();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        } finally {
            return list;
        }
    }
}

/*
 * Stores the current user's provider search terms in the SearchRecordsSerEntity table. Each term
 * is kept once per user. update() inserts only after an exact user-and-name lookup finds nothing.
 * findRecordsByUserIdAll and findRecordsByName read the terms back, whole or by substring, and
 * deleteByUserId removes them all in one transaction. Query failures are logged and turned into
 * null or false results.
 */
package com.example.tzdq.lifeshsmanager.model.data.greendao.manager;

import android.util.Log;

import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.data.greendao.dao.SearchRecordsSerEntityDao;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.SearchRecordsSerEntity;

import java.util.List;

/**
 * 服务商名单数据表
 * */
public class SearchRecordsSerManager extends DataBaseManager {
    /**
     * The implicit super() runs first and opens this instance's own helper and session. The
     * getInstances() call only ensures the shared manager exists.
     */
    public SearchRecordsSerManager() {
        DataBaseManager.getInstances();
    }

    private String TAG = "SearchRecordsSerManager";

    /**
     * 更新数据库
     * @param name
     */
    public void update(String name){
        // The check is exact, so "abc" and "abc " are stored as two terms.
        if(!isHasName(name)){
            SearchRecordsSerEntity entity = new SearchRecordsSerEntity();
            // A null id from getUserId_2() is saved as the text "null" because of the "" +
            // concatenation.
            entity.setUserId(""+ MyApplication.getInstance().getUserId_2());
            entity.setName(name);
            getSession().getSearchRecordsSerEntityDao().insert(entity);
        }
    }

    public void deleteByRecords(List<SearchRecordsSerEntity> recordsEntities){
        getSession().getSearchRecordsSerEntityDao().deleteInTx(recordsEntities);
    }

    public void deleteByUserId() {
        List<SearchRecordsSerEntity> recordsEntities = findRecordsByUserIdAll();
        // Nothing is deleted when the lookup failed (null) or found no rows.
        if(recordsEntities==null || recordsEntities.size() == 0){

        }else{
            deleteByRecords(recordsEntities);
        }
    }
    private boolean isHasName(String name) {
        boolean isHas = false;
        String userId = ""+ MyApplication.getInstance().getUserId_2();
        SearchRecordsSerEntity recordsEntity =null;
        try{
            // unique() throws when two or more rows match. The catch logs the exception and the
            // method answers false.
            recordsEntity = getSession().getSearchRecordsSerEntityDao().queryBuilder()
                    .where(SearchRecordsSerEntityDao.Properties.UserId.eq(userId),
                            SearchRecordsSerEntityDao.Properties.Name.eq(name))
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

    /**查询所有*/
    public List<SearchRecordsSerEntity> findRecordsByUserIdAll() {
        // This query uses the id as returned, with no "" + step, unlike the lookups in this class.
        String userId = MyApplication.getInstance().getUserId_2();
        List<SearchRecordsSerEntity> recordsEntities = null;
        try {
            recordsEntities = getSession().getSearchRecordsSerEntityDao().queryBuilder()
                    .where(SearchRecordsSerEntityDao.Properties.UserId.eq(userId))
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
    public List<SearchRecordsSerEntity> findRecordsByName(String name) {
        List<SearchRecordsSerEntity> list = null;
        String userId = ""+ MyApplication.getInstance().getUserId_2();
        try{
            // The pattern %name% matches any name containing the text: "ma" finds "map" and
            // "summary". Wildcard characters in the input keep their LIKE meaning, and a null name
            // searches for %null%.
            list = getSession().getSearchRecordsSerEntityDao().queryBuilder()
                    .where(SearchRecordsSerEntityDao.Properties.UserId.eq(userId),
                            SearchRecordsSerEntityDao.Properties.Name.like("%"+name+"%"))
                    .list();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        } finally {
            return list;
        }
    }
}

/*
 * Replaces the current user's service-type rows with a new set. updateByUserIdForServices deletes
 * each row that findServicesByUserId returns for the user, then inserts one row per services
 * entry, paired by index with orgServeId. If the lookup fails it is logged and returns null;
 * nothing is deleted, but the inserts still run.
 */
package com.example.tzdq.lifeshsmanager.model.data.greendao.manager;

import android.util.Log;

import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.data.greendao.dao.ServiceTypeEntityDao;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.ServiceTypeEntity;

import java.util.List;

/**
 * No constructor is declared, so the implicit one runs DataBaseManager's constructor and opens
 * this instance's own session.
 */
public class ServicesEntityManager extends DataBaseManager{
    private String TAG = getClass().getSimpleName();

    public void updateByUserIdForServices(String[] services,String[] orgServeId){
         List<ServiceTypeEntity> list = findServicesByUserId();
        if(list != null){
            // Rows are deleted one by one, each in its own statement rather than in one
            // transaction.
            for (int j = 0; j < list.size(); j++) {
                delete(list.get(j));
            }
        }
        // orgServeId must be at least as long as services. With services {"a","b"} and orgServeId
        // {"x"}, index 1 throws ArrayIndexOutOfBoundsException after the old rows are deleted and
        // "a" is inserted.
        for (int i = 0; i < services.length ; i++) {
            ServiceTypeEntity serviceTypeEntity = new ServiceTypeEntity();
            serviceTypeEntity.setUserId(MyApplication.getInstance().getUserId_2());
            serviceTypeEntity.setServiceType(services[i]);
            serviceTypeEntity.setOrgServeId(orgServeId[i]);
            add(serviceTypeEntity);
        }
    }

    private Long add(ServiceTypeEntity serviceType){
        // Overwrites the id the caller set with the "" + form, so a null id is stored as "null".
        serviceType.setUserId(""+MyApplication.getInstance().getUserId_2());
        return getSession().getServiceTypeEntityDao().insert(serviceType);
    }
    private void update(ServiceTypeEntity serviceType){
        getSession().getServiceTypeEntityDao().update(serviceType);
    }
    private void delete(ServiceTypeEntity serviceType){
        getSession().getServiceTypeEntityDao().delete(serviceType);
    }

    public List<ServiceTypeEntity> findServicesByUserId() {
        String userId = ""+MyApplication.getInstance().getUserId_2();
        List<ServiceTypeEntity> services = null;
        try {
            services = getSession().getServiceTypeEntityDao().queryBuilder()
                    .where(ServiceTypeEntityDao.Properties.UserId.eq(userId))
                    .list();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        } finally {
            return services;
        }
    }
}

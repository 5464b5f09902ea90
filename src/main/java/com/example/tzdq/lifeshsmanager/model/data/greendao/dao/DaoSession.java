/*
 * Builds one greenDAO session over a single database, with a DAO for each of six entity tables.
 * The constructor takes each table's config from the shared map and clones it. It gives the clone
 * an identity scope of the requested type, then builds the DAO on that clone, owned by this
 * session, and registers it under its entity class. Configs and DAOs are final and set once;
 * clear() empties every per-session entity cache. The getters return the same DAO objects for the
 * life of the session.
 */
package com.example.tzdq.lifeshsmanager.model.data.greendao.dao;

import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.ImUserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.SearchRecordsEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.SearchRecordsMemEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.SearchRecordsSerEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.ServiceTypeEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Session-local copies of each table's config. Each one carries the identity scope, the
     * in-memory entity cache its DAO uses, so clearing them here touches only this session.
     */
    private final DaoConfig imUserInfoEntityDaoConfig;
    private final DaoConfig searchRecordsEntityDaoConfig;
    private final DaoConfig searchRecordsMemEntityDaoConfig;
    private final DaoConfig searchRecordsSerEntityDaoConfig;
    private final DaoConfig serviceTypeEntityDaoConfig;
    private final DaoConfig userInfoEntityDaoConfig;

    /**
     * One DAO per table, each built on the matching config above and bound to this session.
     */
    private final ImUserInfoEntityDao imUserInfoEntityDao;
    private final SearchRecordsEntityDao searchRecordsEntityDao;
    private final SearchRecordsMemEntityDao searchRecordsMemEntityDao;
    private final SearchRecordsSerEntityDao searchRecordsSerEntityDao;
    private final ServiceTypeEntityDao serviceTypeEntityDao;
    private final UserInfoEntityDao userInfoEntityDao;

    /**
     * The map must hold a config for all six DAO classes. If a key is missing, get() returns null
     * and the following clone() throws a NullPointerException, so construction fails before any
     * DAO is registered.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning comes before initIdentityScope, so the scope is set on this session's copy and
        // not on the config held in the shared map.
        imUserInfoEntityDaoConfig = daoConfigMap.get(ImUserInfoEntityDao.class).clone();
        imUserInfoEntityDaoConfig.initIdentityScope(type);

        searchRecordsEntityDaoConfig = daoConfigMap.get(SearchRecordsEntityDao.class).clone();
        searchRecordsEntityDaoConfig.initIdentityScope(type);

        searchRecordsMemEntityDaoConfig = daoConfigMap.get(SearchRecordsMemEntityDao.class).clone();
        searchRecordsMemEntityDaoConfig.initIdentityScope(type);

        searchRecordsSerEntityDaoConfig = daoConfigMap.get(SearchRecordsSerEntityDao.class).clone();
        searchRecordsSerEntityDaoConfig.initIdentityScope(type);

        serviceTypeEntityDaoConfig = daoConfigMap.get(ServiceTypeEntityDao.class).clone();
        serviceTypeEntityDaoConfig.initIdentityScope(type);

        userInfoEntityDaoConfig = daoConfigMap.get(UserInfoEntityDao.class).clone();
        userInfoEntityDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, since each DAO picks up the
        // identity scope from the config it is given here.
        imUserInfoEntityDao = new ImUserInfoEntityDao(imUserInfoEntityDaoConfig, this);
        searchRecordsEntityDao = new SearchRecordsEntityDao(searchRecordsEntityDaoConfig, this);
        searchRecordsMemEntityDao = new SearchRecordsMemEntityDao(searchRecordsMemEntityDaoConfig, this);
        searchRecordsSerEntityDao = new SearchRecordsSerEntityDao(searchRecordsSerEntityDaoConfig, this);
        serviceTypeEntityDao = new ServiceTypeEntityDao(serviceTypeEntityDaoConfig, this);
        userInfoEntityDao = new UserInfoEntityDao(userInfoEntityDaoConfig, this);

        // Registration maps each entity class to its DAO. AbstractDaoSession's generic methods,
        // such as insert or load given only an entity or its class, rely on this map to find the
        // right DAO.
        registerDao(ImUserInfoEntity.class, imUserInfoEntityDao);
        registerDao(SearchRecordsEntity.class, searchRecordsEntityDao);
        registerDao(SearchRecordsMemEntity.class, searchRecordsMemEntityDao);
        registerDao(SearchRecordsSerEntity.class, searchRecordsSerEntityDao);
        registerDao(ServiceTypeEntity.class, serviceTypeEntityDao);
        registerDao(UserInfoEntity.class, userInfoEntityDao);
    }
    
    /**
     * Empties the identity scope of all six tables, so entities cached in memory are dropped and
     * later reads come from the database. The DAOs themselves stay usable.
     */
    public void clear() {
        imUserInfoEntityDaoConfig.clearIdentityScope();
        searchRecordsEntityDaoConfig.clearIdentityScope();
        searchRecordsMemEntityDaoConfig.clearIdentityScope();
        searchRecordsSerEntityDaoConfig.clearIdentityScope();
        serviceTypeEntityDaoConfig.clearIdentityScope();
        userInfoEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance on every call, so all callers share this session's cache for the
     * table.
     */
    public ImUserInfoEntityDao getImUserInfoEntityDao() {
        return imUserInfoEntityDao;
    }

    public SearchRecordsEntityDao getSearchRecordsEntityDao() {
        return searchRecordsEntityDao;
    }

    public SearchRecordsMemEntityDao getSearchRecordsMemEntityDao() {
        return searchRecordsMemEntityDao;
    }

    public SearchRecordsSerEntityDao getSearchRecordsSerEntityDao() {
        return searchRecordsSerEntityDao;
    }

    public ServiceTypeEntityDao getServiceTypeEntityDao() {
        return serviceTypeEntityDao;
    }

    public UserInfoEntityDao getUserInfoEntityDao() {
        return userInfoEntityDao;
    }

}

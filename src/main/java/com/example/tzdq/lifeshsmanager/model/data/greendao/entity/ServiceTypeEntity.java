package com.example.tzdq.lifeshsmanager.model.data.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ServiceTypeEntity {
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String serviceType;
    private String orgServeId;
    @Generated(hash = -464946045)
    public ServiceTypeEntity(Long id, String userId, String serviceType, String orgServeId) {
        this.id = id;
        this.userId = userId;
        this.serviceType = serviceType;
        this.orgServeId = orgServeId;
    }
    @Generated(hash = -869082996)
    public ServiceTypeEntity() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getUserId() {
        return this.userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getServiceType() {
        return this.serviceType;
    }
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
    public String getOrgServeId() {
        return this.orgServeId;
    }
    public void setOrgServeId(String orgServeId) {
        this.orgServeId = orgServeId;
    }
}

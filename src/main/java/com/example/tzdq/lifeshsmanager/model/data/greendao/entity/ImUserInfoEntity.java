package com.example.tzdq.lifeshsmanager.model.data.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ImUserInfoEntity {
    @Id(autoincrement = true)
    private Long id;
    private String userHxId;
    private String name;
    private String url;
    private String userId;
    @Generated(hash = 1680901955)
    public ImUserInfoEntity(Long id, String userHxId, String name, String url, String userId) {
        this.id = id;
        this.userHxId = userHxId;
        this.name = name;
        this.url = url;
        this.userId = userId;
    }
    @Generated(hash = -818648372)
    public ImUserInfoEntity() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getUserHxId() {
        return this.userHxId;
    }
    public void setUserHxId(String userHxId) {
        this.userHxId = userHxId;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getUrl() {
        return this.url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String getUserId() {
        return this.userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
}

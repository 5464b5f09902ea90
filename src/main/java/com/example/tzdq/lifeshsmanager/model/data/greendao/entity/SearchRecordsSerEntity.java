package com.example.tzdq.lifeshsmanager.model.data.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SearchRecordsSerEntity {
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String name;
    @Generated(hash = -1725360205)
    public SearchRecordsSerEntity(Long id, String userId, String name) {
        this.id = id;
        this.userId = userId;
        this.name = name;
    }
    @Generated(hash = 1335714549)
    public SearchRecordsSerEntity() {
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
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
}

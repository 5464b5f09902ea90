/*
 * Holds one food image string from a diet record, with a getter and a setter.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 饮食记录里一张食物图片
 */
public class DietRecordImageBean {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

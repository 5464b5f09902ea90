/*
 * Holds one diet record row for a RecyclerView: meal type, meal time, food name, weight and kcal
 * as strings, plus a list of DietRecordImageBean images.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 定制服务--膳食记录Recyclerview数据类
 */

public class GetDietRecordRcyBean {
    //三餐时间类型
    private String dietType;
    //餐食时间
    private String dietTime;
    //摄入食物
    private String foodName;
    //食用重量
    private String foodWeight;
    //折合热量
    private String kcal;
    //图片
    private List<DietRecordImageBean> image;

    public String getDietType() {
        return dietType;
    }

    public void setDietType(String dietType) {
        this.dietType = dietType;
    }

    public String getDietTime() {
        return dietTime;
    }

    public void setDietTime(String dietTime) {
        this.dietTime = dietTime;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public String getFoodWeight() {
        return foodWeight;
    }

    public void setFoodWeight(String foodWeight) {
        this.foodWeight = foodWeight;
    }

    /**
     * Kcal stays a string, so any sum or comparison needs parsing first.
     */
    public String getKcal() {
        return kcal;
    }

    public void setKcal(String kcal) {
        this.kcal = kcal;
    }

    /**
     * The list reference is stored as given; image stays null until this is called, so readers
     * should check it before iterating.
     */
    public void setImage(List<DietRecordImageBean> image) {
        this.image = image;
    }

    public List<DietRecordImageBean> getImage() {
        return image;
    }
}

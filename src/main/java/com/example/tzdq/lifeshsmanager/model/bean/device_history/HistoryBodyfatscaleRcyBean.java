/*
 * Carries one body-fat-scale measurement as a flat list row. It holds ten measured values and ten
 * matching Area strings, plus time and status text, all as strings with no conversion. Unlike the
 * history data beans it does not extend ResponseBean, so it has no withDate and no generic
 * payload.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述: 体脂秤中转Bean
 */
public class HistoryBodyfatscaleRcyBean implements MultiItemEntity {

    /**
     * These two strings are independent of the measurement fields and get no formatting here.
     */
    private String tv_timedhm;
    private String tv_nomal;
    /**
     * The ten measured values follow, each stored exactly as set; a blank or null one stays blank
     * or null because nothing here checks it.
     */
    private String weight;
    private String axungeRatio;
    private String bmi;
    private String bodyage;
    private String whr;
    private String moisture;
    private String muscle;
    private String boneWeight;
    private String baseMetabolism;
    private String visceralFat;
    /**
     * Each of the ten values has one Area field, but the casing differs: BMIArea and WHRArea pair
     * with bmi and whr, so the accessors are getBMIArea beside getBmi and getWHRArea beside
     * getWhr. Match names carefully when mapping keys or adding fields.
     */
    private String BMIArea;
    private String weightArea;
    private String axungeRatioArea;
    private String visceralFatArea;
    private String WHRArea;
    private String bodyageArea;
    private String muscleArea;
    private String boneWeightArea;
    private String moistureArea;
    private String baseMetabolismArea;

    public String getWeightArea() {
        return weightArea;
    }

    public void setWeightArea(String weightArea) {
        this.weightArea = weightArea;
    }

    public String getAxungeRatioArea() {
        return axungeRatioArea;
    }

    public void setAxungeRatioArea(String axungeRatioArea) {
        this.axungeRatioArea = axungeRatioArea;
    }

    public String getBMIArea() {
        return BMIArea;
    }

    public void setBMIArea(String BMIArea) {
        this.BMIArea = BMIArea;
    }

    public String getVisceralFatArea() {
        return visceralFatArea;
    }

    public void setVisceralFatArea(String visceralFatArea) {
        this.visceralFatArea = visceralFatArea;
    }

    public String getWHRArea() {
        return WHRArea;
    }

    public void setWHRArea(String WHRArea) {
        this.WHRArea = WHRArea;
    }

    public String getBodyageArea() {
        return bodyageArea;
    }

    public void setBodyageArea(String bodyageArea) {
        this.bodyageArea = bodyageArea;
    }

    public String getMoistureArea() {
        return moistureArea;
    }

    public void setMoistureArea(String moistureArea) {
        this.moistureArea = moistureArea;
    }

    public String getBaseMetabolismArea() {
        return baseMetabolismArea;
    }

    public void setBaseMetabolismArea(String baseMetabolismArea) {
        this.baseMetabolismArea = baseMetabolismArea;
    }

    public String getBoneWeightArea() {
        return boneWeightArea;
    }

    public void setBoneWeightArea(String boneWeightArea) {
        this.boneWeightArea = boneWeightArea;
    }

    public String getMuscleArea() {
        return muscleArea;
    }

    public void setMuscleArea(String muscleArea) {
        this.muscleArea = muscleArea;
    }

    /**
     * visceralFat is declared last among the values but its accessors sit next to the Area ones;
     * it pairs with visceralFatArea.
     */
    public String getVisceralFat() {
        return visceralFat;
    }

    public void setVisceralFat(String visceralFat) {
        this.visceralFat = visceralFat;
    }

    public String getTv_timedhm() {
        return tv_timedhm;
    }

    public void setTv_timedhm(String tv_timedhm) {
        this.tv_timedhm = tv_timedhm;
    }

    public String getTv_nomal() {
        return tv_nomal;
    }

    public void setTv_nomal(String tv_nomal) {
        this.tv_nomal = tv_nomal;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getAxungeRatio() {
        return axungeRatio;
    }

    public void setAxungeRatio(String axungeRatio) {
        this.axungeRatio = axungeRatio;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getBodyage() {
        return bodyage;
    }

    public void setBodyage(String bodyage) {
        this.bodyage = bodyage;
    }

    public String getWhr() {
        return whr;
    }

    public void setWhr(String whr) {
        this.whr = whr;
    }

    public String getMoisture() {
        return moisture;
    }

    public void setMoisture(String moisture) {
        this.moisture = moisture;
    }

    public String getMuscle() {
        return muscle;
    }

    public void setMuscle(String muscle) {
        this.muscle = muscle;
    }

    public String getBoneWeight() {
        return boneWeight;
    }

    public void setBoneWeight(String boneWeight) {
        this.boneWeight = boneWeight;
    }

    public String getBaseMetabolism() {
        return baseMetabolism;
    }

    public void setBaseMetabolism(String baseMetabolism) {
        this.baseMetabolism = baseMetabolism;
    }

    /**
     * Returns 2 for every instance, matching the other history rows, so one adapter can mix these
     * with type-1 HistoryBaseOneBean headers.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}

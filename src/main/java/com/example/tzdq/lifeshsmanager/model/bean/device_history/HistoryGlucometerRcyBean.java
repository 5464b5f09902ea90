/*
 * Holds the text for one history row as five strings that a multi-type recycler adapter can show.
 * bloodSugar and bloodSugarArea share names with the fields of HistoryGlucometerDataBean's
 * ChildDataBean, while foodType, tv_timedhm and tv_nomal have no counterpart there.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HistoryGlucometerRcyBean implements MultiItemEntity {
    private String bloodSugarArea;
    private String foodType;
    private String tv_timedhm;
    private String tv_nomal;
    private String bloodSugar;


    public String getBloodSugarArea() {
        return bloodSugarArea;
    }

    public void setBloodSugarArea(String bloodSugarArea) {
        this.bloodSugarArea = bloodSugarArea;
    }

    public String getFoodType() {
        return foodType;
    }

    public void setFoodType(String foodType) {
        this.foodType = foodType;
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

    public String getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(String bloodSugar) {
        this.bloodSugar = bloodSugar;
    }
    /**
     * Fixed at 2 for every instance, so a multi-item adapter puts each of these rows under the
     * layout registered for type 2.
     */
    @Override
    public int getItemType() {
        return 2;
    }

}

/*
 * Holds one history row as four display strings (tv_timedhm, tv_bushu, tv_kcal and tv_kiml) for a
 * multi-type recycler adapter. None is parsed or derived from another, so unset ones read back as
 * null.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HistoryWristBandStepRcyBean implements MultiItemEntity {
    private String tv_timedhm;
    private String tv_bushu;
    private String tv_kcal;
    private String tv_kiml;

    public String getTv_timedhm() {
        return tv_timedhm;
    }

    public void setTv_timedhm(String tv_timedhm) {
        this.tv_timedhm = tv_timedhm;
    }

    public String getTv_bushu() {
        return tv_bushu;
    }

    public void setTv_bushu(String tv_bushu) {
        this.tv_bushu = tv_bushu;
    }

    public String getTv_kcal() {
        return tv_kcal;
    }

    public void setTv_kcal(String tv_kcal) {
        this.tv_kcal = tv_kcal;
    }

    public String getTv_kiml() {
        return tv_kiml;
    }

    public void setTv_kiml(String tv_kiml) {
        this.tv_kiml = tv_kiml;
    }

    /**
     * Constant 2, shared with the other history row beans.
     */
    @Override
    public int getItemType() {
        return 2;
    }

}

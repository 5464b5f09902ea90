/*
 * Holds one history row as six display strings for a multi-type recycler adapter. saturationArea
 * and heartRateArea share names with HistoryOximeterDataBean.DataBean, while tv_timedhm,
 * tv_xueyang, tv_xinlv and tv_nomal exist only here.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HistoryOximeterRcyBean implements MultiItemEntity {
    private String tv_timedhm;
    private String tv_xueyang;
    private String tv_xinlv;
    private String tv_nomal;
    /**
     * Each setter just overwrites its field with the given reference, and nothing cross-checks the
     * area strings against tv_xueyang or tv_xinlv.
     */
    private String saturationArea;

    private String heartRateArea;

    public String getSaturationArea() {
        return saturationArea;
    }

    public void setSaturationArea(String saturationArea) {
        this.saturationArea = saturationArea;
    }

    public String getHeartRateArea() {
        return heartRateArea;
    }

    public void setHeartRateArea(String heartRateArea) {
        this.heartRateArea = heartRateArea;
    }

    public String getTv_timedhm() {
        return tv_timedhm;
    }

    public void setTv_timedhm(String tv_timedhm) {
        this.tv_timedhm = tv_timedhm;
    }

    public String getTv_xueyang() {
        return tv_xueyang;
    }

    public void setTv_xueyang(String tv_xueyang) {
        this.tv_xueyang = tv_xueyang;
    }

    public String getTv_xinlv() {
        return tv_xinlv;
    }

    public void setTv_xinlv(String tv_xinlv) {
        this.tv_xinlv = tv_xinlv;
    }

    public String getTv_nomal() {
        return tv_nomal;
    }

    public void setTv_nomal(String tv_nomal) {
        this.tv_nomal = tv_nomal;
    }

    /**
     * Returns 2 for every row, matching the other history row beans.
     */
    @Override
    public int getItemType() {
        return 2;
    }

}

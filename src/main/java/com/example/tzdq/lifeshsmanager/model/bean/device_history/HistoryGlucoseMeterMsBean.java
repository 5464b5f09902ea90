/*
 * Request bean like HistoryMsBean, but msg holds GlucoseMeterMsgBean conditions. Only setters
 * exist, so the values are read straight from the fields.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.example.tzdq.lifeshsmanager.model.bean.BaseMsgBean;

import java.util.List;

/**
 * 血糖仪历史数据查询：会员id和带测量时段的查询条件
 */
public class HistoryGlucoseMeterMsBean extends BaseMsgBean {
    private String userId;
    private List<GlucoseMeterMsgBean> msg;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMsg(List<GlucoseMeterMsgBean> msg) {
        this.msg = msg;
    }
}

/*
 * Models one home page RecyclerView row of one of three kinds, named by ABTYPE, CALLMSGTYPE and
 * TASKMSYPE and chosen by the type passed to the constructor. It implements MultiItemEntity, so a
 * multi-type adapter from the BaseRecyclerViewAdapterHelper library reads getItemType to pick the
 * row layout. Each kind has its own list field, and the caller decides which list to fill.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 首页异常监控数据bean包含三部分
 */

public class HomePageRcyDataBean implements MultiItemEntity {

    public final static int ABTYPE = 1;
    public final static int CALLMSGTYPE = 2;
    public final static int TASKMSYPE = 3;

    //列表项所占跨度
    public int mSpanSize;
    /**
     * SPANSIZE is a fixed span of 1, while mSpanSize is public and can be set differently for each
     * row.
     */
    public final static int SPANSIZE = 1;
    private int mType;

    /**
     * The constructor does not check type, so a value outside the three constants above is passed
     * straight to the adapter.
     */
    public HomePageRcyDataBean(int type, int spanSize) {
        mType = type;
        mSpanSize = spanSize;
    }

    /**
     * Abnormal user list, which stays null unless set.
     */
    private List<AbnormalUserListBean.DataBean> abnormalUserList;

    public List<AbnormalUserListBean.DataBean> getAbnormalUserList() {
        return abnormalUserList;
    }

    public void setAbnormalUserList(List<AbnormalUserListBean.DataBean> abnormalUserList) {
        this.abnormalUserList = abnormalUserList;
    }

    private List<ServeMessageListBean.DataBean> serveMessageList;

    public List<ServeMessageListBean.DataBean> getServeMessageList() {
        return serveMessageList;
    }

    public void setServeMessageList(List<ServeMessageListBean.DataBean> serveMessageList) {
        this.serveMessageList = serveMessageList;
    }

    private List<TaskMessageListBean.DataBean> taskMessageList;

    public List<TaskMessageListBean.DataBean> getTaskMessageList() {
        return taskMessageList;
    }

    public void setTaskMessageList(List<TaskMessageListBean.DataBean> taskMessageList) {
        this.taskMessageList = taskMessageList;
    }

    /**
     * Returns the type given at construction; it never changes afterwards because mType has no
     * setter.
     */
    @Override
    public int getItemType() {
        return mType;
    }
}

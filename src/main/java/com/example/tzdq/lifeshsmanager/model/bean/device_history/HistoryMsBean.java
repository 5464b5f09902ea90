/*
 * Request bean for device history. userId names the member, and msg carries the query conditions,
 * each a DataBean holding page index, page size, terminal type and date, all as Strings. Only
 * setters exist, so the values are read by code that reads the fields directly.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.example.tzdq.lifeshsmanager.model.bean.BaseMsgBean;

import java.util.List;

/**
 * 设备历史数据查询：会员id和查询条件
 */
public class HistoryMsBean extends BaseMsgBean {
    private String userId;
    private List<DataBean> msg;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMsg(List<DataBean> msg) {
        this.msg = msg;
    }

    /**
     * Not static: the caller creates it with historyMsBean.new DataBean().
     */
    public class DataBean {
        /**
         * Page numbers are kept as Strings, and nothing here checks their range or format.
         */
        private String pageIndex;
        private String pageSize;
        private String terminalType;//终端类型
        private String withDate;//查询时间

        public void setPageIndex(String pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public void setWithDate(String withDate) {
            this.withDate = withDate;
        }
    }
}

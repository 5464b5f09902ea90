/*
 * Holds the response to opening a service. Each DataBean carries only the new orgServeId, which
 * stays null until filled.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 开通服务的返回
 */
public class OpenServiceDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orgServeId;//开通后的机构服务id

        public String getOrgServeId() {
            return orgServeId;
        }
    }
}

/*
 * Holds the response to a lookup by Huanxin account. Each DataBean carries only a huanxinUserName
 * string, which stays null until filled.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 环信账号对应的用户
 */
public class GetServeUserByHuanxinAcountDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String huanxinUserName;

        public String getHuanxinUserName() {
            return huanxinUserName;
        }
    }
}

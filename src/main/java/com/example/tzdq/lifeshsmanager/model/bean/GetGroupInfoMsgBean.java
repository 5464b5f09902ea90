/*
 * Request to look up a group by huanxinId or projectCode. Each has its own setter, and one left
 * unset stays null.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 按环信群id或课程编号查群组
 */
public class GetGroupInfoMsgBean extends BaseMsgBean {
    private String huanxinId;
    private String projectCode;

    public void setHuanxinId(String huanxinId) {
        this.huanxinId = huanxinId;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }
}

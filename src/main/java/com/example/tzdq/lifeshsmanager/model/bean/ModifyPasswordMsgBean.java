/*
 * Request carrying the old and the new password. Neither is checked, compared or read back in this
 * class.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 修改密码
 */
public class ModifyPasswordMsgBean extends BaseMsgBean {
    private String oldPsw;//原密码
    private String nwPsw;//新密码

    public void setOldPsw(String oldPsw) {
        this.oldPsw = oldPsw;
    }

    public void setNwPsw(String nwPsw) {
        this.nwPsw = nwPsw;
    }
}

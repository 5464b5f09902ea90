/*
 * Request parameters for looking up users by Huanxin account, taking a list of user names and a
 * list of group ids. Both lists are stored by reference as given, not copied.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

public class GetServeUserByHuanxinAcountMsgBean extends BaseMsgBean {
    private List<String> huanxinUserNames;
    private List<String> huanxinGroupIds;

    public void setHuanxinUserNames(List<String> huanxinUserNames) {
        this.huanxinUserNames = huanxinUserNames;
    }

    public void setHuanxinGroupIds(List<String> huanxinGroupIds) {
        this.huanxinGroupIds = huanxinGroupIds;
    }
}

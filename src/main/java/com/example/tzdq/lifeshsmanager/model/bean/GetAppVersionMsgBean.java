/*
 * Request for version info, carrying an app name and a version string, both set-only.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

public class GetAppVersionMsgBean extends BaseMsgBean {
    private String appName;
    private String version;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.OpenServiceDataBean;

public interface IOpenService_Activity extends IErrInterface {
    void showMsg(OpenServiceDataBean openServiceDataBean);//开通服务成功

    void showDataToView(String serveId, String hasFree, String freeDate, String hasTime, String timePrice, String hasMonth, String monthPrice, String hasYear, String yearPrice, String classify, String allClassifies, String about);

    void booleanSuccess();//修改机构服务成功
}

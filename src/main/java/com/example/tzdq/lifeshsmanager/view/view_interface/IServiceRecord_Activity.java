/*
 * View callback that receives a single order history data bean, plus the inherited IErrInterface
 * methods.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.OrderHistoryDataBean;

public interface IServiceRecord_Activity extends IErrInterface {
    void sendDataToView(OrderHistoryDataBean.DataBean bean);
}

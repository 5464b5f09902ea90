/*
 * Presenter for the income management screen that issues two independent requests: today-and-month
 * income totals and a paged order list. Each request builds a message bean, wraps it with
 * InstructionUtil, serializes it with one shared Gson and sends it through the singleton network
 * helper. Its anonymous callback checks the reply with MsgErrorBeanUtil before parsing. Results
 * and errors go to the activity view through separate methods for each request, so the two can
 * succeed or fail independently.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.GetOrderListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetOrderListMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetTodayAndMonthDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetTodayAndMonthMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IGetOrderListPresenter;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IGetTodayAndMonthPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IIncomeManagerActivity;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.Call;

public class IncomeManagerPresenterImpl implements IGetTodayAndMonthPresenter, IGetOrderListPresenter {

    private IIncomeManagerActivity mActivity;
    private IMyOkHttpUtil netUtil;
    /**
     * One Gson instance serves both serialization and parsing for every request made by this
     * presenter.
     */
    private final Gson mGson;

    public IncomeManagerPresenterImpl(IIncomeManagerActivity activity){
        mActivity = activity;
        netUtil = MyOkHttpUtilImpl.getInstance();
        mGson = new Gson();
    }

    @Override
    public void getTodayAndMonth() {

        // No fields are set on the message bean here before it is wrapped and sent.
        GetTodayAndMonthMsgBean msgBean = new GetTodayAndMonthMsgBean();
        UpLoadBean uploadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String upJonsData = mGson.toJson(uploadBean);
        netUtil.getTodayAndMonth(upJonsData, new GenericsCallback<String>() {
            @Override
            public void onError(int id, String errorMes, Call call, Exception e) {
                LogUtil.e("getTodayAndMonth", "----getTodayAndMonth  " + errorMes);
                mActivity.showIncomeErrMsg(errorMes);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(this, "----IncomeManagerPresenterImpl getTodayAndMonth  response  " + response);
                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                // Error replies whose status is "0" are dropped without notifying the view; any
                // other status shows the server's message.
                if (!errorBean.isError()) {
                    GetTodayAndMonthDataBean dataBean = mGson.fromJson(response, GetTodayAndMonthDataBean.class);
                    mActivity.setIncomeText(dataBean);
                }else{
                    if (!errorBean.getStatus().equals("0")) {
                        mActivity.showIncomeErrMsg(errorBean.getMsg());
                        LogUtil.e(this, "IncomeManagerPresenterImpl, getTodayAndMonth errorMes " + errorBean.getMsg());
                    }
                }

            }
        });
    }

    @Override
    public void getOrderList(String startDate, String endDate, int pageIndex, int pageSize) {
        GetOrderListMsgBean msgBean = new GetOrderListMsgBean();
        msgBean.setEndDate(endDate);
        msgBean.setStartDate(startDate);
        // Page numbers are turned into strings by concatenation, e.g. pageIndex 3 and pageSize 20
        // become "3" and "20".
        msgBean.setPageIndex(pageIndex+"");
        msgBean.setPageSize(pageSize+"");

        UpLoadBean uploadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String upJonsData = mGson.toJson(uploadBean);

        netUtil.getOrderList(upJonsData, new GenericsCallback<String>() {
            @Override
            public void onError(int id, String errorMes, Call call, Exception e) {
                LogUtil.e("getOrderList", "----getOrderList  " + errorMes);
                mActivity.showOrderListErrMsg(errorMes);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(this, "-----IncomeManagerPresenterImpl getOrderList  response  " + response);
                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                if (!errorBean.isError()) {
                    GetOrderListDataBean dataBean = mGson.fromJson(response, GetOrderListDataBean.class);
                    // The orders sit in the inner data list of the first element of the outer data
                    // list; only that first element is read.
                    List<GetOrderListDataBean.DataBeanX.DataBean> list = dataBean.getData().get(0).getData();
                    // A null or empty list shows the empty state instead of handing the list to
                    // the view.
                    if (list == null || list.size() == 0) {
                        mActivity.showEmptyOrderList();
                    }else {

                        mActivity.showRcyData(list);
                    }
                }else{
                    // Same status rule as the income request: errors with status "0" are not
                    // shown.
                    if (!errorBean.getStatus().equals("0")) {

                        mActivity.showOrderListErrMsg(errorBean.getMsg());
                        LogUtil.e(this, "IncomeManagerPresenterImpl, getOrderList errorMes " + errorBean.getMsg());
                    }
                }
            }
        });
    }
}

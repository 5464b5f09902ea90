/*
 * Asks the server which dates hold data for a user, a date and a query type, and hands a non-empty
 * result list to a calendar view. The three strings go into a message bean, which is wrapped by
 * InstructionUtil and serialized with the constructor's Gson before being sent. The callback
 * checks the body with MsgErrorBeanUtil before parsing it as QueryDatesWithDataDataBean. Transport
 * errors always reach showErrMsg, but body errors reach it only when their status ends in "0".
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.QueryDatesWithDataDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.QueryDatesWithDataMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IQueryDatesWithDataPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IShowDatesOnCalendar;
import com.google.gson.Gson;

import java.text.ParseException;
import java.util.List;

import okhttp3.Call;

public class QueryDatesWithDataPresenter implements IQueryDatesWithDataPresenter {
    private IMyOkHttpUtil myOkHttpUtil;
    private IShowDatesOnCalendar fragment;
    private Gson gson;

    public QueryDatesWithDataPresenter(IShowDatesOnCalendar fragment) {
        this.fragment = fragment;
        this.myOkHttpUtil = MyOkHttpUtilImpl.getInstance();
        gson = new Gson();
    }

    @Override
    public void queryDatesWithData(String userId, String quertDate, String queryType) {
        //整合Json数据
        QueryDatesWithDataMsgBean msgBean = new QueryDatesWithDataMsgBean();
        msgBean.setUserId(userId);
        msgBean.setQueryDate(quertDate);
        msgBean.setQueryType(queryType);
        //指令整合
        UpLoadBean uploadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String upload = gson.toJson(uploadBean);
        //开始访问模型
        myOkHttpUtil.queryDatesWithData(upload, new GenericsCallback<String>() {
            @Override
            public void onError(int errCode, String msg, Call call, Exception e) {
                fragment.showErrMsg(msg);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(this, "queryDatesWithData response ", response);
                //检查错误
                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                //无错误,进行逻辑代码
                if (!errorBean.isError()) {
                    QueryDatesWithDataDataBean msg = gson.fromJson(response, QueryDatesWithDataDataBean.class);
                    List<QueryDatesWithDataDataBean.DataBean> list = msg.getData();
                    // A null or empty data list produces no call to the view at all, not even an
                    // error message.
                    if (list != null && list.size() != 0) {
                        // showDatesOnCalendar declares ParseException; it is caught and only
                        // printed, so a date the view cannot parse stops the display without the
                        // user being told.
                        try {
                            fragment.showDatesOnCalendar(list);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    //异常情况
                    if (errorBean.getStatus().endsWith("0")) {
                        // Only statuses ending in "0" are shown: for example a status of "10"
                        // shows its message, while "11" is dropped silently.
                        fragment.showErrMsg(errorBean.getMsg());
                    }
                }
            }
        });
    }
}

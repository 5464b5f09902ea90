/*
 * Loads one employee's details and marks an employee as having left the job, reporting both
 * results to the detail activity. Each method puts the employee id into a GetEmployeeMsgBean,
 * wraps it with InstructionUtil and serializes it with the Gson created in the constructor. It
 * then sends the result through the shared network helper. The callbacks parse the reply with that
 * same Gson instance, and an error reply with status "0" leads to no call on the activity.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.GetEmployeeDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetEmployeeMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IGetEmployeePresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IEmpDetailActivity;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.Call;

/**
 * 获取员工信息 业务逻辑层实现类
 */

public class GetEmployeePresenterImpl implements IGetEmployeePresenter {
    private IMyOkHttpUtil mOkHttpUtil;
    private IEmpDetailActivity mActivity;
    private Gson mGson;

    public GetEmployeePresenterImpl(IEmpDetailActivity detailActivity) {
        this.mActivity = detailActivity;
        this.mOkHttpUtil = MyOkHttpUtilImpl.getInstance();
        this.mGson = new Gson();
    }

    @Override
    public void getEmployee(String empId) {
        GetEmployeeMsgBean msgBean = new GetEmployeeMsgBean();
        msgBean.setEmployeeId(empId);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String instruction = mGson.toJson(upLoadBean);
        mOkHttpUtil.getEmployee(instruction, new GenericsCallback<String>() {
            @Override
            public void onError(int code, String resp, Call call, Exception e) {
                // Transport failures pass the raw response text to the activity.
                mActivity.showErrMsg(resp);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(this, "getEmployee response " + response);

                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                if (!errorBean.isError()) {
                    GetEmployeeDataBean dataBean = mGson.fromJson(response, GetEmployeeDataBean.class);
                    List<GetEmployeeDataBean.DataBean> data = dataBean.getData();
                    // The data list is handed over as parsed, without an empty check, so the
                    // activity receives a null or empty list as it is.
                    mActivity.showRcyData(data);
                } else {
                    // An error reply with status "0" is dropped silently, and only other statuses
                    // surface their message.
                    if (!errorBean.getStatus().equals("0")) {
                        mActivity.showErrMsg(errorBean.getMsg());
                    }
                }
            }
        });
    }


    @Override
    public void leaveJob(String empId) {
        GetEmployeeMsgBean msgBean = new GetEmployeeMsgBean();
        msgBean.setEmployeeId(empId);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String instruction = mGson.toJson(upLoadBean);
        // leaveJob reuses the same GetEmployeeMsgBean shape as getEmployee, carrying only the
        // employee id.
        mOkHttpUtil.leaveJob(instruction, new GenericsCallback<String>() {
            @Override
            public void onError(int code, String resp, Call call, Exception e) {
                mActivity.showErrMsg(resp);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(this, "leaveJob response:" + response);
                MsgErrorBeanUtil.ErrorBean errorBean =MsgErrorBeanUtil.getInstance().checkMsgError(response);
                if(!errorBean.isError()){
                    // Success is reported as true with an empty message, so the activity can tell
                    // the outcome by the flag alone.
                    mActivity.sendMessage(true,"");
                }else{
                    // As in getEmployee, status "0" produces no call to sendMessage, so the
                    // activity hears neither success nor failure.
                    if(!errorBean.getStatus().equals("0")){
                        mActivity.sendMessage(false,errorBean.getMsg());
                    }
                }

            }
        });
    }
}

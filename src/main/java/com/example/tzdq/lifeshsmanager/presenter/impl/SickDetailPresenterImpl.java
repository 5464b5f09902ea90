/*
 * Requests one medical record by id and hands the raw JSON reply to the detail activity without
 * parsing it. getDetail wraps the id through InstructionUtil, serialises it with Gson and sends it
 * with the shared callback field.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.GetMedicalMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.ISickDetailPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.ISickDetail_Activity;
import com.google.gson.Gson;

import okhttp3.Call;

public class SickDetailPresenterImpl implements ISickDetailPresenter {
    private ISickDetail_Activity sickDetail_activity;
    private IMyOkHttpUtil okHttpUtil;

    public SickDetailPresenterImpl(ISickDetail_Activity sickDetail_activity) {
        this.sickDetail_activity = sickDetail_activity;
        okHttpUtil = MyOkHttpUtilImpl.getInstance();
    }

    @Override
    public void getDetail(String id) {
        GetMedicalMsgBean msgBean =new GetMedicalMsgBean();
        msgBean.setId(id);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        Gson gson = new Gson();
        String gsonString = gson.toJson(upLoadBean);
        okHttpUtil.getMedical(gsonString, callback);

    }

     /**
      * Shared callback: transport errors go to the activity directly. A server error is shown only
      * when it carries a message, so a null message leaves the activity as it was.
      */
     GenericsCallback<String> callback = new GenericsCallback<String>() {

        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            sickDetail_activity.showErrMsg(errorMes);
        }

        @Override
        public void onResponse(String response) {
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()) {
                // The unparsed response string is passed on, and no bean is built here.
                sickDetail_activity.getDetailSucceed(response);
            } else {
                if(errorBean.getMsg() != null) {
                    sickDetail_activity.showErrMsg(errorBean.getMsg());
                }
            }

        }
    };
}

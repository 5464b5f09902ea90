/*
 * Loads a page of medical records for the user named in a Bundle and hands the parsed result to
 * the record activity. getRecord reads "userId" from the bundle, turns the page numbers into
 * strings, wraps the bean through InstructionUtil and sends it with an inline callback. The
 * callback logs every reply and error, then shows the empty view, the parsed data or the server's
 * error message.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import android.os.Bundle;

import com.example.tzdq.lifeshsmanager.model.bean.GetMedicalListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetMedicalListMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.ISickRecordPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.ISickRecord_Activity;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.Call;

public class SickRecordPresenterImpl implements ISickRecordPresenter {
    /**
     * Fully qualified runtime class name.
     */
    String TAG = getClass().getName();
    ISickRecord_Activity sickRecordView;
    private IMyOkHttpUtil okHttpUtil;
    private Gson mGson;
    public SickRecordPresenterImpl(ISickRecord_Activity sickRecordView) {
        this.sickRecordView = sickRecordView;
        okHttpUtil = MyOkHttpUtilImpl.getInstance();
        // One Gson instance both serialises the request and parses the reply.
        mGson = new Gson();
    }


    @Override
    public void getRecord(Bundle bundle, int pageIndex, int pageSize) {
        final GetMedicalListMsgBean getMedicalListMsgBean = new GetMedicalListMsgBean();
        // Bundle.getString returns null when "userId" is missing, and the request is then built
        // with a null userId.
        getMedicalListMsgBean.setUserId(bundle.getString("userId"));
        // Page numbers become strings, so a pageIndex of 1 is sent as "1".
        getMedicalListMsgBean.setPageIndex(""+pageIndex);
        getMedicalListMsgBean.setPageSize(""+pageSize);

        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(getMedicalListMsgBean);
        String jsonString = mGson.toJson(upLoadBean);
        okHttpUtil.getMedicalList(jsonString, new GenericsCallback<String>() {
            @Override
            public void onError(int errorCode, String errorMes, Call call, Exception e) {
                // Inside the anonymous class, this is the callback rather than the presenter, so
                // LogUtil receives the callback.
                LogUtil.e(this,"getMedicalList", errorMes);
                sickRecordView.showErrMsg(errorMes);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(this,"getMedicalList", response);
                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                if (!errorBean.isError()) {
                    GetMedicalListDataBean getMedicalListDataBean = mGson.fromJson(response, GetMedicalListDataBean.class);
                    List<GetMedicalListDataBean.DataBean> list = getMedicalListDataBean.getData();
                    // A null or empty data list shows the empty view. On success the whole bean is
                    // passed on, not just the list.
                    if (list ==null || list.size()==0) {
                     sickRecordView.showEmptyView();
                        return;
                    }
                    sickRecordView.getRecordSucceed(getMedicalListDataBean);
                } else {
                        // Every server error is shown, with no special case for a status of "0".
                        sickRecordView.showErrMsg(errorBean.getMsg());
                }
            }
        });
    }
}

/*
 * Fetches one user's diet records for one date and tells the view to show the records, an empty
 * state or an error. getWebDataDiet wraps the user id and date with InstructionUtil, serializes
 * them with the shared Gson and posts them through the HTTP helper singleton. The callback then
 * sorts the response into one of those three outcomes.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import android.util.Log;

import com.example.tzdq.lifeshsmanager.model.bean.GetDietListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetDietListMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IDietRecordPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDietRecordView;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.Call;

/**
 * 膳食记录p层实现
 */
public class DietRecordPresentImpl implements IDietRecordPresenter {
    private IDietRecordView recordView;
    private IMyOkHttpUtil myOkHttpUtil;
    private Gson gson ;

    public DietRecordPresentImpl(IDietRecordView recordView) {

        this.recordView = recordView;
        myOkHttpUtil = MyOkHttpUtilImpl.getInstance();
        gson = new Gson();
    }


    /**
     * 请求数据之后调用本类的回调方法
     */
    GenericsCallback<String> callback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            recordView.showErrMsg(errorMes);

        }

        @Override
        public void onResponse(String response) {

            Log.e("response","response: "+response);
            LogUtil.e("getDietList","response",response);
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()){
                // A successful response with a null or empty data list is shown as empty rather
                // than passed on. Otherwise the whole bean, not only the list, goes to the view.
                GetDietListDataBean dataBean = gson.fromJson(response, GetDietListDataBean.class);
                List<GetDietListDataBean.DataBean> data = dataBean.getData();
                if (data != null && data.size() != 0){
                    recordView.addDataToDietRcy(dataBean);
                }else{
                    recordView.showEmpty();
                }

            }else{
                // An error with status "0" is treated as having no records and shows the empty
                // state. Any other status shows the server message. getStatus must not return null
                // here.
                if (errorBean.getStatus().equals("0")){
                    recordView.showEmpty();
                }else if(!errorBean.getStatus().equals("0")){
                    recordView.showErrMsg(errorBean.getMsg());
                }

            }

        }
    };

    /**
     * 往网络请求数据
     * @param userId
     * @param recordDate 要查询的日期
     */
    @Override
    public void getWebDataDiet(String userId,String recordDate) {
        // recordDate is passed through as given, with no format check here. The result reaches the
        // view only through the callback.
        GetDietListMsgBean msgBean = new GetDietListMsgBean();

        msgBean.setUserId(userId);
        msgBean.setRecordDate(recordDate);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
       String json = gson.toJson(upLoadBean);
       myOkHttpUtil.getDietList(json,callback);


    }


}

/*
 * Loads one user's personal information for the personal-info view. getPersonInfoWebData sends the
 * user id and serve group id, wrapped by InstructionUtil and serialized with Gson. The callback
 * parses a successful response into GetUserInfoDataBean and hands it to the view.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.GetUserInfoDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpUserInfoBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IAlonePresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.IPerInfo_Activity;
import com.google.gson.Gson;

import okhttp3.Call;

public class AlonePresenterImpl implements IAlonePresenter {

    private IPerInfo_Activity IPerInfoView;
    private IMyOkHttpUtil myOkHttpUtil  = MyOkHttpUtilImpl.getInstance();

    public AlonePresenterImpl(IPerInfo_Activity IPerInfoView) {

        this.IPerInfoView = IPerInfoView;
    }

    /**
     * 向网络请求数据后的回调
     */
    GenericsCallback<String> callback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            IPerInfoView.showErrMsg(errorMes);
        }

        @Override
        public void onResponse(String response) {
            // A response flagged as an error with a null message shows nothing, so the view gets
            // neither data nor an error in that case.
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);

            if (!errorBean.isError()){
                // The whole response string is parsed, not just a data field, so the view receives
                // the full bean.
                GetUserInfoDataBean bean = new Gson().fromJson(response, GetUserInfoDataBean.class);
                IPerInfoView.addDataToView(bean);
            }else {
                if (errorBean.getMsg() != null){
                    IPerInfoView.showErrMsg(errorBean.getMsg());
                }
            }
        }
    };

    /**
     * 向网络获取个人数据信息
     * @param userId
     * @param serveGroupId
     */
    @Override
    public void getPersonInfoWebData(String userId, String serveGroupId) {

        // Each call uses a fresh Gson instance. The result arrives only through the callback,
        // never as a return value.
        UpUserInfoBean infoBean = new UpUserInfoBean();
        infoBean.setUserId(userId);
        infoBean.setServeGroupId(serveGroupId);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(infoBean);
        String json = new Gson().toJson(upLoadBean);
        myOkHttpUtil.getUserInfo(json, callback);

    }
}

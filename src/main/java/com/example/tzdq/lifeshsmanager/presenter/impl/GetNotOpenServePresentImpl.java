/*
 * Requests the list of services not yet opened for a set of ids and gives the view a list of row
 * beans built from the reply. getNotOpenServeList wraps the ids in a message bean and turns it
 * into an upload bean through InstructionUtil. It serialises that bean with Gson and sends it with
 * the shared callback field. That callback sends transport errors and server-reported messages to
 * showErrMsg. On success it parses the reply and passes it to getDataToView, which copies each
 * entry into a NotOpenRcyBean.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.GetNotOpenServeDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetNotOpenServeMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.NotOpenRcyBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.INotOpenServicePresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.IAddService_Activity;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.Call;

public class GetNotOpenServePresentImpl implements INotOpenServicePresenter {

    /**
     * Receives both the error text and the finished list; it is set once in the constructor and
     * read only from the callback and getDataToView.
     */
    private IAddService_Activity serviceActivity ;


    private IMyOkHttpUtil okHttpUtil;


    /**
     * One instance serves every call to getNotOpenServeList, so several requests in flight all
     * report into the same view.
     */
    GenericsCallback<String> callback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
                serviceActivity.showErrMsg(errorMes);
        }

        @Override
        public void onResponse(String response) {
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()){
                GetNotOpenServeDataBean dataBean = new Gson().fromJson(response,GetNotOpenServeDataBean.class);
                getDataToView(dataBean);
            }else {
                // An error reply whose message is null is dropped, and nothing is shown to the
                // user.
                if (errorBean.getMsg()!=null){
                    serviceActivity.showErrMsg(errorBean.getMsg());
                }
            }
        }
    };

    public GetNotOpenServePresentImpl(IAddService_Activity serviceActivity) {
        this.serviceActivity = serviceActivity;
        okHttpUtil=MyOkHttpUtilImpl.getInstance();

    }

    @Override
    public void getNotOpenServeList(String[] ids) {
        GetNotOpenServeMsgBean msgBean = new GetNotOpenServeMsgBean();
        msgBean.setStr(ids);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String json = new Gson().toJson(upLoadBean);
        okHttpUtil.getNotOpenServeList(json,callback);
    }

    /**
     * Copies six fields per entry (image, name, profit share, about, classify and serve id), so
     * the list gets one row per entry in reply order. For example, a reply with three entries
     * gives three rows. With zero entries the view still receives an empty list.
     */
    private void getDataToView(GetNotOpenServeDataBean dataBean) {
        ArrayList<NotOpenRcyBean> list = new ArrayList<>();
        for (int i = 0; i <dataBean.getData().size() ; i++) {
            NotOpenRcyBean rcyBean = new NotOpenRcyBean();
            rcyBean.setImage(dataBean.getData().get(i).getImage());
            rcyBean.setName(dataBean.getData().get(i).getName());
            rcyBean.setProfitShare(dataBean.getData().get(i).getProfitShare());
            rcyBean.setAbout(dataBean.getData().get(i).getAbout());
            rcyBean.setClassify(dataBean.getData().get(i).getClassify());
            rcyBean.setServeId(dataBean.getData().get(i).getServeId());
            list.add(rcyBean);
        }
        serviceActivity.getNotOpenServeList(list);
    }
}

/*
 * Requests one page of a user's physicals list and feeds the result to an IPhysicalView.
 * getPhysicalsList packs the user id, page index and page size into a GetPhysicalsListMsgBean,
 * wraps it as UpLoadBean JSON and posts it through the shared HTTP helper. The callback field
 * checks the reply for a server error. It then either passes the parsed data to the view or shows
 * an empty view, depending on whether the data list has entries.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.GetPhysicalsListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetPhysicalsListMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IPhysicalsListPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IPhysicalView;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.Call;

public class PhysicalsListPresentImpl implements IPhysicalsListPresenter {
    private IMyOkHttpUtil myOkHttpUtil;
    private IPhysicalView physicalView;

    public PhysicalsListPresentImpl(IPhysicalView physicalView) {
        myOkHttpUtil = MyOkHttpUtilImpl.getInstance();
        this.physicalView = physicalView;
    }

    @Override
    public void getPhysicalsList(String userId, String pageIndex, String pageSize) {
        GetPhysicalsListMsgBean msgBean = new GetPhysicalsListMsgBean();
        msgBean.setUserId(userId);
        msgBean.setPageIndex(pageIndex);
        msgBean.setPageSize(pageSize);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String msg = new Gson().toJson(upLoadBean);
        myOkHttpUtil.getPhysicalsList(msg,callback);
    }

    /**
     * A single callback instance per presenter handles the reply of every page request.
     */
    GenericsCallback<String> callback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorStatusCode, String errorMsg, Call call, Exception e) {
            physicalView.showErrMsg(errorMsg);
        }

        @Override
        public void onResponse(String response) {
            // Logs the raw reply at error level before any checks.
            LogUtil.e(this,"getPhysicalsList response"+response);
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if(!errorBean.isError()){
                GetPhysicalsListDataBean dataBean = new Gson().fromJson(response,GetPhysicalsListDataBean.class);
                List<GetPhysicalsListDataBean.DataBean> listBean = dataBean.getData();
                // A null or empty data list leads to showEmptyView. With at least one entry, the
                // whole parsed bean is passed on, not just the list.
                if(listBean!=null &&listBean.size()!=0){
                    physicalView.addWebDataToPhysical(dataBean);
                }else{
                    physicalView.showEmptyView();
                }
            }else {
               // The error message is passed as returned by the error check, null included, so the
               // view is called for every failed reply.
               physicalView.showErrMsg(errorBean.getMsg());
            }

        }
    };
}

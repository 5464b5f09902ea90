/*
 * Requests service order lists, order details and employee reminders for either a management
 * fragment or a search activity, depending on which constructor built the instance. Each request
 * fills a message bean, wraps it into an UpLoadBean through InstructionUtil, serialises it with
 * Gson and passes it to the shared network helper. The list, detail and search-list requests share
 * the GenericsCallback field, which reports to the fragment. search uses its own callback that
 * reports to the activity. Only the fragment constructor creates mGson, so every method that uses
 * mGson depends on that constructor.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.RefundMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceOrderMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceOrderRcyBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.WarnMessageBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IServiceManagePresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.ListUtil;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.ISearchSerActivity;
import com.example.tzdq.lifeshsmanager.view.view_interface.IServiceManage_Fragment;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.Call;

public class ServiceManagePresentImpl implements IServiceManagePresenter {
    /**
     * Set only by the fragment constructor; the shared callback and warnMessage report to it.
     */
    private IServiceManage_Fragment fragment;
    private IMyOkHttpUtil iMyOkHttpUtil;
    /**
     * Set only by the search-activity constructor and used only by search.
     */
    private ISearchSerActivity activity;
    private Gson mGson;

    public ServiceManagePresentImpl(IServiceManage_Fragment fragment) {
        this.fragment = fragment;
        iMyOkHttpUtil = MyOkHttpUtilImpl.getInstance();
        mGson = new Gson();
    }

    public ServiceManagePresentImpl(ISearchSerActivity activity) {
        this.activity = activity;
        iMyOkHttpUtil = MyOkHttpUtilImpl.getInstance();
    }

    @Override
    public void getServeList(String userId, int orderState, int serveType, int index, int pageSize) {
        ServiceOrderMsgBean msgBean = new ServiceOrderMsgBean();
        msgBean.setUserId(userId);
        msgBean.setPageSize(""+pageSize);
        msgBean.setPageIndex(""+index);
        msgBean.setOrderState(""+orderState);
        msgBean.setServeType(""+serveType);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String jsonString = mGson.toJson(upLoadBean);
        iMyOkHttpUtil.getServeList(jsonString, GenericsCallback);
    }

    @Override
    public void getServeList(int orderState, int serveType, int index, int pageSize) {
        ServiceOrderMsgBean msgBean = new ServiceOrderMsgBean();
        msgBean.setPageSize(""+pageSize);
        msgBean.setPageIndex(""+index);
        msgBean.setOrderState(""+orderState);
        msgBean.setServeType(""+serveType);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String jsonString = mGson.toJson(upLoadBean);
        iMyOkHttpUtil.getServeList(jsonString, GenericsCallback);
    }

    @Override
    public void getOrderDetail(String orderId) {
        RefundMsgBean msgBean = new RefundMsgBean();
        msgBean.setOrderId((orderId));
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String jsonString = mGson.toJson(upLoadBean);
        iMyOkHttpUtil.getOrderDetail(jsonString, GenericsCallback);
    }

    @Override
    public void getSearchServeList(int orderState, int serveType, int index, int pageSize, String searchWord) {
        ServiceOrderMsgBean msgBean = new ServiceOrderMsgBean();
        msgBean.setPageSize(""+pageSize);
        msgBean.setPageIndex(""+index);
        msgBean.setOrderState(""+orderState);
        msgBean.setServeType(""+serveType);
        msgBean.setSearch(""+searchWord);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String jsonString = mGson.toJson(upLoadBean);
        iMyOkHttpUtil.getServeList(jsonString, GenericsCallback);
    }

    @Override
    public void warnMessage(WarnMessageBean msgBean) {
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String jsonString = mGson.toJson(upLoadBean);
        iMyOkHttpUtil.sendRemindToEmployee(jsonString, new GenericsCallback<String>() {
            @Override
            public void onError(int errorCode, String errorMes, Call call, Exception e) {
                fragment.showErrMsg(errorMes);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.i("onResponse", "" + response);
            }
        });
    }

    @Override
    public void search(int orderState, int serveType, String search, int index, int pageSize) {
        ServiceOrderMsgBean msgBean = new ServiceOrderMsgBean();
        msgBean.setPageSize(""+pageSize);
        msgBean.setPageIndex(""+index);
        msgBean.setOrderState(""+orderState);
        msgBean.setServeType(""+serveType);
        msgBean.setSearch(search);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        final Gson gson = new Gson();
        String jsonString = gson.toJson(upLoadBean);
        iMyOkHttpUtil.getServeList(jsonString, new GenericsCallback<String>() {
            @Override
            public void onError(int errorCode, String errorMes, Call call, Exception e) {
                activity.showErrMsg(errorMes);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("getServeList", "返回  "+response);
                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                if (!errorBean.isError()) {
                    ServiceOrderRcyBean bean = gson.fromJson(response,ServiceOrderRcyBean.class);
                    List<ServiceOrderRcyBean.DataBean> list = bean.getData();
                    // A missing or empty data list shows the empty view instead of passing an
                    // empty list on.
                    if (list == null || list.size() == 0) {
                        activity.showEmptyView();
                        return;
                    }
                    activity.getSearchResultList(bean.getData());
                } else {
                    activity.showErrMsg(errorBean.getMsg());
                }
            }
        });
    }

    /**
     * Shared by getServeList, getOrderDetail and getSearchServeList. The field has the same name
     * as its type, so GenericsCallback in those calls refers to this instance.
     */
    GenericsCallback<String> GenericsCallback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            // A null message is replaced with fixed text, so the fragment always gets a string.
            if (errorMes == null) {
                fragment.showErrMsg("msg is null");
            } else {
                fragment.showErrMsg(errorMes);
            }
        }
        @Override
        public void onResponse(String response) {
            LogUtil.e("getServeList", "返回  "+response);
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()) {
                ServiceOrderRcyBean bean = mGson.fromJson(response,ServiceOrderRcyBean.class);
                List<ServiceOrderRcyBean.DataBean> list = bean.getData();
                // ListUtil.isEmptyList decides emptiness here, and an empty result shows the empty
                // view.
                if (ListUtil.isEmptyList(list)) {
                    fragment.showEmptyView();
                    return;
                }
                fragment.showRcyData(list);
            } else {
                // Status "0" counts as no data and shows the empty view. Any other error status
                // shows the server's message.
                if (errorBean.getStatus().equals("0")) {
                    fragment.showEmptyView();
                } else {
                    fragment.showErrMsg(errorBean.getMsg());
                }

            }
        }
    };
}

/*
 * Builds paged employee-list requests, sends them through the shared network helper and turns each
 * reply into one of three outcomes on the fragment: a list, an empty view or an error message.
 * Both public methods follow the same path. Each fills a GetEmployeeListMsgBean, wraps it with
 * InstructionUtil, serializes it with Gson and hands it to getEmployeeList with an anonymous
 * callback. The Gson field is created lazily and shared by request building and by parsing inside
 * the callbacks, so it must exist before the request goes out.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.GetEmployeeListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetEmployeeListMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IEmpManagePresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IEmpManage_Fragment;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.Call;

/**
 * 员工管理部分 业务逻辑层实现类
 */
public class EmpManagePresenterImpl implements IEmpManagePresenter {
    /**
     * View that receives every result from the callbacks of both methods.
     */
    private IEmpManage_Fragment fragment;
    private Gson gson;
    private IMyOkHttpUtil netUtil;

    public EmpManagePresenterImpl(IEmpManage_Fragment fragment) {
        this.fragment = fragment;
        this.netUtil = MyOkHttpUtilImpl.getInstance();
    }

    @Override
    public void getEmployeeList(int number, int size) {
        // Gson is created on first use, and the callback later reuses this same field to parse the
        // reply.
        if (gson == null)
            gson = new Gson();
        final GetEmployeeListMsgBean msg = new GetEmployeeListMsgBean();
        // Page values are sent as strings, so number 2 and size 10 become "2" and "10".
        msg.setPageSize(size + "");
        msg.setPageIndex(number + "");
        // The search field is set to an empty string here, while searchEmployee sends the same
        // request with the caller's text in it.
        msg.setSearch("");

        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msg);
        String instruction = gson.toJson(upLoadBean);

        netUtil.getEmployeeList(instruction, new GenericsCallback<String>() {
            @Override
            public void onError(int code, String resp, Call call, Exception e) {
                // Transport failures show the raw response text passed to the callback.
                fragment.showErrMsg(resp);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(this, "getEmpLoyeeList response " + response);

                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);

                // A reply without error still goes to the empty view when its data list is null or
                // has no entries.
                if (!errorBean.isError()) {
                    GetEmployeeListDataBean dataBean = gson.fromJson(response, GetEmployeeListDataBean.class);
                    final List<GetEmployeeListDataBean.DataBean> beanList = dataBean.getData();

                    if (beanList == null || beanList.size() == 0)
                        fragment.showEmptyView();
                    else {
                        fragment.showRcyData(beanList);
                    }
                } else {
                    // For error replies, a status of "0" is shown as an empty view rather than a
                    // message, and any other status shows the server message.
                    if (errorBean.getStatus().equals("0"))
                        fragment.showEmptyView();
                    else
                        fragment.showErrMsg(errorBean.getMsg());
                }
            }
        });
    }

    @Override
    public void searchEmployee(int number, int size, String searchEmp) {
        if(gson==null)
            gson = new Gson();

        final GetEmployeeListMsgBean msg = new GetEmployeeListMsgBean();
        msg.setPageSize(size + "");
        msg.setPageIndex(number + "");
        // Appending "" means a null search argument is sent as the text "null".
        msg.setSearch(searchEmp + "");

        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msg);
        String instruction = gson.toJson(upLoadBean);

        netUtil.getEmployeeList(instruction,new GenericsCallback<String>(){
            @Override
            public void onError(int code, String resp, Call call, Exception e) {
                fragment.showErrMsg(resp);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(this,"getEmpLoyeeList_search: "+response);

                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                if(!errorBean.isError()){
                    GetEmployeeListDataBean dataBean = gson.fromJson(response,GetEmployeeListDataBean.class);
                    final List<GetEmployeeListDataBean.DataBean> beanList = dataBean.getData();
                    // Unlike getEmployeeList, an empty result here still consults the error bean's
                    // status: "0" gives the empty view, and anything else shows its message.
                    if(beanList == null ||beanList.size()==0)
                    {
                        if (errorBean.getStatus().equals("0")) {
                            fragment.showEmptyView();
                        }else{
                            fragment.showErrMsg(errorBean.getMsg());
                        }
                    }else{
                        fragment.showRcyData(beanList);
                    }
                }else{
                    if (errorBean.getStatus().equals("0"))
                        fragment.showEmptyView();
                    else
                        fragment.showErrMsg(errorBean.getMsg());
                }
            }
        });
    }
}

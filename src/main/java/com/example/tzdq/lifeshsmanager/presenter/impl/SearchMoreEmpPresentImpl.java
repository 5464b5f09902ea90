/*
 * Fetches a page of organization members filtered by a search text and gives the list to the
 * member-search view. getMemberList fills a SearchOrgUserMsgBean, wraps it and serializes it with
 * the presenter's Gson. It sends the result with the callback field, which is shared across calls.
 * The callback parses a successful body as GetEmployeeListDataBean with the same Gson, and shows
 * error messages only when they are not null.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.GetEmployeeListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.SearchOrgUserMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.ISearchMoreEmpPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.ISearchMoreEmp_Activity;
import com.google.gson.Gson;

import okhttp3.Call;

public class SearchMoreEmpPresentImpl implements ISearchMoreEmpPresenter {
    private IMyOkHttpUtil okHttpUtil;
    private ISearchMoreEmp_Activity moreEmpActivity;

    /**
     * Json工具转换
     */
    private Gson mGson;

    public SearchMoreEmpPresentImpl(ISearchMoreEmp_Activity moreEmpActivity) {
        this.moreEmpActivity = moreEmpActivity;
        this.okHttpUtil = MyOkHttpUtilImpl.getInstance();
        mGson = new Gson();
    }

    /**
     * This field is initialized before the constructor body assigns mGson, but mGson is read only
     * when a reply arrives, which is after construction has finished.
     */
    GenericsCallback<String> callback = new GenericsCallback<String>() {
        @Override
        public void onError(int errCode, String msg, Call call, Exception e) {
            moreEmpActivity.showErrMsg(msg);
        }

        @Override
        public void onResponse(String response) {
            //检查错误
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            //判断是否有错误信息
            if (!errorBean.isError()) {
                GetEmployeeListDataBean dataBean = mGson.fromJson(response, GetEmployeeListDataBean.class);
                // The list from getData is handed over without a null check.
                moreEmpActivity.getSearchOrgUser(dataBean.getData());
            } else {
                //异常情况
                if (errorBean.getMsg() != null) {
                    // An error with a null message is dropped without calling the view.
                    moreEmpActivity.showErrMsg(errorBean.getMsg());
                }
            }
        }
    };

    /**
     * 获取成员名单
     *
     * @param pageIndex
     * @param pageSize
     * @param search
     */
    @Override
    public void getMemberList(String pageIndex, String pageSize, String search) {
        //整合数据
        SearchOrgUserMsgBean searchOrOmsgBean = new SearchOrgUserMsgBean();
        searchOrOmsgBean.setPageIndex(pageIndex);
        searchOrOmsgBean.setPageSize(pageSize);
        // The search text is stored as realName on the request bean.
        searchOrOmsgBean.setRealName(search);
        //指令整合
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(searchOrOmsgBean);
        String upload = mGson.toJson(upLoadBean);
        //逻辑代码
        okHttpUtil.getMemberList(upload, callback);
    }
}

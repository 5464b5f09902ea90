/*
 * Fetches a month's payment summary and a paged payment list for a month, and reports each to its
 * own set of view methods. Both methods wrap their arguments in a message bean, get an upload bean
 * from InstructionUtil and serialise it with the one Gson instance held in the field. Each sends
 * the request with a new anonymous callback per call. Each callback first runs
 * MsgErrorBeanUtil.checkMsgError on the raw reply, then either parses it into its data bean or
 * handles the server error. The two methods differ in how they treat an empty result and a server
 * error.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.GetPaymentByMonthDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetPaymentByMonthMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetPaymentListByMonthDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetPaymentListByMonthMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IGetPaymentByMonthPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IPaymentList_Activity;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.Call;

public class GetPaymentInforPresenterImpl implements IGetPaymentByMonthPresenter {

    private IPaymentList_Activity mActivity;
    /**
     * Created once in the constructor and reused both to build the outgoing JSON and to parse the
     * replies in either callback.
     */
    private Gson mGson;
    private IMyOkHttpUtil netUtil;

    public GetPaymentInforPresenterImpl(IPaymentList_Activity activity) {
        this.mActivity=activity;
        netUtil = MyOkHttpUtilImpl.getInstance();
        mGson = new Gson();
    }

    @Override
    public void getPaymentByMonth(final String month) {
        GetPaymentByMonthMsgBean msgBean = new GetPaymentByMonthMsgBean();
        msgBean.setMonth(month);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String json = mGson.toJson(upLoadBean);

        LogUtil.e(this,"getPaymentByMonth json "+json);
        netUtil.getPaymentByMonth(json, new GenericsCallback<String>() {
            @Override
            public void onError(int errorCode, String errorMes, Call call, Exception e) {
                // Transport failures go to the summary error method, which is kept apart from the
                // list's showErrorMsgPaymentList.
                mActivity.showErrorMsgPayment(errorMes);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(this,"getPaymentByMonth response "+response);
                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                if (!errorBean.isError()){
                    GetPaymentByMonthDataBean bean = mGson.fromJson(response,GetPaymentByMonthDataBean.class);
                    List<GetPaymentByMonthDataBean.DataBean> list = bean.getData();
                    // The summary is shown only when the data list has at least one entry. A null
                    // or empty list leaves the view untouched, unlike getPaymentListByMonth, which
                    // calls showEmptyPaymentList.
                    if (list!=null&&list.size()!=0){
                        mActivity.showRecycPayment(bean.getData());
                    }
                }else {
                    // A server error here is shown as an empty month: its message goes to
                    // showEmptyMonthPayment rather than to an error method. A null message shows
                    // nothing.
                    if (errorBean.getMsg()!=null){
                        mActivity.showEmptyMonthPayment(errorBean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void getPaymentListByMonth(int pageIndex,int pageSize,String month) {
        GetPaymentListByMonthMsgBean msgBean = new GetPaymentListByMonthMsgBean();
        msgBean.setPageIndex(pageIndex+"");
        msgBean.setPageSize(pageSize+"");
        msgBean.setMonth(month);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String json = mGson.toJson(upLoadBean);
        netUtil.getPaymentListByMonth(json, new GenericsCallback<String>() {
            @Override
            public void onError(int errorCode, String errorMes, Call call, Exception e) {
                mActivity.showErrorMsgPaymentList(errorMes);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(this,"getPaymentListByMonth response "+ response);
                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                if (!errorBean.isError()){
                    GetPaymentListByMonthDataBean dataBean = mGson.fromJson(response,GetPaymentListByMonthDataBean.class);
                    List<GetPaymentListByMonthDataBean.DataBean> list = dataBean.getData();
                    if (list !=null&&list.size()!=0){
                        mActivity.showRecycPaymentList(list);
                    }else {
                        mActivity.showEmptyPaymentList();
                    }
                }else {
                    // An error reply whose status is "0" passes without any view call. Any other
                    // status sends its message to showErrorMsgPaymentList, the same method used
                    // for transport errors.
                    if (!errorBean.getStatus().equals("0")){
                        mActivity.showErrorMsgPaymentList(errorBean.getMsg());
                    }
                }
            }
        });
    }
}

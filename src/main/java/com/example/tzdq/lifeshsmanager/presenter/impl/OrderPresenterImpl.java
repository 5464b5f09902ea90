/*
 * Requests order statistics from the server and hands the results to an IOrder_Activity view. Each
 * initOrder variant fills an OrderListMsgBean with paging values and a date range. It wraps that
 * bean through InstructionUtil into an UpLoadBean, serialises it with Gson and posts it through
 * the shared MyOkHttpUtilImpl instance. The single-date variant routes the reply to
 * toadyOrderCallback, which ends in initTodayCount, while the range variant uses sumOrderCallback,
 * which ends in initSumCount. Both callbacks screen the raw reply with MsgErrorBeanUtil before
 * parsing it as OrderPersonBean, and tag each error with the callback's name so the view can tell
 * the two requests apart.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.OrderListMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.OrderPersonBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IOrderPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IOrder_Activity;
import com.google.gson.Gson;

import okhttp3.Call;

public class OrderPresenterImpl implements IOrderPresenter {
    /**
     * The view that receives every result and error from both callbacks; it is read when a reply
     * arrives, not when the request is sent.
     */
    private IOrder_Activity mView;
    private MyOkHttpUtilImpl mOkHttpUtil;

    public OrderPresenterImpl(IOrder_Activity mView) {
        this.mView = mView;
        mOkHttpUtil = MyOkHttpUtilImpl.getInstance();
    }

    @Override
    public void initOrder(String pageIndex, String pageSize, String today) {
        OrderListMsgBean orderListMsgBean = new OrderListMsgBean();
        orderListMsgBean.setStartDate(today);
        orderListMsgBean.setEndDate(today);
        orderListMsgBean.setPageIndex(pageIndex);
        orderListMsgBean.setPageSize(pageSize);

        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(orderListMsgBean);
        String jsonString = new Gson().toJson(upLoadBean);
        // Sending the reply to toadyOrderCallback rather than sumOrderCallback is what makes the
        // view get it through initTodayCount.
        mOkHttpUtil.getOrderList(jsonString, toadyOrderCallback);

    }

    @Override
    public void initOrder(String pageIndex, String pageSize, String fromTime, String toTime) {
        OrderListMsgBean orderListMsgBean = new OrderListMsgBean();
        orderListMsgBean.setStartDate(fromTime);
        orderListMsgBean.setEndDate(toTime);
        orderListMsgBean.setPageIndex(pageIndex);
        orderListMsgBean.setPageSize(pageSize);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(orderListMsgBean);
        String jsonString = new Gson().toJson(upLoadBean);
        LogUtil.i("initOrder", "" + jsonString);
        mOkHttpUtil.getOrderList(jsonString, sumOrderCallback);
    }

    /**
     * Created once per presenter as an instance field, so every single-day request, including
     * overlapping ones, reports through this same object.
     */
    GenericsCallback<String> toadyOrderCallback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorStatusCode, String errorMsg, Call call, Exception e) {
            mView.showErrMsg(errorMsg,"toadyOrderCallback");
        }

        @Override
        public void onResponse(String response) {
            LogUtil.i("MyOrderPersonBean", "response:" + response);
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            // An error reply whose message is null is dropped, and the view gets no call at all
            // for that request.
            if (errorBean.isError()) {
                if (errorBean.getMsg() != null) {
                    mView.showErrMsg(errorBean.getMsg(),"toadyOrderCallback");
                }
            } else {
                // Only replies that passed the error check are parsed into OrderPersonBean.
                OrderPersonBean bean = new Gson().fromJson(response, OrderPersonBean.class);
                mView.initTodayCount(bean);

            }
        }
    };
    GenericsCallback<String> sumOrderCallback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorStatusCode, String errorMsg, Call call, Exception e) {
            mView.showErrMsg(errorMsg,"sumOrderCallback");
        }

        @Override
        public void onResponse(String response) {
            LogUtil.i("MyOrderPersonBean", "sumOrderCallback response:" + response);
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (errorBean.isError()) {
                if (errorBean.getMsg() != null) {
                    mView.showErrMsg(errorBean.getMsg(),"sumOrderCallback");
                }
            } else {
                OrderPersonBean bean = new Gson().fromJson(response, OrderPersonBean.class);
                mView.initSumCount(bean);

            }
        }
    };
}

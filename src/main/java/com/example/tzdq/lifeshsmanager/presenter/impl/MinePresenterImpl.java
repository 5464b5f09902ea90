/*
 * Feeds an IMine_Fragment with three independent values: the stored user profile from the local
 * database, the chat client's unread message count and today's order income. The first two are
 * read synchronously and pushed straight to the view. getToadyInCome posts a paged order-list
 * request for a one-day range. toadyOrderCallback turns the reply into a total-charge string, or
 * reports an error tagged "toadyOrderCallback".
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.OrderListMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.OrderPersonBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.UserInfoEntityManager;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IMineInfoPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IMine_Fragment;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;

import okhttp3.Call;

public class MinePresenterImpl implements IMineInfoPresenter {

    private IMine_Fragment listener;
    private IMyOkHttpUtil util = MyOkHttpUtilImpl.getInstance();

    public MinePresenterImpl(IMine_Fragment listener) {
        this.listener = listener;
    }


    @Override
    public void getMineDataFromDB() {
        UserInfoEntityManager userInfoEntityManager = UserInfoEntityManager.getInstance();
        // findUserByUserId takes no argument, so the manager decides which user to load, and its
        // result goes to the view unchecked.
        UserInfoEntity entity = userInfoEntityManager.findUserByUserId();
        listener.setDataToView(entity);

    }

    @Override
    public void getSysUnReadCount() {

        // Reads the chat manager's unread count once per call, and nothing here refreshes the view
        // afterwards.
        int sysUnreadCount = EMClient.getInstance().chatManager().getUnreadMsgsCount();
        listener.getSysUnreadCount(sysUnreadCount);

    }

    @Override
    public void getToadyInCome(String index, String size, String today) {
        OrderListMsgBean dataBean = new OrderListMsgBean();
        // Start and end are both set to the same today value, so the query covers a single day.
        dataBean.setStartDate(today);
        dataBean.setEndDate(today);
        dataBean.setPageIndex(index);
        dataBean.setPageSize(size);

        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(dataBean);
        String updataStr = new Gson().toJson(upLoadBean);
        util.getOrderList(updataStr,toadyOrderCallback);
    }

    GenericsCallback<String> toadyOrderCallback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {

            listener.showErrMsg(errorMes, "toadyOrderCallback");
        }

        @Override
        public void onResponse(String response) {
            LogUtil.i("MyOrderPersonBean", "response:" + response);

            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance()
                    .checkMsgError(response);
            if (!errorBean.isError()) {

                OrderPersonBean orderPersonBean = new Gson().fromJson(response, OrderPersonBean.class);

                // A null bean, null data or an empty list leads to no view call at all, so neither
                // an income nor an error is shown.
                if (orderPersonBean != null && orderPersonBean.getData() != null && orderPersonBean.getData().size() > 0) {
                    // Only the first element's totalCharge is used. String.valueOf on the float
                    // gives text such as "12.5" or "0.0".
                    float totalCharge = orderPersonBean.getData().get(0).getTotalCharge();
                    listener.getTotalChargeSucceed(String.valueOf(totalCharge));

                }
            } else {
                if (errorBean.getMsg() != null) {
                    listener.showErrMsg(errorBean.getMsg(), "toadyOrderCallback");

                }
            }
        }
    };

}

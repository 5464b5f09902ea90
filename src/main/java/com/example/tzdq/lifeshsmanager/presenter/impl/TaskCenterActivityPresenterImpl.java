/*
 * Requests the number of orders in a given status and shows it as a badge in the task-centre
 * activity. requestBadgeNumber stores which badge is being filled in mType, wraps the status value
 * in the upload envelope and sends it. The single shared callback parses the reply into
 * OrderCountBean and passes back the first entry's count, or an error, together with mType. This
 * reply is not run through the shared error check first; a missing or empty body is reported as an
 * error instead.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.OrderCountBean;
import com.example.tzdq.lifeshsmanager.model.bean.OrderCountMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.customannotate.LimitBadgeType;
import com.example.tzdq.lifeshsmanager.utils.customannotate.LimitOrderStatus;
import com.example.tzdq.lifeshsmanager.view.view_interface.ITaskCenterContact;
import com.google.gson.Gson;

import okhttp3.Call;

public class TaskCenterActivityPresenterImpl implements ITaskCenterContact.ITaskCenterPresenter {

    private ITaskCenterContact.ITaskCenterActivity taskCenterActivity;
    private IMyOkHttpUtil myOkHttpUtil;
    private Gson mGson;
    /**
     * Badge type of the most recent request; the callback reads it when a reply arrives, so if two
     * requests overlap, both replies are reported with the type of the later one.
     */
    private LimitBadgeType.BadgeType mType;

    public TaskCenterActivityPresenterImpl(ITaskCenterContact.ITaskCenterActivity taskCenterActivity) {
        this.taskCenterActivity = taskCenterActivity;
        myOkHttpUtil = MyOkHttpUtilImpl.getInstance();
        mGson = new Gson();
    }

    @Override
    public void requestBadgeNumber(LimitBadgeType.BadgeType type, LimitOrderStatus.OrderStatus status) {
        mType = type;
        // The status enum contributes its raw value through getStatus.
        OrderCountMsgBean orderCountMsgBean = new OrderCountMsgBean(status.getStatus());
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(orderCountMsgBean);
        String json = mGson.toJson(upLoadBean);
        myOkHttpUtil.getOrderCountByStatus(json, callback);
    }

    /**
     * One callback instance serves every badge request made through this presenter.
     */
    GenericsCallback callback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            taskCenterActivity.requestError(errorMes,mType);
        }

        @Override
        public void onResponse(String response) {
            OrderCountBean orderCountBean = mGson.fromJson(response, OrderCountBean.class);
            // A null body, a missing or empty data list, or a null first entry all report the same
            // fixed error text to the view and stop there.
            if (orderCountBean == null || orderCountBean.getData() == null
                    || orderCountBean.getData().isEmpty() || orderCountBean.getData().get(0) == null) {
                taskCenterActivity.requestError("后台小哥没有给数据哦！",mType);
                return;
            } else {

                // Only the first data entry's count is used; a data list whose first entry has
                // count 3 sets the badge for mType to 3.
                OrderCountBean.DataBean dataBean = orderCountBean.getData().get(0);
                if (dataBean != null) {
                    taskCenterActivity.setQBadgeViewNumber(dataBean.getCount(),mType);
                } else {
                    taskCenterActivity.requestError("后台小哥没有给数据哦！",mType);
                }
            }
        }
    };
}

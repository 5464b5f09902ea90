/*
 * Changes one field of a member record for an order, either the disease name or the remark, and
 * tells an IModifyMemberInfoView when it succeeded. Each modify method fills a
 * ModifyMemberInfoMsgBean with the order id and that single field, then wraps it via
 * InstructionUtil. It serialises the result with the Gson built in the constructor and posts it
 * through modifyMemberInfo. Both requests share genericsCallback, so success() does not say which
 * field changed.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.ModifyMemberInfoMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IModifyMemberInfoPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IModifyMemberInfoView;
import com.google.gson.Gson;

import okhttp3.Call;

public class ModifyMemberInfoPresenterImpl  implements IModifyMemberInfoPresenter{

    /**
     * One Gson instance, reused for every request this presenter sends.
     */
    private final Gson gson;
    private IModifyMemberInfoView view;
    private IMyOkHttpUtil iMyOkHttpUtil ;

    public ModifyMemberInfoPresenterImpl(IModifyMemberInfoView view) {
        iMyOkHttpUtil= MyOkHttpUtilImpl.getInstance();
        this.view=view;
        this.gson = new Gson();
    }

    @Override
    public void modifyMemberUserDiseasesName(String orderId,String userDiseasesName) {

        // Only orderId and userDiseasesName are set, and the remark stays at the bean's default.
        ModifyMemberInfoMsgBean msgBean = new ModifyMemberInfoMsgBean();
        msgBean.setOrderId(orderId);
        msgBean.setUserDiseasesName(userDiseasesName);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);

        String json = gson.toJson(upLoadBean);

        iMyOkHttpUtil.modifyMemberInfo(json,genericsCallback);

    }

    @Override
    public void modifyMemberUserRemark(String orderId, String userRemark) {
        // Same steps as modifyMemberUserDiseasesName, but only the remark is set, and the disease
        // name stays at the bean's default.
        ModifyMemberInfoMsgBean msgBean = new ModifyMemberInfoMsgBean();
        msgBean.setOrderId(orderId);
        msgBean.setUserRemark(userRemark);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);

        String json = gson.toJson(upLoadBean);

        iMyOkHttpUtil.modifyMemberInfo(json,genericsCallback);
    }


    GenericsCallback<String> genericsCallback = new GenericsCallback<String>() {

        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {

            view.showErrMsg(errorMes);

        }

        @Override
        public void onResponse(String response) {
            LogUtil.e("modifyMemberInfo", "response",response);

            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()) {
                // The view is told only that the change went through, not which field or order was
                // affected.
                view.success();



            } else {
                // On a server error the message is shown only when the status string is not "0".
                // With status "0" the view gets no call.
                if (!errorBean.getStatus().equals("0")) {
                    view.showErrMsg(errorBean.getMsg());
                }
            }

        }
    };
}

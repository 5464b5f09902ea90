/*
 * Loads one page of abnormal (warning) members and passes it to an IMemberAbnormalLoad view.
 * requestABList wraps index and size in an AbnormalUserListMsgBean inside the InstructionUtil
 * envelope and posts it as JSON through getWarningUserList. The abnormalList callback parses the
 * reply into AbnormalUserListBean and forwards its data list. On failure it reports an error
 * tagged "requestABList".
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.AbnormalUserListBean;
import com.example.tzdq.lifeshsmanager.model.bean.AbnormalUserListMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IMemberAbnormalPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IMemberAbnormalLoad;
import com.google.gson.Gson;

import okhttp3.Call;

public class MemberAbnormalPresenter implements IMemberAbnormalPresenter {
    private String TAG = getClass().getSimpleName();
    private IMemberAbnormalLoad mMemberAbload;
    /**
     * Held as the concrete MyOkHttpUtilImpl singleton, which the constructor obtains.
     */
    private MyOkHttpUtilImpl mOkHttpUtils;

    public MemberAbnormalPresenter(IMemberAbnormalLoad memberAbload) {
        this.mMemberAbload = memberAbload;
        mOkHttpUtils = MyOkHttpUtilImpl.getInstance();
    }

    @Override
    public void requestABList(String index, String size) {

        // index and size go into the message exactly as given, for example "1" and "20", and
        // nothing is range-checked here.
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(new AbnormalUserListMsgBean(index, size));
        String jsonString = new Gson().toJson(upLoadBean);
        mOkHttpUtils.getWarningUserList(jsonString, abnormalList);


    }

    GenericsCallback<String> abnormalList = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            LogUtil.i("abnormalList","abnormalList:"+errorMes);
             // The "requestABList" tag tells the view which request failed, and transport errors
             // and server errors both use it.
             mMemberAbload.showErrMsg(errorMes,"requestABList");
        }

        @Override
        public void onResponse(String response) {
            LogUtil.i("abnormalList","abnormalList:"+response);
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()) {
                AbnormalUserListBean warnningUserBean = new Gson().fromJson(response, AbnormalUserListBean.class);

                mMemberAbload.reMemberAbListSuccess(warnningUserBean.getData());
            } else {
                // A server error with a null message produces no call to the view.
                if (errorBean.getMsg() != null) {
                    mMemberAbload.showErrMsg(errorBean.getMsg(), "requestABList");

                }
            }
        }


    };
}

/*
 * Loads one member's details by id and shows them on the member fragment. getMember puts the id
 * into a GetMemberMsgBean, wraps it with InstructionUtil and serializes it with the Gson created
 * in the constructor. It then sends the result through the shared network helper, and the callback
 * parses the reply with the same Gson. A successful reply leads to the list or to the empty view,
 * while a transport failure or an error status other than "0" leads to an error message.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.GetMemberDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetMemberMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IGetMemberPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IGetMemberFragment;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.Call;

/**
 * 获取会员信息 业务逻辑层实现类
 */

public class GetMemberPresenterImpl implements IGetMemberPresenter {
    private IMyOkHttpUtil netUtil;
    private IGetMemberFragment mFragment;
    private Gson mGson;

    public GetMemberPresenterImpl(IGetMemberFragment fragment){
        mFragment = fragment;
        this.netUtil = MyOkHttpUtilImpl.getInstance();
        this.mGson = new Gson();
    }

    @Override
    public void getMember(String memberId) {
        GetMemberMsgBean msgBean = new GetMemberMsgBean();
        // The member id goes into the bean's userId field.
        msgBean.setUserId(memberId);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String instruction = mGson.toJson(upLoadBean);

        netUtil.getMember(instruction, new GenericsCallback<String>() {
            @Override
            public void onError(int code, String resp, Call call, Exception e) {
            // Transport failures show the raw response text.
            mFragment.showErrMsg(resp);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("response","getMember response " + response);
                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                if(!errorBean.isError()){
                    GetMemberDataBean dataBean = mGson.fromJson(response,GetMemberDataBean.class);
                    List<GetMemberDataBean.DataBean> beanList = dataBean.getData();
                    // A reply without error but with a null or empty data list shows the empty
                    // view.
                    if(beanList==null||beanList.size() ==0){
                        mFragment.showEmptyView();
                    } else {
                        mFragment.showRcyData(beanList);
                    }
                }else{
                    // An error reply with status "0" is dropped without updating the fragment, so
                    // the view keeps whatever it showed before.
                    if(!errorBean.getStatus().equals("0"))
                    mFragment.showErrMsg(errorBean.getMsg());
                }
            }
        });
    }
}

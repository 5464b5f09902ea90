/*
 * Fetches the organisation profile and shows it in an IOrgMessage_Activity view. getProfile sends
 * an UpLoadBean built from a bare BaseMsgBean through the shared HTTP helper. The callback screens
 * the reply with MsgErrorBeanUtil, and a good reply is parsed into OrgProfileDataBean and passed
 * to setDataToView. setDataToView takes the first data entry, joins province, city and district
 * into one address through subAddress, and pushes every field to showDataView in a single call.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import android.text.TextUtils;

import com.example.tzdq.lifeshsmanager.model.bean.BaseMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.OrgProfileDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IOrgMessagePresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.IOrgMessage_Activity;
import com.google.gson.Gson;

import okhttp3.Call;

public class OrgMessagePresentImpl implements IOrgMessagePresenter {
    private IMyOkHttpUtil okHttpUtil;
    private IOrgMessage_Activity messageActivity;

    public OrgMessagePresentImpl(IOrgMessage_Activity messageActivity) {
        this.messageActivity = messageActivity;
        okHttpUtil = MyOkHttpUtilImpl.getInstance();
    }


    @Override
    public void getProfile() {
        // The message bean is sent with no fields set here, so this method names no organisation
        // in the request itself.
        BaseMsgBean baseMsgBean = new BaseMsgBean();
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(baseMsgBean);
        String msg = new Gson().toJson(upLoadBean);
        okHttpUtil.orgProfile(msg,callback);

    }

    GenericsCallback<String> callback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorStatusCode, String errorMsg, Call call, Exception e) {
            messageActivity.showErrMsg(errorMsg);
        }

        @Override
        public void onResponse(String response) {
          MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if(!errorBean.isError()){
                OrgProfileDataBean dataBean = new Gson().fromJson(response,OrgProfileDataBean.class);
                setDataToView(dataBean);
            }else {
                if(errorBean.getMsg()!=null){
                    messageActivity.showErrMsg(errorBean.getMsg());
                }
            }
        }
    };

    //数据回显
    private void setDataToView(OrgProfileDataBean dataBean) {
        // Only the first data entry is shown; if it is null, showDataView is not called and the
        // view gets nothing.
        OrgProfileDataBean.DataBean bean = dataBean.getData().get(0);
        if(bean!=null){
            String address = subAddress(bean);
            // The third argument is always an empty string, and street and detail are passed
            // separately from the joined province, city and district string.
            messageActivity.showDataView(bean.getLogo(),bean.getOrgName(),"",bean.getContactInformation(),bean.getContacts(),bean.getOrgType(),address,bean.getStreet(),bean.getDetail());
        }
    }

    /**
     * 拼接地址信息
     */
    private String subAddress(OrgProfileDataBean.DataBean bean) {

        String province = bean.getProvince();//省
        String city = bean.getCity();//市
        String district = bean.getDistrict();//区
        // Parts are joined with no separator, and null or empty ones are skipped; for example,
        // province "A", city null and district "C" give "AC", and three empty parts give "".
        String address = "";
        if (!TextUtils.isEmpty(province)) {
            address = address + province;
        }
        if (!TextUtils.isEmpty(city)) {
            address = address + city;
        }
        if (!TextUtils.isEmpty(district)) {
            address = address + district;
        }
        return address;
    }


}

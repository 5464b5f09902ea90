package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.ModifyMobileMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.UserInfoEntityManager;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IModifyPhonePresenter;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IVerifyCodePresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.IModifyPhoneActivity;
import com.google.gson.Gson;

import okhttp3.Call;

public class ModifyPhonePresentImpl implements IModifyPhonePresenter{
	
	private IModifyPhoneActivity view;
	
	private IMyOkHttpUtil util;
	
	private IVerifyCodePresenter codePresenter;
	
	private Gson gson;

	private String mPhone;
	
	public ModifyPhonePresentImpl(IModifyPhoneActivity view){
		this.view = view;
		  util = MyOkHttpUtilImpl.getInstance();
		  codePresenter = new VerifyCodeImpl(this);
		  gson = new Gson();
	 }

	@Override
	public void modifyPhone(ModifyMobileMsgBean msgBean) {
		mPhone = msgBean.getNwMobile();
		UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
		String json = gson.toJson(upLoadBean);
		util.modifyMobile(json,callBack);
	}
	
	GenericsCallback<String> callBack = new GenericsCallback<String>(){
		@Override
		public void onError(int errorCode, String errorMes, Call call, Exception e) {
			view.showErrMsg(errorMes);
		}
		@Override
		public void onResponse(String response) {
			MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
			if(!errorBean.isError()){
				UserInfoEntity entity = new UserInfoEntity();
				entity.setMobile(mPhone);
				UserInfoEntityManager.getInstance().updateByUserIdForMobile(entity);
				view.modifySuccess(mPhone);
			}else{
				if(errorBean.getMsg() != null){
					view.showErrMsg(errorBean.getMsg());
				}
			}
		}
	};

	@Override
	public void sendVerifyCodeCount(int second) {
	}

	@Override
	public void sendCheckVerifyCodeState(int state) {
			if(state == 0){
				codePresenter.closeSendCount();
				view.checkVerifyCodeSuccess();
			}else{
				codePresenter.closeSendCount();
				view.showErrMsg(""+state);
			}
	}

	@Override
	public void sendVerifyCodeErrorMsg(String msg) {
		view.showErrMsg(msg);
	}

	@Override
	public void sendVerifyCode(String mobile, String tag) {
		codePresenter.sendVerifyCode(mobile,tag);
	}

	@Override
	public void checkVerifyCode(String phone, String code, String tag) {
		codePresenter.checkVerifyCode(phone,code,tag);
	}
}

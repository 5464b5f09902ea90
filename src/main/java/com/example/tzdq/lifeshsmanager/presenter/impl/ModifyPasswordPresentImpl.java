package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.ModifyPasswordMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IModifyPasswordPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IModifyPassword_Activity;
import com.google.gson.Gson;

import okhttp3.Call;

public class ModifyPasswordPresentImpl implements IModifyPasswordPresenter{
	private String TAG = getClass().getName();
	private IModifyPassword_Activity passwordActivity;
	private IMyOkHttpUtil okHttpUtil;
	private String new_Pw = "";
	public ModifyPasswordPresentImpl(IModifyPassword_Activity modifyPasswordActivity){
		this.passwordActivity = modifyPasswordActivity;
		okHttpUtil = MyOkHttpUtilImpl.getInstance();
	}
	
	@Override
	public void modifyPassword(String oldPsw, String nwPsw, String surePsw) {
		if(oldPsw.equals("")){
			passwordActivity.toastMsg("请填写当前密码","inputOld");
		}else if(nwPsw.equals("")){
			passwordActivity.toastMsg("请填写新密码","inputNew");
		}else if(surePsw.equals("")){
			passwordActivity.toastMsg("请确认新密码","resetNew");
		}else if(!DataUtil.isStringRegular(oldPsw,"^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~]{6,16}$")){
			passwordActivity.toastMsg(MyApplication.getInstance().getString(R.string.pwdInputTips),"ill_old");
		}else if(!DataUtil.isStringRegular(nwPsw,"^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~]{6,16}$")){
			passwordActivity.toastMsg(MyApplication.getInstance().getString(R.string.pwdInputTips),"ill_new");
		}else if(!DataUtil.isStringRegular(surePsw,"^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~]{6,16}$")){
			passwordActivity.toastMsg(MyApplication.getInstance().getString(R.string.pwdInputTips),"ill_reset");
		}else if(!nwPsw.equals(surePsw)){
			passwordActivity.toastMsg(MyApplication.getInstance().getString(R.string.confirmPwdError),"Diff_new_reset");
		}else if(nwPsw.equals(oldPsw)){
			passwordActivity.toastMsg("新密码与旧密码一致，需重新选用密码","Sam_new_old");
		}else{
			new_Pw = nwPsw;
			ModifyPasswordMsgBean msgBean = new ModifyPasswordMsgBean();
			msgBean.setOldPsw(oldPsw);
			msgBean.setNwPsw(nwPsw);
			UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
			String json = new Gson().toJson(upLoadBean);
			okHttpUtil.modifyPassword(json,callback);
		}
	}
	GenericsCallback<String> callback = new GenericsCallback<String>(){
		@Override
		public void onError(int errorCode, String errorMes, Call call, Exception e) {
			passwordActivity.showErrMsg(errorMes);
		}
		@Override
		public void onResponse(String response) {
			LogUtil.i(TAG,""+response);
			MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
			if(!errorBean.isError()){
				passwordActivity.showSuccess(new_Pw);
			}else{
				if(errorBean.getMsg() != null){
					passwordActivity.showErrMsg(errorBean.getMsg());
				}
			}
		}
	};
}

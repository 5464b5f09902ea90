package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.MoveUserMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IMoveGroupsPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.IMoveGroups_Activity;
import com.google.gson.Gson;

import okhttp3.Call;

public class MoveGroupsPresentImpl implements IMoveGroupsPresenter{
	private IMoveGroups_Activity groupsActivity;
	private IMyOkHttpUtil okHttpUtil;
	public MoveGroupsPresentImpl(IMoveGroups_Activity moveGroupsActivity){
		this.groupsActivity = moveGroupsActivity;
		okHttpUtil = MyOkHttpUtilImpl.getInstance();
	}
	@Override
	public void moveUser(String oldGroup,String nwGroup,String userId) {
		MoveUserMsgBean msgBean = new MoveUserMsgBean();
		msgBean.setServeGroupId(oldGroup);
		msgBean.setNwServeGroupId(nwGroup);
		msgBean.setUserId(userId);
		UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
		String json = new Gson().toJson(upLoadBean);
		okHttpUtil.moveUser(json,callback);
	}
	GenericsCallback<String> callback = new GenericsCallback<String>(){
		@Override
		public void onError(int errorCode, String errorMes, Call call, Exception e) {
			groupsActivity.showErrMsg(errorMes);
		}
		@Override
		public void onResponse(String response) {
			MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
			if(!errorBean.isError()){
				groupsActivity.successShow();
			}else{
				if(errorBean.getMsg() != null){
					groupsActivity.showErrMsg(errorBean.getMsg());
				}
			}
		}
	};
}

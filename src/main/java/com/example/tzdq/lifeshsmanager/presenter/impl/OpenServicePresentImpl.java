package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.GetOrgServeDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetOrgServeMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.ModifyOrgServeMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.OpenServiceDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.OpenServiceMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IOpenServicePresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.IOpenService_Activity;
import com.google.gson.Gson;

import okhttp3.Call;

public class OpenServicePresentImpl implements IOpenServicePresenter{
	private IOpenService_Activity serviceActivity;
	private IMyOkHttpUtil okHttpUtil;
	private String typeWeb = "";
	public OpenServicePresentImpl(IOpenService_Activity openServiceActivity){
		this.serviceActivity = openServiceActivity;
		okHttpUtil = MyOkHttpUtilImpl.getInstance();
	}
	
	@Override
	public void openServe(String serveId, String hasFree, String freeDate, String hasTime, String timePrice, String hasMonth, String monthPrice, String hasYear, String yearPrice, String classify, String about) {
		OpenServiceMsgBean msgBean = new OpenServiceMsgBean();
		msgBean.setServeId(serveId);
		msgBean.setHasFree(hasFree);
		msgBean.setFreeDate(freeDate);
		msgBean.setHasTime(hasTime);
		msgBean.setTimePrice(timePrice);
		msgBean.setHasMonth(hasMonth);
		msgBean.setMonthPrice(monthPrice);
		msgBean.setHasYear(hasYear);
		msgBean.setYearPrice(yearPrice);
		msgBean.setClassify(classify);
		msgBean.setAbout(about);
		UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
		String json = new Gson().toJson(upLoadBean);
		typeWeb = "openServe";
		okHttpUtil.openServe(json,callback);
	}

	@Override
	public void getOrgServe(String orgServerId) {
		GetOrgServeMsgBean msgBean = new GetOrgServeMsgBean();
		msgBean.setOrgServeId(orgServerId);
		UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
		String json = new Gson().toJson(upLoadBean);
		typeWeb = "getOrgServe";
		okHttpUtil.getOrgServe(json,callback);
	}

	@Override
	public void modifyOrgServe(String orgServeId, String serveId, String hasFree, String freeDate, String hasTime, String timePrice, String hasMonth, String monthPrice, String hasYear, String yearPrice, String classify, String about) {
		ModifyOrgServeMsgBean msgBean = new ModifyOrgServeMsgBean();
		msgBean.setOrgServeId(orgServeId);
		msgBean.setServeId(serveId);
		msgBean.setHasFree(hasFree);
		msgBean.setFreeDate(freeDate);
		msgBean.setHasTime(hasTime);
		msgBean.setTimePrice(timePrice);
		msgBean.setHasMonth(hasMonth);
		msgBean.setMonthPrice(monthPrice);
		msgBean.setHasYear(hasYear);
		msgBean.setYearPrice(yearPrice);
		msgBean.setClassify(classify);
		msgBean.setAbout(about);
		UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
		String json = new Gson().toJson(upLoadBean);
		typeWeb = "modifyOrgServe";
		okHttpUtil.modifyOrgServe(json,callback);
	}

	GenericsCallback<String> callback = new GenericsCallback<String>(){
		@Override
		public void onError(int errorCode, String errorMes, Call call, Exception e) {
			serviceActivity.showErrMsg(errorMes);
		}

		@Override
		public void onResponse(String response) {
			MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
			if(!errorBean.isError()){
				if(typeWeb.equals("openServe")){
					OpenServiceDataBean dataBean = new Gson().fromJson(response, OpenServiceDataBean.class);
					serviceActivity.showMsg(dataBean);
				}else if(typeWeb.equals("getOrgServe")){
					GetOrgServeDataBean dataBean = new Gson().fromJson(response, GetOrgServeDataBean.class);
					sentDataToView(dataBean);
				}else{
					serviceActivity.booleanSuccess();
				}
			}else{
				if(errorBean.getMsg() != null){
					serviceActivity.showErrMsg(errorBean.getMsg());
				}
			}
		}
	};

	private void sentDataToView(GetOrgServeDataBean dataBean){
		String serveId = dataBean.getData().get(0).getServeId();
		String hasFree = dataBean.getData().get(0).getHasFree();
		String freeDate = dataBean.getData().get(0).getFreeDate();
		String hasTime = dataBean.getData().get(0).getHasTime();
		String timePrice = dataBean.getData().get(0).getTimePrice();
		String hasMonth = dataBean.getData().get(0).getHasMonth();
		String monthPrice = dataBean.getData().get(0).getMonthPrice();
		String hasYear = dataBean.getData().get(0).getHasYear();
		String yearPrice = dataBean.getData().get(0).getYearPrice();
		String classify = dataBean.getData().get(0).getClassify();
		String allClassifies = dataBean.getData().get(0).getAllClassifies();
		String about = dataBean.getData().get(0).getAbout();
		
		serviceActivity.showDataToView(serveId, hasFree, freeDate, hasTime, timePrice, hasMonth, monthPrice, hasYear, yearPrice, classify, allClassifies, about);
	}
}

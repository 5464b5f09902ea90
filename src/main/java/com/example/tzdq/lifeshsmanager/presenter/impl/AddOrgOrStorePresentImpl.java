/*
 * Validates the form for a new sub-organisation or store and, when it passes, uploads it with a
 * compressed business-licence image. addDataToServer runs its checks in a fixed order and stops at
 * the first failure, passing a message and a field key to the activity. On success it compresses
 * the licence image whose path was cached through saveToCache under LICENSE_TAG, and stores the
 * form values in fields. compressImageSuccess then Base64-encodes the image, and upLoadInfo builds
 * the bean from those fields and posts it. The callback reports success or the server or network
 * error back to the activity.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.config.Config;
import com.example.tzdq.lifeshsmanager.model.bean.AddOrgOrStoreDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.AddSubOrgOrStoreMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IAddOrgOrStorePresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.utils.ImageFactory;
import com.example.tzdq.lifeshsmanager.utils.ImageUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IAddOrgOrStore_Activity;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 增加机构或门店数据逻辑
 */

public class AddOrgOrStorePresentImpl implements IAddOrgOrStorePresenter, ImageFactory.ImageFactoryListener {

    private IAddOrgOrStore_Activity addOrgOrStoreActivity;
    /**
     * Created lazily in saveToCache; keys are input tags sent by the view.
     */
    private Map<String,String> dataCache;
    /**
     * The view caches the licence image path under this tag, and addDataToServer compresses the
     * path read from here.
     */
    private final String LICENSE_TAG="营业执照";//缓存数据的tag
    /**
     * Mobile number: a 13x, 15x or 18x prefix followed by 8 digits, e.g. "13812345678" matches as
     * "138" plus "12345678".
     */
    private final String PHONE_REGULAR="^(((13[0-9]{1})|(15[0-9]{1})|(18[0-9]{1}))+\\d{8})$";//电话号码正则
    /**
     * Landline: an optional 3- or 4-digit area code starting with 0, 4 or 8 plus "-", then 7 or 8
     * digits starting 2-9; e.g. "0571-87654321" and "62345678" both match.
     */
    private final String TEL_REGULAR="^([0|4|8][0-9]{2,3}\\-)?([2-9][0-9]{6,7})$";//固定电话号码正则
    private String regEx_orgName="^([a-zA-Z0-9]|[\\u4e00-\\u9fa5]){1,20}$";//机构名称匹配的正则表达式
    private String regEx_userName="^[a-zA-Z0-9]{6,16}$";//用户名匹配的正则表达式
    /**
     * After Java unescaping, the class allows a backslash, letters, digits and @ ! # $ % ^ & * .
     * ~, with a length of 6 to 16.
     */
    private String regEx_pwd="^[\\\\@A-Za-z0-9\\\\!\\\\#\\\\$\\\\%\\\\^\\\\&\\\\*\\\\.\\\\~]{6,16}$";//密码匹配的正则表达式
    private final String LOCAL_IMG_PATH=Config.LOCAL_IMG_PATH+"/user_license.jpg";

    /*用来暂时保存改当前界面需要上传的数据*/
    private String type;//所属类型
    private String orgName;//门店/企业全称
    private String businessLicense;//营业执照凭据，上传时为base64
    private String orgType;//机构性质
    private String contacts;//联系人
    private String contactInformation;//联系方式
    private String province;//所在地区，省
    private String city;//市
    private String district;//区
    private String street;//街道
    private String userName;//用户名
    private String  password;//登录密码

    public AddOrgOrStorePresentImpl(IAddOrgOrStore_Activity addOrgOrStoreActivity) {
        this.addOrgOrStoreActivity=addOrgOrStoreActivity;
        okHttpUtil=MyOkHttpUtilImpl.getInstance();
    }

    private IMyOkHttpUtil okHttpUtil;

    /**
     * Returns "" for a tag never cached; dataCache must already exist, meaning saveToCache has run
     * at least once.
     */
    private String getCacheData(String tag){
        return dataCache.get(tag)==null?"":dataCache.get(tag);
    }

    @Override
    public void addDataToServer(String type,String orgName,String licensePath,String orgType,String contacts,String contactInformation
            ,String province,String city,String district,String street,String userName,String pwd,String confirmPwd) {
        // Only the first failing check is reported, with a field key so the activity can mark that
        // input; later checks do not run.
        if (!DataUtil.isStringRegular(orgName,regEx_orgName)){
            addOrgOrStoreActivity.showMsg(MyApplication.getInstance().getString(R.string.orgNameInputTips),"orgName");
        }
        else if (orgType.equals("")){
            addOrgOrStoreActivity.showMsg("请选择机构性质","orgType");
        }
        else if (contacts.equals("")){
            addOrgOrStoreActivity.showMsg("请输入姓名","contacts");
       }
        else if (!(DataUtil.isStringRegular(contactInformation,PHONE_REGULAR)||DataUtil.isStringRegular(contactInformation,TEL_REGULAR))){//手机号或固定电话都ok
            addOrgOrStoreActivity.showMsg(MyApplication.getInstance().getString(R.string.inputTruePhoneNum),"contactInformation");
        }
        else if (province.equals("")){
            addOrgOrStoreActivity.showMsg("请选择所在地区","address");
        }
        else if (street.equals("")){
            addOrgOrStoreActivity.showMsg("请输入街道详细地址","street");
        }
        else if (!DataUtil.isStringRegular(userName,regEx_userName)){
            addOrgOrStoreActivity.showMsg(MyApplication.getInstance().getString(R.string.userNameInputTips),"userName");
        }
        else if (!DataUtil.isStringRegular(pwd,regEx_pwd)){
            addOrgOrStoreActivity.showMsg(MyApplication.getInstance().getString(R.string.pwdInputTips),"password");
        }
        else if (!confirmPwd.equals(pwd)){
            addOrgOrStoreActivity.showMsg(MyApplication.getInstance().getString(R.string.confirmPwdError),"passwordSure");
        }
        else if (licensePath.equals("")){
            addOrgOrStoreActivity.showMsg("请选择营业执照","businessLicense");
        }
        else {
            // The compression result arrives later through compressImageSuccess, and upLoadInfo
            // reads the fields assigned below.
            ImageFactory.compressImageOnThread(getCacheData(LICENSE_TAG),LOCAL_IMG_PATH,this);
            this.type=type;
            this.orgName=orgName;
            // Holds the path for now; upLoadInfo overwrites it with the Base64 data.
            businessLicense=licensePath;
            this.orgType=orgType;
            this.contacts=contacts;
            this.contactInformation=contactInformation;
            this.province=province;
            this.city=city;
            this.district=district;
            this.street=street;
            this.userName=userName;
            this.password=pwd;
        }
    }

    @Override
    public void saveToCache(String inputTag, String inputData) {
        if (dataCache==null){
            dataCache=new HashMap<>();
        }
        dataCache.put(inputTag,inputData);
    }

    @Override
    public void compressImageSuccess(File compressFile) {
        // Base64 of the compressed licence, sent as the businessLicense value.
        photo64= ImageUtil.getIntance().fileToBase64(compressFile);
        upLoadInfo(photo64);
    }

    @Override
    public void compressImageErr(String msg) {
        // On compression failure nothing is uploaded.
        addOrgOrStoreActivity.showErrMsg(msg);
    }

    private String photo64="";

    /**
     * Uses the field values stored by the last addDataToServer call that passed validation.
     */
    private void upLoadInfo(String photo64){
        this.businessLicense=photo64;
        AddSubOrgOrStoreMsgBean bean=new AddSubOrgOrStoreMsgBean();
        bean.setType(type);
        bean.setOrgName(orgName);
        bean.setBusinessLicense(businessLicense);
        bean.setOrgType(orgType);
        bean.setContacts(contacts);
        bean.setContactInformation(contactInformation);
        bean.setProvince(province);
        bean.setCity(city);
        bean.setDistrict(district);
        bean.setStreet(street);
        bean.setUserName(userName);
        bean.setPassword(password);
        UpLoadBean upLoadBean= InstructionUtil.getInstance().getUploadBean(bean);
        String jsonData=new Gson().toJson(upLoadBean);
        okHttpUtil.addSubOrg(jsonData,callback);
    }

    GenericsCallback<String>callback=new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            addOrgOrStoreActivity.showErrMsg(errorMes);
        }

        @Override
        public void onResponse(String response) {
            MsgErrorBeanUtil.ErrorBean errorBean= MsgErrorBeanUtil.getInstance().checkMsgError(response);
            // A non-error response only triggers the success notice.
            if (!errorBean.isError()){
                AddOrgOrStoreDataBean addOrgOrStoreDataBean=new Gson().fromJson(response,AddOrgOrStoreDataBean.class);
                addOrgOrStoreActivity.saveDataSuccess();
            }
            else {
                // Errors with a null message are dropped without telling the activity.
                if (errorBean.getMsg()!=null){
                    addOrgOrStoreActivity.showErrMsg(errorBean.getMsg());
                }
            }
        }
    };
}

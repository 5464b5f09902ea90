/*
 * Builds a request to add or modify an organisation staff member from form fields, optionally
 * compresses the chosen photo and encodes it as Base64, then posts the JSON to the server and
 * reports the result to the view. saveDataToServer and modifyDataToServer each fill their own bean
 * and set uploadType, then both go through checkPhoto_Upload. With a photo path the flow continues
 * asynchronously in compressImageSuccess, which reads uploadType to choose the request. The beans
 * and uploadType are fields read later by that callback, so they hold the values from the most
 * recent call.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.config.Config;
import com.example.tzdq.lifeshsmanager.model.bean.AddOrgUserMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.ModifyOrgUserMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IAddEmployeePresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.ImageFactory;
import com.example.tzdq.lifeshsmanager.utils.ImageUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IAddEmployee_Fragment;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.Call;

/**
 * 增加员工数据逻辑层
 */

public class AddEmployeePresenterImpl implements IAddEmployeePresenter, ImageFactory.ImageFactoryListener {

    private IAddEmployee_Fragment view;
    private IMyOkHttpUtil netUtil;
    /**
     * Fixed output path for the compressed avatar, so every compression writes to the same file.
     */
    private final String LOCAL_IMG_PATH=Config.LOCAL_IMG_PATH+"/serviceUser_manager_avatar.jpg";
    private AddOrgUserMsgBean addOrgUserMsgBean;
    /**
     * Only "saveDataToServer" and "modifyDataToServer" are ever assigned; compressImageSuccess
     * treats any value other than "modifyDataToServer" as an add.
     */
    private String uploadType="";//指明是添加还是修改安服经理数据
    private ModifyOrgUserMsgBean modifyOrgUserMsgBean;

    public AddEmployeePresenterImpl(IAddEmployee_Fragment add_fragment) {
        this.view=add_fragment;
        netUtil=MyOkHttpUtilImpl.getInstance();
    }

    @Override
    public void saveDataToServer(String realName,String mobile,String sex,String birthday,String address,String userType,String photo,String username,String password, String email, String tel) {
        // Set before checkPhoto_Upload because the compression callback reads it later to pick the
        // request.
        uploadType="saveDataToServer";
        addOrgUserMsgBean=new AddOrgUserMsgBean();
        addOrgUserMsgBean.setMobile(mobile);
        addOrgUserMsgBean.setUserType(userType);
        addOrgUserMsgBean.setAddress(address);
        addOrgUserMsgBean.setBirthday(birthday);
        addOrgUserMsgBean.setEmaiL(email);
        addOrgUserMsgBean.setRealName(realName);
        // "男" maps to "1" and any other value maps to "0"; sex must be non-null or equals throws.
        addOrgUserMsgBean.setSex(sex.equals("男")?"1":"0");
        addOrgUserMsgBean.setTel(tel);
        addOrgUserMsgBean.setPassword(password);
        addOrgUserMsgBean.setUserName(username);
        checkPhoto_Upload(photo);
    }

    /*检查是否有图片，有就压缩图片然后上传，否则直接上传服务器*/
    private void checkPhoto_Upload(String photo){
        // photo must be non-null; a non-empty path is compressed off-thread and returns through
        // this listener, while "" uploads at once with an empty photo.
        if (!photo.equals("")){
            ImageFactory.compressImageOnThread(photo,LOCAL_IMG_PATH,this);
        }
        else {
            // Reached only after a public method has set uploadType, so exactly one of these
            // branches runs.
            if (uploadType.equals("saveDataToServer")){
                addOrgUser(photo);
            }
            if (uploadType.equals("modifyDataToServer")){
                modifyOrgUser(photo);
            }
        }
    }

    @Override
    public void modifyDataToServer(String userId,String realName, String mobile, String sex, String birthday, String userType, String photo, String email, String tel) {
        uploadType="modifyDataToServer";
        modifyOrgUserMsgBean=new ModifyOrgUserMsgBean();
        modifyOrgUserMsgBean.setUserId(userId);
        modifyOrgUserMsgBean.setMobile(mobile);
        modifyOrgUserMsgBean.setUserType(userType);
        modifyOrgUserMsgBean.setBirthday(birthday);
        modifyOrgUserMsgBean.setEmail(email);
        modifyOrgUserMsgBean.setRealName(realName);
        modifyOrgUserMsgBean.setSex(sex.equals("男")?"1":"0");
        modifyOrgUserMsgBean.setTel(tel);
        checkPhoto_Upload(photo);
    }

    /**
     * photo64 is the Base64 image or "" when no photo was chosen; the bean is wrapped by
     * InstructionUtil and serialised with Gson before posting.
     */
    private void addOrgUser(String photo64){
        addOrgUserMsgBean.setPhoto(photo64);
        UpLoadBean uploadBean=InstructionUtil.getInstance().getUploadBean(addOrgUserMsgBean);
        String jsonData=new Gson().toJson(uploadBean);
        netUtil.addOrgUser(jsonData,callback);
    }

    private void modifyOrgUser(String photo64){
        modifyOrgUserMsgBean.setPhoto(photo64);
        UpLoadBean uploadBean=InstructionUtil.getInstance().getUploadBean(modifyOrgUserMsgBean);
        String jsonData=new Gson().toJson(uploadBean);
        netUtil.modifyOrgUser(jsonData,callback);
    }

    /**
     * Shared by add and modify, so the view gets the same success call for both.
     */
    GenericsCallback<String> callback=new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            view.showErrMsg(errorMes);
        }

        @Override
        public void onResponse(String response) {
            // A response can arrive successfully yet still carry a server error, which
            // MsgErrorBeanUtil detects.
            MsgErrorBeanUtil.ErrorBean errorBean= MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()){
                view.saveDataSuccess();
            }
            else {
                view.showErrMsg(errorBean.getMsg());
            }
        }
    };

    @Override
    public void compressImageSuccess(File file) {
        // Reads the compressed file back as Base64 for the photo field.
        String photo64= ImageUtil.getIntance().fileToBase64(file);
        if (!uploadType.equals("modifyDataToServer"))
            addOrgUser(photo64);
        else
            modifyOrgUser(photo64);
    }

    @Override
    public void compressImageErr(String msg) {
        // On compression failure nothing is uploaded; only the message is shown.
        view.showErrMsg(msg);
    }
}

/*
 * Presenter for the organization info input screen, covering two tasks: uploading organization
 * details and compressing a chosen image. Uploads copy values from a string map into an
 * UpdateOrgMsgBean, wrap and serialize it, and send it through the network singleton, and the
 * shared callback field reports success or the server's message. Compression is delegated to
 * ImageFactory with this object as listener. On success the compressed file is converted to a
 * Base64 string for the activity; on failure the message is shown.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import android.util.Log;

import com.example.tzdq.lifeshsmanager.config.Config;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpdateOrgMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IInputInfoPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.ImageFactory;
import com.example.tzdq.lifeshsmanager.utils.ImageUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IInputInfo_Activity;
import com.google.gson.Gson;

import java.io.File;
import java.util.Map;

import okhttp3.Call;

/**
 * Function：InputInfoPresenter接口实现
 */

public class InputInfoPresenterImpl implements IInputInfoPresenter, ImageFactory.ImageFactoryListener {
    private IInputInfo_Activity inputInfo_activity;
    /**
     * The log tag is the fully qualified class name, taken when the object is constructed.
     */
    private String TAG = this.getClass().getName();
    /**
     * Every compression request is given this same fixed output path under Config.LOCAL_IMG_PATH.
     */
    private final String LOCAL_IMG_PATH = Config.LOCAL_IMG_PATH + "/businessLicense.jpg";

    public InputInfoPresenterImpl(IInputInfo_Activity iInputInfo_activity) {
        this.inputInfo_activity = iInputInfo_activity;
    }

    @Override
    public void uploadOrgInfo(Map<String, String> msgMap) {
        //实例化消息体
        UpdateOrgMsgBean msgBean = new UpdateOrgMsgBean();
        // Values are read by key, so a key missing from the map leaves that field null; the
        // contact information comes from the key "contactsInfo".
        msgBean.setOrgId(msgMap.get("orgId"));
        msgBean.setContacts(msgMap.get("contacts"));
        msgBean.setContactInformation(msgMap.get("contactsInfo"));
        msgBean.setBusinessLicense(msgMap.get("businessLicense"));
        msgBean.setProvince(msgMap.get("province"));
        msgBean.setCity(msgMap.get("city"));
        msgBean.setDistrict(msgMap.get("district"));
        msgBean.setStreet(msgMap.get("street"));

        //JSON解析
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        Gson gson = new Gson();
        String upLoadData = gson.toJson(upLoadBean);

        //上传机构信息
        MyOkHttpUtilImpl.getInstance().updateOrg(upLoadData, callback);

    }

    /**
     * 压缩图片
     */
    @Override
    public void compressImage(String imgPath) {
        // Compression is handed off with this presenter as listener, so its result arrives later
        // through compressImageSuccess or compressImageErr.
        ImageFactory.compressImageOnThread(imgPath, LOCAL_IMG_PATH, this);
    }
    //-----------------------------------------压缩图片完成回调----------------------------------------
    /**
     * 压缩图片完成回调
     */
    @Override
    public void compressImageSuccess(File newImgFile) {
        //得到图片Imgbase64字符串
        String photo64 = ImageUtil.getIntance().fileToBase64(newImgFile);
        // The view receives the Base64 text of the compressed file, not its path.
        inputInfo_activity.compressImgSuccess(photo64);
    }

    /**
     * 压缩图片失败回调
     */
    @Override
    public void compressImageErr(String errMsg) {
        inputInfo_activity.showErrMsg(errMsg);
    }

    /**
     * Shared by every uploadOrgInfo call; an error reply with a null message produces no view
     * callback.
     */
    GenericsCallback<String> callback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            inputInfo_activity.showErrMsg(errorMes, errorMes);
        }

        @Override
        public void onResponse(String response) {
            Log.e(TAG, "response:" + response);
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()) {
                inputInfo_activity.uploadOrgSucceed();
            } else {
                //有错误信息
                if (errorBean.getMsg() != null) {
                    inputInfo_activity.showErrMsg(errorBean.getMsg());
                }
            }
        }
    };
}

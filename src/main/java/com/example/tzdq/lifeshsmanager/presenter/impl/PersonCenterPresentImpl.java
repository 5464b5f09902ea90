/*
 * Collects edits to the user's profile and saves them. The view calls saveToCache with one of the
 * tag constants for each changed field, and saveDataToServer later sends everything cached. When
 * an avatar path is cached, the image is first compressed on a background thread through
 * ImageFactory, and compressImageSuccess turns the file into base64 before upLoadInfo builds the
 * ModifyProfileMsgBean. On a good server reply the cached values are copied into a UserInfoEntity
 * and written to the local database before the view is told saving succeeded. The dataCache map is
 * the state shared by all these steps and stays null until the first saveToCache call.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import android.text.TextUtils;

import com.example.tzdq.lifeshsmanager.config.Config;
import com.example.tzdq.lifeshsmanager.model.bean.ModifyProfileDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.ModifyProfileMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.UserInfoEntityManager;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IPersonCenterPresent;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.utils.ImageFactory;
import com.example.tzdq.lifeshsmanager.utils.ImageUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IPersonCenter_Activity;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class PersonCenterPresentImpl implements IPersonCenterPresent, ImageFactory.ImageFactoryListener {
    private IPersonCenter_Activity view;
    private IMyOkHttpUtil util;
    private Gson gson;
    /**
     * Keys are the four *_TAG strings. The map is created lazily in saveToCache and is not cleared
     * here, so values stay in it across saves.
     */
    private Map<String, String> dataCache;
    private final String NAME_TAG = "姓名";
    private final String SEX_TAG = "性别";
    private final String WORK_PHONE_TAG = "工作电话";
    private final String AVATAR_TAG = "头像";
    /**
     * Target file for the compressed avatar; each compression writes to this same path.
     */
    private final String LOCAL_IMG_PATH = Config.LOCAL_IMG_PATH + "/user_avatar.jpg";

    public PersonCenterPresentImpl(IPersonCenter_Activity view) {
        this.view = view;
        util = MyOkHttpUtilImpl.getInstance();
    }

    /**
     * 检测手机号码是否正确
     *
     * @param phoneNum phone number
     */
    @Override
    public void checkPhone(String phoneNum) {
        // A valid number is echoed back to the view, while an invalid one gives false and an empty
        // string, so the rejected input is never returned.
        if (DataUtil.isCall(phoneNum)) {
            view.setTvPhone(true, phoneNum);
        } else {
            view.setTvPhone(false, "");
        }
    }

    @Override
    public void checkIDNumber(String idNumber) {
        // Same pattern as checkPhone: the ID number is passed back only when DataUtil accepts it,
        // otherwise false and an empty string.
        if (DataUtil.isIdNumber(idNumber)) {
            view.setIdNumber(true, idNumber);
        } else {
            view.setIdNumber(false, "");
        }
    }

    @Override
    public void saveDataToServer() {
        // With nothing cached, or no avatar cached, compression is skipped and upLoadInfo gets an
        // empty photo; with nothing cached at all it returns at once and reports success.
        if (dataCache == null || "".equals(getCacheData(AVATAR_TAG))) {
            upLoadInfo("");
        } else {
            // The cached avatar value is used as the source path, and this presenter is the
            // listener, so the upload continues later in compressImageSuccess, or stops with an
            // error in compressImageErr.
            ImageFactory.compressImageOnThread(getCacheData(AVATAR_TAG), LOCAL_IMG_PATH, this);
        }
    }

    /**
     * 上传详细信息
     *
     * @param photo 照片 base64
     */
    private void upLoadInfo(String photo) {
        // No edits counts as a successful save, and no network request is made.
        if (dataCache == null || dataCache.size() == 0) {
            view.saveDataSuccess();
            return;
        }
        ModifyProfileMsgBean msgBean = new ModifyProfileMsgBean();
        msgBean.setPhoto(photo);//照片
        // Fields that were never cached are sent as empty strings, because getCacheData maps a
        // missing key to "".
        msgBean.setRealName(getCacheData(NAME_TAG));// 姓名
        msgBean.setSex(getCacheData(SEX_TAG));// 性别
        msgBean.setTel(getCacheData(WORK_PHONE_TAG));//工作电话
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        // Kept in a field because the callback below reuses this instance to parse the reply.
        gson = new Gson();
        String msg = gson.toJson(upLoadBean);
        util.modifyProfile(msg, new GenericsCallback<String>() {
            @Override
            public void onError(int errorStatusCode, String errorMsg, Call call, Exception e) {
                view.showErrMsg(errorMsg);
            }

            @Override
            public void onResponse(String response) {
                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                if (!errorBean.isError()) {
                    ModifyProfileDataBean dataBean = gson.fromJson(response, ModifyProfileDataBean.class);
                    // A non-empty photo value from the server replaces the cached avatar path, so
                    // the entity below stores the server's value instead of the local file path.
                    if (!"".equals(dataBean.getData().get(0).getPhoto())) {
                        dataCache.put(AVATAR_TAG, dataBean.getData().get(0).getPhoto());
                    }

                    // 保存成功后修改本地数据库信息
                    UserInfoEntityManager infoEntityManager = UserInfoEntityManager.getInstance();
                    // Only non-empty cached values are set on this fresh entity, and
                    // updateByUserIdForBaseInfo then applies it to the stored user.
                    UserInfoEntity entity = new UserInfoEntity();
                    if (!TextUtils.isEmpty(getCacheData(SEX_TAG))) {
                        entity.setSex(getCacheData(SEX_TAG));
                    }
                    if (!TextUtils.isEmpty(getCacheData(AVATAR_TAG))) {
                        entity.setPhoto(getCacheData(AVATAR_TAG));
                    }
                    if (!TextUtils.isEmpty(getCacheData(NAME_TAG))) {
                        entity.setName(getCacheData(NAME_TAG));
                    }
                    if (!TextUtils.isEmpty(getCacheData(WORK_PHONE_TAG))) {
                        entity.setWorkMobile(getCacheData(WORK_PHONE_TAG));
                    }
                    infoEntityManager.updateByUserIdForBaseInfo(entity);
                    view.saveDataSuccess();
                } else {
                    if (errorBean.getMsg() != null) {
                        view.showErrMsg(errorBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 从缓存中获取数据
     *
     * @param tag 标签
     * @return 数据
     */
    private String getCacheData(String tag) {
        // Returns "" for a missing tag instead of null. It needs dataCache to be non-null, which
        // saveDataToServer and upLoadInfo both check before any call reaches here.
        return dataCache.get(tag) == null ? "" : dataCache.get(tag);
    }

    /**
     * 缓存修改数据
     *
     * @param tag  标签
     * @param data 数据
     */
    @Override
    public void saveToCache(String tag, String data) {
        if (dataCache == null) {
            dataCache = new HashMap<>();
        }
        // Caching the same tag again overwrites the earlier value, so only the latest edit per
        // field is sent.
        dataCache.put(tag, data);
    }

    @Override
    public void compressImageSuccess(File file) {
        // The compressed file is encoded to base64, and that string becomes the photo field of the
        // upload.
        String base64 = ImageUtil.getIntance().fileToBase64(file);
        upLoadInfo(base64);
    }

    @Override
    public void compressImageErr(String errMsg) {
        // A compression failure is reported to the view, and no upload takes place.
        view.showErrMsg(errMsg);
    }
}

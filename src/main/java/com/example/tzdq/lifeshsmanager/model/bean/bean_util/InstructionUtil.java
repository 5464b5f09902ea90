/*
 * Builds the envelope for uploaded messages. One lazily created instance wraps a given BaseMsgBean
 * in a new UpLoadBean. The envelope gets fixed type and version text, plus the user id and token
 * read from MyApplication at call time.
 */
package com.example.tzdq.lifeshsmanager.model.bean.bean_util;

import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.BaseMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;

/**
 * 描述: 指令大工具
 */
public class InstructionUtil {
    private static InstructionUtil instance;

    private InstructionUtil() {
    }

    /**
     * 获取单例
     *
     * @return
     */
    public static InstructionUtil getInstance() {

        if (instance == null) {
            synchronized (InstructionUtil.class) {
                // The second check, inside the lock, stops a thread that waited on the lock from
                // making a second instance.
                if (instance == null) {
                    instance = new InstructionUtil();
                }
            }
        }
        return instance;
    }

    public UpLoadBean getUploadBean(BaseMsgBean data) {
        UpLoadBean upLoadBean = new UpLoadBean();
        upLoadBean.setType("APP_A");
        upLoadBean.setVer("1.6.0");
        upLoadBean.setData(data);
        upLoadBean.setUser(MyApplication.getInstance().getUserId_2() + "");
        upLoadBean.setToken(MyApplication.getInstance().getToken());
        return upLoadBean;
    }
}

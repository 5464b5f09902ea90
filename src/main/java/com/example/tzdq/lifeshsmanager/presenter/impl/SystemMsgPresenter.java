/*
 * Loads, counts, marks as read and deletes the user's system messages for a message fragment. Each
 * public request method wraps its argument bean in the shared upload envelope, serialises it with
 * the single Gson instance and hands it to the HTTP helper with one of four callbacks held as
 * fields. Every callback first runs the shared error check on the raw reply. Failures go to
 * showErrMsg together with a tag string so the fragment can tell which operation failed. The tag
 * is systemMessageTag for list and count, read for read and delete for delete. The list and count
 * paths also call showEmptyView when the data array is missing or empty.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.BaseMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.ReadMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.SysMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.SystemMsgCountBean;
import com.example.tzdq.lifeshsmanager.model.bean.SystemMsgListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.ISystemMsgPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.ISystemMsgFragment;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.Call;

public class SystemMsgPresenter implements ISystemMsgPresenter {
    /**
     * Tags passed back with each error so the fragment can tell which request failed; changing a
     * value changes what the fragment receives.
     */
    public String systemMessageTag = "systemMessageTag";
    public String read = "read";
    public String delete = "delete";

    private ISystemMsgFragment systemMsgFragment;
    private IMyOkHttpUtil myOkHttpUtil;

    /**
     * Created in the constructor and shared by all requests and callbacks, both for serialising
     * uploads and for parsing replies.
     */
    public Gson gson;


    public SystemMsgPresenter(ISystemMsgFragment systemMsgFragment) {
        this.systemMsgFragment = systemMsgFragment;
        myOkHttpUtil = MyOkHttpUtilImpl.getInstance();
        gson = new Gson();

    }


    /**
     * Count callback: only the messageCount of the first data entry is forwarded; a successful
     * reply with no entries shows the empty view instead.
     */
    private GenericsCallback systemMsgCountCallback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            systemMsgFragment.showErrMsg(errorMes, systemMessageTag);
        }

        @Override
        public void onResponse(String response) {
            LogUtil.e("getMineMessageCount", "response:" + response);
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()) {
                SystemMsgCountBean systemMsgCountBean = gson.fromJson(response, SystemMsgCountBean.class);
                List<SystemMsgCountBean.DataBean> data = systemMsgCountBean.getData();
                if (data!=null&&data.size()!=0){
                    systemMsgFragment.getMineMessageCount(data.get(0).getMessageCount());
                }else {
                    systemMsgFragment.showEmptyView();
                }

            } else {
                // An error-flagged reply without a message produces no fragment call at all, so
                // the view is left in whatever state it was in.
                if (errorBean.getMsg() != null) {
                    systemMsgFragment.showErrMsg(errorBean.getMsg(), systemMessageTag);
                }
            }
        }
    };
    /**
     * List callback: the parsed data list is handed over whole, so any merging of pages is left to
     * the fragment.
     */
    private GenericsCallback systemMsgListCallback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            systemMsgFragment.showErrMsg(errorMes, systemMessageTag);
        }

        @Override
        public void onResponse(String response) {
            LogUtil.e("getMineMessage", "response:" + response);
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()) {
                SystemMsgListDataBean systemMsgListDataBean = gson.fromJson(response, SystemMsgListDataBean.class);
                List<SystemMsgListDataBean.DataBean> data = systemMsgListDataBean.getData();
                if (data!=null&&data.size()!=0){
                 // Non-empty data goes to getSystemMsgSucceed; null or empty data after a passed
                 // check triggers showEmptyView, which also happens for a page index beyond the
                 // last page.
                 systemMsgFragment.getSystemMsgSucceed(data);
                }else{
                    systemMsgFragment.showEmptyView();
                }
            } else {
                if (errorBean.getMsg() != null) {
                    systemMsgFragment.showErrMsg(errorBean.getMsg(), systemMessageTag);
                }

            }
        }
    };

    /**
     * The read and delete callbacks carry no data; success is signalled by sysMessageIsRead or
     * sysMessageIsDelete, and failures carry the read or delete tag.
     */
    private GenericsCallback readCallback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            systemMsgFragment.showErrMsg(errorMes, read);
        }

        @Override
        public void onResponse(String response) {
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()) {
                systemMsgFragment.sysMessageIsRead();
            } else {
                if (errorBean.getMsg() != null) {
                    systemMsgFragment.showErrMsg(errorBean.getMsg(), read);
                }
            }
        }
    };

    private GenericsCallback deleteCallback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            systemMsgFragment.showErrMsg(errorMes, delete);
        }

        @Override
        public void onResponse(String response) {
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()) {
                systemMsgFragment.sysMessageIsDelete();
            } else {
                if (errorBean.getMsg() != null) {
                    systemMsgFragment.showErrMsg(errorBean.getMsg(), delete);
                }
            }
        }
    };

    @Override
    public void getSystemMsg(int pageIndex, int pageSize) {
        // Page index and size are sent as decimal strings, so page 2 with size 10 becomes "2" and
        // "10".
        SysMsgBean sysMsgBean = new SysMsgBean(Integer.toString(pageIndex), Integer.toString(pageSize));
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(sysMsgBean);
        String json = gson.toJson(upLoadBean);
        myOkHttpUtil.getMineMessage(json, systemMsgListCallback);

    }

    @Override
    public void read(String id) {
        ReadMsgBean readMsgBean = new ReadMsgBean(id);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(readMsgBean);
        String json = gson.toJson(upLoadBean);
        myOkHttpUtil.readedMessage(json, readCallback);

    }

    @Override
    public void delete(String id) {
        // Delete reuses the read request bean, so both calls upload the same shape holding only
        // the message id and differ only in the endpoint and callback.
        ReadMsgBean readMsgBean = new ReadMsgBean(id);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(readMsgBean);
        String json = gson.toJson(upLoadBean);
        myOkHttpUtil.deleteMessage(json, deleteCallback);
    }

    @Override
    public void getMineMessageCount() {
        // The count request takes no arguments, so it wraps a bare BaseMsgBean.
        UpLoadBean uploadBean = InstructionUtil.getInstance().getUploadBean(new BaseMsgBean());
        String json = gson.toJson(uploadBean);
        myOkHttpUtil.getMineMessageCount(json, systemMsgCountCallback);
    }
}

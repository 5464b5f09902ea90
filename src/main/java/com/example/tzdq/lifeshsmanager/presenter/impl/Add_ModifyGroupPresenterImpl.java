/*
 * Prepares group member data for the add/modify group screen and sends the add, modify and delete
 * group requests. Two conversion methods move members between the GroupServeUsersBean list and the
 * ModifyServeUserRcyBean list, and each hands its result straight back to the view. addGroup,
 * modifyGroup and delGroup each build a message bean and wrap it with InstructionUtil into an
 * UpLoadBean. Each then serializes it with the shared Gson and posts it through the singleton HTTP
 * helper. All three requests report through one shared callback, which tells them apart by the
 * methodName field of the response.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.AddGroupMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.DelGroupMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.GroupServeUsersBean;
import com.example.tzdq.lifeshsmanager.model.bean.ModifyGroupMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.ModifyServeUserRcyBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IAdd_ModifyGroupPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.IAdd_ModifyGroup_Activity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Add_ModifyGroupPresenterImpl implements IAdd_ModifyGroupPresenter {
    private IAdd_ModifyGroup_Activity view;
    private IMyOkHttpUtil okHttpUtil;
    private Gson gson;

    public Add_ModifyGroupPresenterImpl(IAdd_ModifyGroup_Activity view) {
        this.view = view;
        okHttpUtil = MyOkHttpUtilImpl.getInstance();
        gson = new Gson();
    }

    /**
     * 将groupServeUsersBean集合转化为ModifyServeUserRcyBean集合后集合传递给view层
     * @param serveUserBean
     */
    @Override
    public void groupDataToRcyData(List<GroupServeUsersBean> serveUserBean) {

        // Every incoming member becomes a row marked selected "1". A null or empty input still
        // yields an empty list, so the view is always given a list and never null.
        List<ModifyServeUserRcyBean> list = new ArrayList<>();
        if(serveUserBean != null && serveUserBean.size() > 0) {
            for (GroupServeUsersBean serveUsersBean : serveUserBean) {
                ModifyServeUserRcyBean dataBean = new ModifyServeUserRcyBean();
                dataBean.setPhoto(serveUsersBean.getPhoto());
                dataBean.setRealName(serveUsersBean.getRealName());
                dataBean.setSex(serveUsersBean.getSex());
                dataBean.setUserId(serveUsersBean.getUserId());
                dataBean.setServeGroupNames(serveUsersBean.getServeGroupNames());
                dataBean.setSelected("1");
                list.add(dataBean);
            }
        }
        view.setRcyData(list);
    }

    /**
     * 将ModifyServeUserRcyBean集合转化为groupServeUsersBean集合后，把集合传递给view层。
     * @param list
     */
    @Override
    public void removeAdd_DeleteFromRcy(List<ModifyServeUserRcyBean> list) {
        // The input list must not be null. Rows flagged as add or as delete are left out, and the
        // rest are copied back with their selected flag. For example, three rows where one is add
        // and one is delete give a one-element list.
        Iterator<ModifyServeUserRcyBean> iterator = list.iterator();
        List<GroupServeUsersBean> newList = new ArrayList<>();
        while (iterator.hasNext()) {
            ModifyServeUserRcyBean ite = iterator.next();
                // The add check comes first, so a row flagged both add and delete is dropped here.
                // Either flag alone is enough to skip the row.
                if(ite.isAdd()){
                    continue;
                }
                if(ite.isDelete()){
                    continue;
                }else{
                    GroupServeUsersBean bean = new GroupServeUsersBean();
                    bean.setSelected(ite.getSelected());
                    bean.setPhoto(ite.getPhoto());
                    bean.setRealName(ite.getRealName());
                    bean.setServeGroupNames(ite.getServeGroupNames());
                    bean.setSex(ite.getSex());
                    bean.setUserId(ite.getUserId());
                    newList.add(bean);
                }
            }
        view.setGroupServeUsersData(newList);
    }

    /**
     * 返回请求网络后的监听回调
     */
    GenericsCallback<String> callback = new GenericsCallback<String>() {
        // This callback is shared by addGroup, modifyGroup and delGroup, so a transport failure
        // shows the same error message whichever request failed.
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            view.showErrMsg(errorMes);
        }

        @Override
        public void onResponse(String response) {
            // Server-reported errors are detected first, and only a response that passes the check
            // is read for methodName.
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if(!errorBean.isError()){
                try {
                    // The response's methodName picks the success callback, and any other value
                    // triggers nothing. A response without the field throws JSONException, which
                    // is only printed, so the view hears nothing in either case.
                    String methodName = new JSONObject(response).getString("methodName");
                    if(methodName.equals("addGroup")) {
                        view.addGroupSuccess();
                    }else if(methodName.equals("modifyGroup")) {
                        view.modifyGroupSuccess();
                    }else if(methodName.equals("delGroup")){
                        view.delGroupSuccess();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else{
                view.showErrMsg(errorBean.getMsg());
            }
        }
    };
    @Override
    public void addGroup(String orgServeId, String serveGroupName, List<GroupServeUsersBean> list) {
        // Only each member's userId is sent. The list must be non-null, and an empty list sends a
        // group with no members.
        AddGroupMsgBean msgBean = new AddGroupMsgBean();
        msgBean.setOrgServeId(orgServeId);
        msgBean.setServeGroupName(serveGroupName);
        List<AddGroupMsgBean.ServeUsersBean> msgList = new ArrayList<>();
        for (GroupServeUsersBean rcyBean : list) {
            AddGroupMsgBean.ServeUsersBean usersBean = new AddGroupMsgBean.ServeUsersBean();
            usersBean.setUserId(rcyBean.getUserId());
            msgList.add(usersBean);
        }
        msgBean.setServeUsers(msgList);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String json = gson.toJson(upLoadBean);
        okHttpUtil.addGroup(json,callback);
    }

    @Override
    public void modifyGroup(String serveGroupId, String serveGroupName, List<GroupServeUsersBean> list) {
        // Builds the same kind of payload as addGroup, keyed by serveGroupId rather than
        // orgServeId. It again sends only user ids, taken from a list that must be non-null.
        ModifyGroupMsgBean msgBean = new ModifyGroupMsgBean();
        msgBean.setServeGroupName(serveGroupName);
        msgBean.setServeGroupId(serveGroupId);
        List<ModifyGroupMsgBean.ServeUsersBean> usersBeanList = new ArrayList<>();
        for (GroupServeUsersBean bean : list) {
            ModifyGroupMsgBean.ServeUsersBean usersBean = new ModifyGroupMsgBean.ServeUsersBean();
            usersBean.setUserId(bean.getUserId());
            usersBeanList.add(usersBean);
        }
        msgBean.setServeUsers(usersBeanList);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String json = gson.toJson(upLoadBean);
        okHttpUtil.modifyGroup(json,callback);
    }

    @Override
    public void delGroup(String serveGroupId, String nwServeGroupId) {
        // Both ids are passed through unchanged. Success is reported as delGroupSuccess, chosen in
        // the shared callback by the response's methodName.
        DelGroupMsgBean msgBean = new DelGroupMsgBean();
        msgBean.setServeGroupId(serveGroupId);
        msgBean.setNwServeGroupId(nwServeGroupId);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String json = gson.toJson(upLoadBean);
        okHttpUtil.delGroup(json,callback);
    }
}

/*
 * Loads the users of a serve group from the server, marks the ones chosen earlier as selected, and
 * turns the user's marks into the final result list. setLastData has to be called before the reply
 * to getDataFromServer arrives, because lastDataToBean walks lastList when the reply comes in. The
 * view gets the loaded list through setRcyData and the final choice through setResultData.
 * Selection states are strings: "0" is dropped, "2" becomes "1", and any other value is kept as it
 * is.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.GetGroupServeUsersDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetGroupServeUsersMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.GroupServeUsersBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.ISelectServiceUserPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.ISelectServiceUser_Activity;
import com.google.gson.Gson;

import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

public class SelectServiceUserPresenterImp implements ISelectServiceUserPresenter {
    /**
     * Users chosen on a previous visit; set by setLastData and read when the server list arrives.
     */
    private List<GroupServeUsersBean> lastList;
    private ISelectServiceUser_Activity view;
    /**
     * Shared network helper, taken from its singleton accessor.
     */
    private IMyOkHttpUtil netUtil = MyOkHttpUtilImpl.getInstance();
    public SelectServiceUserPresenterImp(ISelectServiceUser_Activity view) {
        this.view  = view;
    }

    @Override
    public void getDataFromServer(String serveGroupId) {
        GetGroupServeUsersMsgBean msgBean = new GetGroupServeUsersMsgBean();
        msgBean.setServeGroupId(serveGroupId);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        final Gson gson = new Gson();
        String gsonString = gson.toJson(upLoadBean);
        // The callback runs after the request finishes, and transport errors go straight to the
        // view.
        netUtil.getGroupServeUsers(gsonString, new GenericsCallback<String>() {
            @Override
            public void onError(int errorCode, String errorMes, Call call, Exception e) {
                view.showErrMsg(errorMes);
            }

            @Override
            public void onResponse(String response) {
                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                // checkMsgError decides from the raw reply whether the server reported a failure,
                // and only a reply without an error is parsed.
                if (!errorBean.isError()) {
                    GetGroupServeUsersDataBean serveUsersBeanList = gson.fromJson(response, GetGroupServeUsersDataBean.class);
                    lastDataToBean(serveUsersBeanList);

                } else {
                    // status "0" means no data and is not reported as an error
                    if (!errorBean.getStatus().equals("0")) {
                        view.showErrMsg(errorBean.getMsg());
                    }
                }

            }
        });
    }

    /**
     * Sets selected to "1" on each loaded user whose userId equals that of any user in lastList,
     * then hands the whole list to the view. The nested loops compare every pair, so 3 earlier and
     * 10 loaded users give 30 comparisons. A duplicate id just sets "1" again.
     */
    private void lastDataToBean(GetGroupServeUsersDataBean serveUsersBeanList) {
        for (GroupServeUsersBean lastBean: lastList) {
            for (GroupServeUsersBean serveUsersBean : serveUsersBeanList.getData()) {
                if (lastBean.getUserId().equals(serveUsersBean.getUserId())) {
                    serveUsersBean.setSelected("1");
                }
            }
        }

        view.setRcyData(serveUsersBeanList.getData());
    }

    @Override
    public void setLastData(List<GroupServeUsersBean> list) {
        lastList = list;
    }

    /**
     * Filters the caller's list in place: entries marked "0" are removed through the iterator,
     * which keeps the loop valid while removing, and "2" is turned into "1". For the states
     * ["0","1","2"] the view gets two entries, both "1".
     */
    @Override
    public void getSelectData(List<GroupServeUsersBean> list) {
        Iterator<GroupServeUsersBean> it = list.iterator();
        while(it.hasNext()) {
            GroupServeUsersBean bean = it.next();
            if (bean.getSelected().equals("0")) {
                it.remove();
            } else if (bean.getSelected().equals("2")) {
                bean.setSelected("1");
            }
        }
        view.setResultData(list);


    }
}

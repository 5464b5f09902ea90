/*
 * Builds device-history query messages, posts them to a device-specific server endpoint and passes
 * the parsed reply back to the view. Both getDataFormServer overloads wrap a request bean with
 * InstructionUtil, serialize it with Gson and hand it to mNetWorkUtil together with the shared
 * callback field. That callback either reports a server-side error string to the view or parses
 * the body into BeanClass, which the constructor derives by reflection. Every request from one
 * presenter therefore arrives as the same response type, whatever endpoint it went to.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.GlucoseMeterMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryGlucoseMeterMsBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryMsBean;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * L is the view that receives results and R is the response bean that every reply is parsed into.
 */
class HistoryBasePresenter<L extends IDeviceHistoryContract.IHistoryBaseFragment, R extends ResponseBean>
        implements IDeviceHistoryContract.IHistoryBasePresenter<L, R> {

    protected IMyOkHttpUtil mNetWorkUtil;
    protected L mView;
    /**
     * Set by reflection in the constructor to the second type argument of the runtime class's
     * direct generic superclass. A concrete subclass must therefore extend a parameterized class
     * whose second argument is the response bean, or the ParameterizedType cast throws.
     */
    protected Class<R> BeanClass;

    /**
     * Constructor
     */
    HistoryBasePresenter(L view) {
        this.mView = view;
        mNetWorkUtil = MyOkHttpUtilImpl.getInstance();
        //用反射来得到实现类中的第二个（R即为ResponseBean的子类）泛型的class ，为下方使用
        BeanClass = (Class<R>) ((ParameterizedType) (getClass().getGenericSuperclass())).getActualTypeArguments()[1];
    }

    //===============================call back==================================

    /**
     * Callback of response
     */
    GenericsCallback callback = new GenericsCallback<String>() {

        // A transport failure forwards only the message string to the view; the call and exception
        // are not passed on.
        @Override
        public void onError(int id, String e, Call call, Exception e2) {

            mView.onFailureCallBack(e);
        }

        @Override
        public void onResponse(String response) {

            // A body the error checker flags goes to the view as a failure with the checker's
            // message, and no parsing is tried.
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (errorBean.isError()) {
                //error
                mView.onFailureCallBack(errorBean.getMsg());
            } else {
                //normal
                try {
                    Gson gson = new Gson();
                    // The body is parsed into BeanClass, so the reply must fit that response type
                    // even when it came from a different device endpoint.
                    R ResultBean = gson.fromJson(response, BeanClass);
                    mView.toChildData(ResultBean);
                } catch (Exception e) {
                    // A parse failure is only logged, and the view receives neither data nor a
                    // failure callback.
                    LogUtil.e("log_ne", e.toString());
                }
            }
        }
    };

    //=================================getBeenFormServer===================================

    /**
     * @param fragmentType
     * @param userID       账号
     * @param date         查询时间
     * @param PageIndex
     * @param PageSize     查询条数
     * @param TerminalType 终端类型
     */
    @Override
    public void getDataFormServer(Object fragmentType,
                                  String userID,
                                  String date,
                                  String PageIndex,
                                  String PageSize,
                                  String TerminalType
    ) {

        // The request carries the user id plus a one-element list holding the paging,
        // terminal-type and date filters.
        HistoryMsBean historyMsBean = new HistoryMsBean();
        historyMsBean.setUserId(userID);

        ArrayList<HistoryMsBean.DataBean> dataBeen = new ArrayList<>();
        // DataBean is an inner class, so it is created through the historyMsBean instance.
        HistoryMsBean.DataBean dataBean = historyMsBean.new DataBean();
        dataBean.setPageIndex(PageIndex);
        dataBean.setPageSize(PageSize);
        dataBean.setTerminalType(TerminalType);
        dataBean.setWithDate(date);
        dataBeen.add(dataBean);

        historyMsBean.setMsg(dataBeen);

        // The envelope comes from InstructionUtil and is serialized to JSON before the endpoint is
        // chosen.
        UpLoadBean uploadBean = InstructionUtil.getInstance().getUploadBean(historyMsBean);
        String historyToSendMsg = new Gson().toJson(uploadBean);

        // fragmentType must be a non-null String, or the cast or the switch throws. There are
        // twelve keys, and any other value sends no request, so the view hears nothing back.
        switch ((String) fragmentType) {
            case "bloodPressure":
                mNetWorkUtil.getBloodPressure(historyToSendMsg, callback);
                break;
            case "bloodOxygen":
                mNetWorkUtil.getOxygen(historyToSendMsg, callback);
                break;
            case "bodyFat":
                mNetWorkUtil.getBodyfatscale(historyToSendMsg, callback);
                break;
            case "lungInstrument":
                mNetWorkUtil.getLunginstrument(historyToSendMsg, callback);
                break;
            case "glucoseMeter":
                mNetWorkUtil.getGlucometer(historyToSendMsg, callback);
                break;
            case "temperatureMeter":
                mNetWorkUtil.getTemperature(historyToSendMsg, callback);
                break;
            case "wristStrap":
                mNetWorkUtil.getBand(historyToSendMsg, callback);
                break;
            case "HeartRate":
                mNetWorkUtil.getHeartRate(historyToSendMsg, callback);
                break;
            case "ecg":
                mNetWorkUtil.getEcg(historyToSendMsg, callback);
                break;
            case "bloodLipid":
                mNetWorkUtil.getBloodLipid(historyToSendMsg, callback);
                break;
            case "uricAcid":
                mNetWorkUtil.getUa(historyToSendMsg, callback);
                break;
            case "urineAnalyzer":
                mNetWorkUtil.getUran(historyToSendMsg, callback);
                break;
        }
    }

    /**
     * @param fragmentType
     * @param userID           账号
     * @param historyToSendMsg 要上传的history
     */
    @Override
    public void getDataFormServer(Object fragmentType, String userID, Object historyToSendMsg) {

        // Uploads a single glucose-meter record. Only "glucoseMeter" is handled; any other type
        // does nothing.
        switch ((String) fragmentType) {
            case "glucoseMeter":
                // For this type the payload must be a GlucoseMeterMsgBean, or the cast throws
                // ClassCastException.
                GlucoseMeterMsgBean Bean = (GlucoseMeterMsgBean) historyToSendMsg;
                HistoryGlucoseMeterMsBean historyGlucoseMeterMsBean = new HistoryGlucoseMeterMsBean();
                ArrayList<GlucoseMeterMsgBean> dataBeen = new ArrayList<>();
                dataBeen.add(Bean);
                historyGlucoseMeterMsBean.setUserId(userID);
                historyGlucoseMeterMsBean.setMsg(dataBeen);
                UpLoadBean uploadBean = InstructionUtil.getInstance().getUploadBean(historyGlucoseMeterMsBean);
                String historyToSendMsgs = new Gson().toJson(uploadBean);
                mNetWorkUtil.getGlucometer(historyToSendMsgs, callback);
                break;
        }
    }

}

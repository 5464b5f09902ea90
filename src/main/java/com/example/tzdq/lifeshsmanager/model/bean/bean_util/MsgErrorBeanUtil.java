package com.example.tzdq.lifeshsmanager.model.bean.bean_util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.RequestSuccessMsgError;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * 描述:校验msg的错误
 */
public class MsgErrorBeanUtil {

    private static MsgErrorBeanUtil intance;
    private static String TAG = "MsgErrorBeanUtil";
    private static Context context;

    /**
     * The application context is kept in a static field so that toasts can be shown without an
     * activity.
     */
    private MsgErrorBeanUtil() {
        context = MyApplication.getInstance();
    }

    public static MsgErrorBeanUtil getInstance() {
        if (intance == null) {
            synchronized (MsgErrorBeanUtil.class) {
                intance = new MsgErrorBeanUtil();
            }
        }
        return intance;
    }

    /**
     * 将返回来的data数据检查 如果msg为success 数据正常 将msg返回
     *
     * @param mData 返回来的数据
     * @return
     */
    public ErrorBean checkMsgError(String mData) {
        // Outcomes: status "0" with no msg counts as success, and so does status "0" with one of
        // the two listed messages. Any other msg is an error. A missing status only shows a toast
        // and returns the blank bean, whose isError is false and whose status reads "0". A
        // non-zero status with no msg shows a toast and sets isError true.
        Gson gson = new Gson();
        Log.i(TAG, ":response" + mData);
        ErrorBean errorBean = new ErrorBean();
        try {
            // Gson returns null for a null or empty response. The call on the result then throws,
            // and the Throwable catch below marks the bean as an error.
            RequestSuccessMsgError requestSuccessMsgError = gson.fromJson(mData, RequestSuccessMsgError.class);
            if (requestSuccessMsgError.getStatus() == null) {
                Toast.makeText(context, "MsgErrorBeanUtil 服务器数据异常", Toast.LENGTH_SHORT).show();
            } else if (requestSuccessMsgError.getStatus().equals("0")) {
                // A null or empty msg means success.
                if (requestSuccessMsgError.getMsg() == null || requestSuccessMsgError.getMsg().length() == 0) {
                    errorBean.setMsg("success");
                    errorBean.setError(false);
                    errorBean.setStatus(requestSuccessMsgError.getStatus());
                } else {
                    // These two server texts mean an empty result rather than a failure, so they
                    // are reported as success.
                    if (requestSuccessMsgError.getMsg().trim().equals("暂未有数据") || requestSuccessMsgError.getMsg().trim().equals("无版本记录")) {
                        errorBean.setMsg("success");
                        errorBean.setError(false);
                        errorBean.setStatus(requestSuccessMsgError.getStatus());
                    } else {
                        LogUtil.i("checkMsgError", requestSuccessMsgError.getMsg() + " STATUS:" + requestSuccessMsgError.getStatus());
                        errorBean.setMsg(requestSuccessMsgError.getMsg());
                        errorBean.setError(true);
                        errorBean.setStatus(requestSuccessMsgError.getStatus());
                    }
                }
            } else {
                if (requestSuccessMsgError.getMsg() == null) {
                    Toast.makeText(context, "MsgErrorBeanUtil 服务器数据异常", Toast.LENGTH_SHORT).show();
                    errorBean.setError(true);
                } else {
                    errorBean.setMsg(requestSuccessMsgError.getMsg());
                    // setStatus parses the text as an integer. A non-numeric status throws here,
                    // and the catch returns the bean with msg set and isError true.
                    errorBean.setStatus(requestSuccessMsgError.getStatus());
                    LogUtil.i("checkMsgError", requestSuccessMsgError.getMsg() + " STATUS:" + requestSuccessMsgError.getStatus());
                    errorBean.setError(true);
                }
            }
        } catch (JsonSyntaxException e) {
            // Text that is not valid JSON is reported as an error.
            errorBean.setError(true);
        } catch (Throwable e) {
            // 其他异常标记为错误,返回当前的errorBean
            errorBean.setError(true);
        }
        return errorBean;
    }

    /**
     * 将返回来的data数据检查 如果msg为success 数据正常 将msg返回
     *
     * @param requestSuccessMsgError 返回值总体
     * @return
     */
    public ErrorBean checkMsgError(ResponseBean requestSuccessMsgError) {
        // Same rules as the JSON overload, with two differences. A missing status sets isError
        // true and falls back to fixed text. Nothing is caught here, so a non-numeric status
        // thrown by setStatus reaches the caller.
        Log.i(TAG, ":response" + requestSuccessMsgError);
        RequestSuccessMsgError msgError = new RequestSuccessMsgError();
        msgError.setStatus(String.valueOf(requestSuccessMsgError.getStatus()));
        msgError.setMsg(requestSuccessMsgError.getMsg());

        ErrorBean errorBean = new ErrorBean();
        if (msgError.getStatus() == null) {
            errorBean.setError(true);
            errorBean.setMsg(msgError.getMsg() == null ? "服务器数据异常" : msgError.getMsg());
        } else if (msgError.getStatus().equals("0")) {
            if (msgError.getMsg() == null || msgError.getMsg().length() == 0) {
                errorBean.setMsg("success");
                errorBean.setError(false);
                errorBean.setStatus(msgError.getStatus());
            } else {
                if (msgError.getMsg().trim().equals("暂未有数据") || msgError.getMsg().trim().equals("无版本记录")) {
                    errorBean.setMsg("success");
                    errorBean.setError(false);
                    errorBean.setStatus(msgError.getStatus());
                } else {
                    LogUtil.i("checkMsgError", msgError.getMsg() + " STATUS:" + msgError.getStatus());
                    errorBean.setMsg(msgError.getMsg());
                    errorBean.setError(true);
                    errorBean.setStatus(msgError.getStatus());
                }
            }
        } else {
            if (msgError.getMsg() == null) {
                // The bean has no msg, and the caller sees isError true.
                Toast.makeText(context, "MsgErrorBeanUtil 服务器数据异常", Toast.LENGTH_SHORT).show();
                errorBean.setError(true);
            } else {
                errorBean.setMsg(msgError.getMsg());
                errorBean.setStatus(msgError.getStatus());
                LogUtil.i("checkMsgError", msgError.getMsg() + " STATUS:" + msgError.getStatus());
                errorBean.setError(true);
            }
        }
        return errorBean;
    }


    /**
     * 返回对象:ErrorBean
     * 成功时,{"msg":"success","status":0}
     * 失败时,{"msg":"后台返回错误信息","status":0}
     */
    public class ErrorBean {

        /**
         * Msg : success
         * Status : 0
         */

        private String msg;
        private boolean isError;
        /**
         * Status is kept as an int. Text such as "00" is stored as 0 and reads back from getStatus
         * as "0".
         */
        private int status;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public boolean isError() {
            return isError;
        }

        public void setError(boolean error) {
            isError = error;
        }

        public String getStatus() {
            return String.valueOf(status);
        }

        public void setStatus(String status) {
            // Integer.valueOf throws NumberFormatException for null or non-numeric text, for
            // example "ok".
            this.status = Integer.valueOf(status);
        }
    }

}

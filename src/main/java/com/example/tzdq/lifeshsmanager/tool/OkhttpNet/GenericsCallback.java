/*
 * Turns an HTTP response body into the type argument T fixed by a concrete subclass.
 * parseNetworkResponse reads T by reflection, returns raw text when T is String, and otherwise
 * parses the body twice: first as DataErrorMes to detect a server error, then as T with Gson.
 * Failures surface as SqException, with mErrMes, set by a constructor or setErrMes, as the message
 * when the second parse fails.
 */
package com.example.tzdq.lifeshsmanager.tool.OkhttpNet;

import android.support.annotation.NonNull;

import com.dreamliner.simplifyokhttp.callback.BaseResponse;
import com.dreamliner.simplifyokhttp.callback.HttpCallBack;
import com.dreamliner.simplifyokhttp.utils.GsonUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GenericsCallback<T> extends HttpCallBack<T> {

    private static final String TAG = "GenericsCallback";
    protected String mErrMes;

    public GenericsCallback() {
    }

    public GenericsCallback(@NonNull String errMes) {
        mErrMes = errMes;
    }

    public void setErrMes(String errMes) {
        this.mErrMes = errMes;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T parseNetworkResponse(BaseResponse baseResponse) throws Exception {
        T t;
        // Works only when the runtime class directly extends GenericsCallback with a concrete
        // argument, e.g. new GenericsCallback<User>(){...}, so params[0] is User.class.
        Type genType = getClass().getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        Class<T> entityClass = (Class<T>) params[0];
        //如果是需要返回字符串 直接返回无需判空
        if (entityClass == String.class) {
            t =  (T) baseResponse.getResponseBodyToString();
        } else {
            DataErrorMes dataErrorMes = parseResponseHandler(baseResponse);
            if (dataErrorMes == null) {
                throw new SqException(-107, "解释数据错误");
            }
            // Throws only when err is neither -1 nor 0, msg is non-null and msg differs from the
            // success literal; e.g. err 3 with msg "fail" throws SqException(3, "fail"), while err
            // 0 goes on to the Gson parse.
            if (dataErrorMes.getErr() != -1 && dataErrorMes.getMsg() != null && dataErrorMes.getErr() != 0 && !dataErrorMes.getMsg().equals("成功")) {
                //服务器返回了错误码
                throw new SqException(dataErrorMes.getErr(), dataErrorMes.getMsg());
            } else {
                try {
                    t = GsonUtil.getGson().fromJson(baseResponse.getResponseBodyToString(), entityClass);
                } catch (Exception e) {
                    //检查返回结构错误
                    throw new SqException(-107, mErrMes);
                }
            }
        }
        return t;
    }

    //解析错误码，解析失败返回null
    public DataErrorMes parseResponseHandler(BaseResponse basicResponse) {
        // Returns null instead of throwing, which parseNetworkResponse turns into SqException
        // -107.
        DataErrorMes dataErrorMes1 = null;
        try {
            dataErrorMes1 = (DataErrorMes) GsonUtil.fromJsonToObj(basicResponse.getResponseBodyToString(), DataErrorMes.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return dataErrorMes1;
    }
}

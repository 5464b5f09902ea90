/*
 * Defines the contract between device history screens and their data loaders, with one
 * sub-interface per measurement device type. A shared fragment interface, parameterised by the
 * response bean type, covers loading state, delivery of the response, failures and empty results.
 * Each device sub-interface adds one setChartData method that takes an MPAndroidChart data set and
 * a list of x-axis label strings. The presenter interface offers two fetch overloads: one with an
 * untyped extra argument, one with explicit user, device and time window.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

public interface IDeviceHistoryContract {


    /**
     * R is the response bean type; toChildData hands the whole response on, while the failure and
     * empty callbacks carry only a message string.
     */
    interface IHistoryBaseFragment<R extends ResponseBean> {
        void showLoading();//刷新界面时显示加载界面
        void closeLoading();//关闭加载界面
        void toChildData(R bean);//给子类返回数据
        void onFailureCallBack(String info);//提示对应的信息
        void onDataEmptyCallBack(String info);//显示控件(空界面)
    }

    /**
     * The view is passed as Object rather than as L, so an implementation casts it to the fragment
     * interface it expects before calling back.
     */
    interface IHistoryBasePresenter<L extends IHistoryBaseFragment,R extends ResponseBean> {
        /**
         * Takes only deviceSdn plus an Object, so the caller and the implementation must agree on
         * what obj holds.
         */
        void getDataFormServer(Object view, String deviceSdn, Object obj);
        /**
         * The time window bounds are plain strings, so their format is agreed between caller and
         * implementation rather than checked by the type.
         */
        void getDataFormServer(Object view, String userId, String deviceSdn
                , String deviceCode, String startTime, String endTime);
    }



    //子类------------------------------------------------------------------------
    interface IHistoryBloodPressureMeterSystolicFragment<R extends ResponseBean> extends IHistoryBaseFragment<R>{
        /**
         * Ten of the thirteen device sub-interfaces use this shape: a day string first, then a
         * line data set and its label list.
         */
        void setChartData(String day
                , LineDataSet lineDataSet, ArrayList<String> dataList);
    }

    interface IHistoryOxiMeterFragment<R extends ResponseBean> extends IHistoryBaseFragment<R>{
        void setChartData(String day
                , LineDataSet lineDataSet, ArrayList<String> dataList);
    }

    interface IHistoryBodyFatBalanceFragment<R extends ResponseBean> extends IHistoryBaseFragment<R>{
        void setChartData(String day
                , LineDataSet lineDataSet, ArrayList<String> dataList);
    }

    interface IHistoryLungInstrumentFragment<R extends ResponseBean> extends IHistoryBaseFragment<R>{
        void setChartData(String day
                , LineDataSet lineDataSet, ArrayList<String> dataList);
    }

    interface IHistoryGlucometerFragment<R extends ResponseBean> extends IHistoryBaseFragment<R>{
        void setChartData(String day
                , LineDataSet lineDataSet, ArrayList<String> dataList);
    }

    interface IHistoryTemperatureFragment<R extends ResponseBean> extends IHistoryBaseFragment<R>{//体温记录
        void setChartData(String day
                , LineDataSet lineDataSet, ArrayList<String> dataList);
    }

    interface IHistoryWristBandStepFragment<R extends ResponseBean> extends IHistoryBaseFragment<R>{
        /**
         * The step variant, like the sleep one, omits the day argument and takes only the data set
         * and labels.
         */
        void setChartData(LineDataSet lineDataSet, ArrayList<String> dataList);
    }

    interface IHistoryWristBandHeartRataFragment<R extends ResponseBean> extends IHistoryBaseFragment<R>{
        void setChartData(String day
                , LineDataSet lineDataSet, ArrayList<String> dataList);
    }

    interface IHistoryWristBandSleepFragment<R extends ResponseBean> extends IHistoryBaseFragment<R>{
        void setChartData(LineDataSet lineDataSet, ArrayList<String> dataList);
    }

    interface IHistoryEcgFragment<R extends ResponseBean> extends IHistoryBaseFragment<R>{
        /**
         * The ECG variant is the only one that takes a BarDataSet instead of a LineDataSet.
         */
        void setChartData(BarDataSet lineDataSet, ArrayList<String> dataList);
    }

    interface IHistoryBloodLipidFragment<R extends ResponseBean> extends IHistoryBaseFragment<R>{
        void setChartData(String day
                , LineDataSet lineDataSet, ArrayList<String> dataList);
    }

    interface IHistoryUricAcidFragment<R extends ResponseBean> extends IHistoryBaseFragment<R>{
        void setChartData(String day
                , LineDataSet lineDataSet, ArrayList<String> dataList);
    }

    interface IHistoryUrineAnalyzerFragment<R extends ResponseBean> extends IHistoryBaseFragment<R>{
        void setChartData(String day
                , LineDataSet lineDataSet, ArrayList<String> dataList);
    }

}

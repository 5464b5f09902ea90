package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

import android.os.Bundle;

/**
 * Takes a Bundle, not separate ids, so the keys read from it are shared by convention with the
 * caller.
 */
public interface ISickRecordPresenter {

    /**
     * 获取病历记录
     *
     * @param bundle    订单Id
     * @param pageIndex
     * @param pageSize
     */
    void getRecord(Bundle bundle, int pageIndex, int pageSize);
}

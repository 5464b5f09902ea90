/*
 * Base for presenters that must release work when their screen is destroyed.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

public abstract class BasePresenterImpl {
    /** 在Activty或Fragment执行Destroy的时候调用
     */
    abstract void onDestroy();
}

package com.example.tzdq.lifeshsmanager.view.view_interface;

/**
 * @Describe 用户信息对话框接口
 */

public interface IMemberInfoActivity {
    /**
     * Does not extend IErrInterface; only the loading state is exposed.
     */
    void showLoading();//显示加载对话框
    void dismissLoading();//关闭加载对话框
}

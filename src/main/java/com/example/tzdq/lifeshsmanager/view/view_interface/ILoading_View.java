package com.example.tzdq.lifeshsmanager.view.view_interface;

/**
 * @Describe 加载接口父接口
 */

public interface ILoading_View {
    void showLoadingView();//显示加载界面
    void closeLoadingView();//关闭加载界面
    /**
     * Separate from closeLoadingView, which only hides the loading screen.
     */
    void destroy();//释放资源
}

package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * Sends feedback. The parameter named context is the feedback text, not an Android Context.
 */
public interface IFeedbackPresenter {

    /**
     * 发送反馈
     *
     * @param context 反馈内容
     * @param sort    反馈分类
     */
    void sendReport(String context, String sort);

}

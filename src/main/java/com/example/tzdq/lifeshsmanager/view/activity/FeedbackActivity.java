/*
 * Collects feedback text and optional contact details and hands them to a presenter for
 * submission. Submitting requires non-empty content, shows a loading dialog and calls the
 * presenter; the presenter reports back through submitSucceed, which closes the screen, or the
 * one-argument showErrMsg, which shows the message. The title bar's left item and the submit
 * button share onClick, which tells them apart by view id.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.presenter.impl.FeedbackPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IFeedbackPresenter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.IFeedback_Activity;

public class FeedbackActivity extends BaseActivity implements IFeedback_Activity,View.OnClickListener {

    @BindView(R.id.edt_contactInfo)
    EditText edtContactInfo;// 联系方式
    @BindView(R.id.edt_feedBack_content)
    EditText edtFeedBackContent;// 反馈内容
    /**
     * 发起反馈界面的titleBar
     */
    @BindView(R.id.feedback_titleBar)
    RelativeLayout_TitleBar titlebar;
    /**
     * 提交反馈内容按钮
     */
    @BindView(R.id.btn_feedback)
    Button mBtnLogin;
    /**
     * Created with this activity as its view, so presenter results arrive through submitSucceed
     * and showErrMsg.
     */
    private IFeedbackPresenter feedbackPresenter;
    /**
     * The simple class name, used as the key when removing this activity in onDestroy.
     */
    private final String TAG = getClass().getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定布局
        setContentView(R.layout.activity_feedback);
        //绑定UI
        ButterKnife.bind(this);
        //初始化Activity和Presenter
        addActivity(this);
        feedbackPresenter = new FeedbackPresenterImpl(this);
        // Runs after ButterKnife.bind, because initTitleBar uses the bound title bar and button.
        initView();
    }

    private void initView(){
        initTitleBar();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }
    private void initTitleBar() {
        titlebar.setTitle(getString(R.string.feedBack));
        titlebar.setTitleColor(R.color.white);
        // Left-item clicks reach onClick, where the tv_barleft case closes the screen.
        titlebar.setLeftAction(this);
        mBtnLogin.setOnClickListener(this);
        titlebar.setBackground(R.color.color_theme);
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
    }
    private void submit(){
        String feedBack = edtFeedBackContent.getText().toString();
        String contactInfo = edtContactInfo.getText().toString();
        // Only an exactly empty string is rejected; whitespace-only text still goes to the
        // presenter, and contact info may be empty.
        if(feedBack.equals("")){
            toast("反馈内容不能为空");
        }else{
            // Loading is dismissed in both submitSucceed and showErrMsg.
            showLoading(this,null);
            //用Presenter提交反馈内容
            feedbackPresenter.sendReport(feedBack,contactInfo);
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_feedback:
                //提交反馈内容
                submit();
                break;
            case R.id.tv_barleft:
                //关闭反馈界面
                finish();
                break;
        }
    }

    @Override
    public void submitSucceed() {
        dismissLoading();
        toast("提交成功");
        finish();
    }

    /**
     * The two-argument variant ignores both arguments and leaves the loading dialog as it is.
     */
    @Override
    public void showErrMsg(String errorMes, String msg) {

    }

    @Override
    public void showErrMsg(String errorMes) {
        dismissLoading();
        toast(errorMes);
    }
}

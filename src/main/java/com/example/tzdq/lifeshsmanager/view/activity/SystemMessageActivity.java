/*
 * Shows one system message, passed in as a Parcelable under "parcelable": its title, date and
 * content. The content becomes clickable links when the message's open type asks for it. The title
 * bar's back arrow finishes the screen. ButterKnife.bind must run before initTitleBar and
 * initIntentData, because both use the bound views.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.SystemMsgListDataBean;
import com.example.tzdq.lifeshsmanager.utils.SystemMsgHelper;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

/**
 * 系统消息详情
 */

public class SystemMessageActivity extends BaseActivity {
    @BindView(R.id.systemMs_titleBar)
    RelativeLayout_TitleBar mTitlebar;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.content)
    TextView mContent;
    private SystemMsgListDataBean.DataBean mDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        ButterKnife.bind(this);
        addActivity(this);
        initTitleBar();
        initIntentData();
    }

    private void initIntentData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // If the extras or the message are missing, the screen shows a toast and closes before any
        // field is read.
        if (bundle == null || bundle.getParcelable("parcelable") == null) {
            toast("消息传递失败");
            finish();
            return;
        }
        mDataBean = bundle.getParcelable("parcelable");
        String title = mDataBean.getTitle();
        String time = mDataBean.getDate();
        String content = mDataBean.getContent();

        // Empty fields leave the layout's default text in place.
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }

        if (!TextUtils.isEmpty(time)) {
            mTime.setText(time);
        }

        if (!TextUtils.isEmpty(content)) {
            initContent(content);
        }
    }

    private void initContent(String content) {
        // Plain text is used when openType is null or "1", or when openTarget is blank. For
        // example, openType "2" with a non-blank target takes the link path.
        if (mDataBean.getOpenType() != null && !mDataBean.getOpenType().equals("1")
                && !StringUtils.isBlank(mDataBean.getOpenTarget())) {
            setParticularText();
        } else {
            mContent.setText(content);
        }
    }

    // 按打开类型设置带可点击链接的内容
    private void setParticularText() {
        boolean isActivity;
        // "2" asks SystemMsgHelper for an activity link and "3" for the non-activity kind. Any
        // other type returns without setting the content text.
        if (mDataBean.getOpenType().equals("2")) {
            isActivity = true;
        } else if (mDataBean.getOpenType().equals("3")) {
            isActivity = false;
        } else {
            return;
        }
        CharSequence sp = SystemMsgHelper.getSpanString(isActivity, this, mDataBean.getContent(), mDataBean.getOpenTarget(),
                mDataBean.getOpenAttach());
        mContent.setText(sp);
        // LinkMovementMethod makes the clickable spans respond to taps. Without it, the links
        // would render but do nothing.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
    }


    private void initTitleBar() {
        mTitlebar.setBackground(R.color.color_theme);
        mTitlebar.setTitle("系统消息");
        mTitlebar.setTitleColor(R.color.white);
        mTitlebar.setLeftVisibility(true);
        mTitlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        mTitlebar.setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

/*
 * Shows one member's details from the launching Intent: avatar, display name, birthday and sex.
 * onCreate binds the views and sets up a title bar whose back action finishes the screen. It then
 * reads the extras and fills the views from the "GetMember" bean.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetMemberDataBean;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IAlonePresenter;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

/**
 * 个人信息界面
 */

public class AloneActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.tv_barleft)
    TextView mTvBarleft;
    @BindView(R.id.iv_User)
    ImageView mIvUser;
    @BindView(R.id.tv_alone_name)
    TextView mTvAloneName;
    @BindView(R.id.tv_alone_date)
    TextView mTvAloneDate;
    @BindView(R.id.tv_alone_sex)
    TextView mTvAloneSex;

    /**
     * Found with findViewById in initTitleBar rather than bound, so it is only usable after
     * initTitleBar runs.
     */
    private RelativeLayout_TitleBar titlebar;
    private IAlonePresenter presenter;
    private String photo;
    private String userId;

    private Intent intent;
    private Bundle bundle;

    private GetMemberDataBean.DataBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone);
        ButterKnife.bind(this);
        addActivity(this);
        initTitleBar();
        // Must run before setViewData, which reads mBean.
        getBundleData();
        setViewData(mBean);
    }

    private void getBundleData() {
        intent = getIntent();
        bundle = intent.getExtras();
        // userId comes from the extras Bundle, while the member bean is read straight from the
        // Intent under "GetMember".
        userId = bundle.getString("userId");
        mBean = (GetMemberDataBean.DataBean) intent.getSerializableExtra("GetMember");

    }

    private void initTitleBar() {
        titlebar = (RelativeLayout_TitleBar) findViewById(R.id.titleAlone);
        titlebar.setTitle("个人信息");
        titlebar.setLeftAction(this);
        titlebar.setBackground(R.color.color_theme);
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_barleft:
                finish();
                break;
            default:
                break;
        }
    }
    /*描述：赋值
        */
    private void setViewData(GetMemberDataBean.DataBean infoBean) {
        // The photo is handed to the circle-image loader together with the default avatar drawable
        // as its fallback.
        photo = infoBean.getPhoto();
        GlideImageLoader.getInstance().displayCircleImage(
                AloneActivity.this, mIvUser, photo, getResources().getDrawable(R.drawable.default_touxiang));



            // The real name is preferred; an empty or null one falls back to the user name.
            if (!TextUtils.isEmpty(infoBean.getRealName())) {
                mTvAloneName.setText(infoBean.getRealName());
            } else {
                mTvAloneName.setText(infoBean.getUserName());
            }
            mTvAloneDate.setText(infoBean.getBirthday());
            int isMan = infoBean.getSex();

            // Sex 0 shows the female label; any other value shows the male label.
            if (isMan == 0) {
                mTvAloneSex.setText("女");
            } else {
                mTvAloneSex.setText("男");
            }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy has already unregistered under BaseActivity's fully qualified
        // TAG; this call uses the simple class name.
        removeActivity(TAG);
    }
}

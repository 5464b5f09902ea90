/*
 * Shows the details of one service passed in by the list screen and lets the user open that
 * service. onCreate binds the views, sets up the title bar and fills three feature rows with fixed
 * labels. It then reads the launching intent's extras into the header views and into serveId and
 * classify. Those two fields are kept so that a tap on tv_user_open can forward them to
 * OpenServiceActivity, while the back arrow finishes the activity.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class AddServiceDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_user_header)
    ImageView ivUserHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_open)
    TextView tvUserOpen;
    @BindView(R.id.tv_userNumber)
    TextView tvUserNumber;
    @BindView(R.id.tv_user_about)
    TextView tvUserAbout;
    @BindView(R.id.item_service2)
    LinearLayout itemService2;
    @BindView(R.id.item_service3)
    LinearLayout itemService3;
    @BindView(R.id.item_service4)
    LinearLayout itemService4;

    private RelativeLayout_TitleBar titlebar;
    private TextView tvAssociator2;
    private TextView tvAssociator3;
    private TextView tvAssociator4;

    /**
     * Both start out empty, but initBundleData overwrites them through Bundle.getString, which
     * returns null for a missing key.
     */
    private String serveId = "";
    private String classify = "";

    private String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_service_detail);
        // Must come before initView, which uses the bound fields itemService2 to itemService4 and
        // tvUserOpen.
        ButterKnife.bind(this);
        addActivity(this);
        initTitleBar();
        initView();
        initBundleData();
    }

    private void initTitleBar() {
        titlebar = (RelativeLayout_TitleBar) findViewById(R.id.titleAddServiceDetail);
        titlebar.setTitle("添加服务");
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        titlebar.setLeftAction(this);
    }

    private void initView() {
        // Each itemService container holds its own view with the id tvAssociator, so searching
        // inside the container rather than the activity finds that row's label.
        tvAssociator2 = (TextView) itemService2.findViewById(R.id.tvAssociator);
        tvAssociator2.setText("图片聊天工具");

        tvAssociator3 = (TextView) itemService3.findViewById(R.id.tvAssociator);
        tvAssociator3.setText("价格定制");

        tvAssociator4 = (TextView) itemService4.findViewById(R.id.tvAssociator);
        tvAssociator4.setText("用户群组管理功能");

        tvUserOpen.setOnClickListener(this);
    }

    private void initBundleData() {
        // Expects the intent to carry extras; AddServiceActivity.startActivityTogoDetail sets all
        // six keys read here.
        Bundle mBundle = getIntent().getExtras();
        String imageUrl = mBundle.getString("image");
        String userName = mBundle.getString("name");
        String profirShare = mBundle.getString("profitShare");
        String about = mBundle.getString("about");
        classify = mBundle.getString("classify");
        serveId = mBundle.getString("serveId");

        // Loads imageUrl as a circular image at 60 by 60, with default_touxiang given as the
        // fallback drawable.
        GlideImageLoader.getInstance().displayCircleImage(AddServiceDetailActivity.this, ivUserHeader, imageUrl,
                getResources().getDrawable(R.drawable.default_touxiang),
                60, 60);
        tvUserName.setText(userName);
        tvUserNumber.setText(profirShare);
        tvUserAbout.setText(about);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_barleft:
                this.finish();
                break;
            case R.id.tv_user_open:
                // Forwards only serveId and classify, whereas the list screen's direct path to
                // OpenServiceActivity also sends about.
                intent = new Intent(this, OpenServiceActivity.class);
                intent.putExtra("serveId", serveId);
                intent.putExtra("classify", classify);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity(this) in onCreate.
        removeActivity(TAG);
    }
}

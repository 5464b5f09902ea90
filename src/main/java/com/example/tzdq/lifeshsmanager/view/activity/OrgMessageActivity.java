/*
 * Shows a store's profile page: onCreate binds the views, registers the activity, builds the title
 * bar, starts a profile fetch under a loading indicator, and then labels each info row. The
 * presenter answers through showDataView, which fills every non-empty value and hides the loading
 * indicator, or through showErrMsg. Each info row is a LinearLayout with its own tv_title and
 * tv_detail children, and initView pulls both out per row. The detail TextViews that showDataView
 * writes to exist only after initView, so the profile result must arrive after onCreate has
 * returned.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.presenter.impl.OrgMessagePresentImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IOrgMessagePresenter;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.IOrgMessage_Activity;

/**
 * 门店信息页
 */

public class OrgMessageActivity extends BaseActivity implements View.OnClickListener, IOrgMessage_Activity {

    /**
     * The simple class name, used as the key passed to removeActivity in onDestroy.
     */
    private String TAG = getClass().getSimpleName();

    @BindView(R.id.iv_userHead)
    ImageView ivUserHead;
    @BindView(R.id.ll_Name)
    LinearLayout mLlName;
    @BindView(R.id.ll_Corporation)
    LinearLayout mLlCorporation;
    @BindView(R.id.ll_contacts_way)
    LinearLayout mLlContactsWay;
    @BindView(R.id.ll_contacts)
    LinearLayout mLlContacts;
    @BindView(R.id.ll_classify)
    LinearLayout mLlClassify;
    @BindView(R.id.ll_store_address)
    LinearLayout mLlStoreAddress;
    @BindView(R.id.ll_detail_address)
    LinearLayout mLlDetailAddress;
    @BindView(R.id.et_detail)
    EditText mEtDetail;
    /**
     * Not bound by ButterKnife; initTitleBar assigns it with findViewById.
     */
    RelativeLayout_TitleBar titlebar;

    /**
     * One title/detail pair per info row: the title gets a fixed label and the detail gets fetched
     * data.
     */
    private TextView mStoreName, mStoreNameContent, mStoreCorporation, mStoreCorporationName, mStoreContacts, mStoreContactsContent, mStoreContactWay, mStoreContactsPhone,
            mStoreClassify, mStoreClassifyContent, mStoreAddress, mStoreAddressContent, mStoreAddressDetail, mStoreAddressDetailContent;

    /**
     * Built with this activity as its view, so results come back through showDataView and
     * showErrMsg.
     */
    private IOrgMessagePresenter presenter;

    @Override
    protected void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        setContentView(R.layout.activity_org_message);
        ButterKnife.bind(this);//绑定butterknife
        addActivity(this);//添加到管理列表
        initTitleBar();//初始化Titlebar
        //获取数据
        initPresenter();
        //初始化View
        initView();
    }

    private void initView() {
        // Lookups are scoped to each row container, because every row reuses the same tv_title and
        // tv_detail ids, and a search from the activity root would only return the first match.
        mStoreName = (TextView) mLlName.findViewById(R.id.tv_title);
        mStoreNameContent = (TextView) mLlName.findViewById(R.id.tv_detail);
        mStoreCorporation = (TextView) mLlCorporation.findViewById(R.id.tv_title);
        mStoreCorporationName = (TextView) mLlCorporation.findViewById(R.id.tv_detail);
        mStoreContactWay = (TextView) mLlContactsWay.findViewById(R.id.tv_title);
        mStoreContactsPhone = (TextView) mLlContactsWay.findViewById(R.id.tv_detail);
        mStoreContacts = (TextView) mLlContacts.findViewById(R.id.tv_title);
        mStoreContactsContent = (TextView) mLlContacts.findViewById(R.id.tv_detail);
        mStoreClassify = (TextView) mLlClassify.findViewById(R.id.tv_title);
        mStoreClassifyContent = (TextView) mLlClassify.findViewById(R.id.tv_detail);
        mStoreAddress = (TextView) mLlStoreAddress.findViewById(R.id.tv_title);
        mStoreAddressContent = (TextView) mLlStoreAddress.findViewById(R.id.tv_detail);
        mStoreAddressDetail = (TextView) mLlDetailAddress.findViewById(R.id.tv_title);
        mStoreAddressDetailContent = (TextView) mLlDetailAddress.findViewById(R.id.tv_detail);
        //赋值
        initWidget();

    }

    private void initWidget() {
        // Only labels are set here; the values arrive later in showDataView.
        mStoreName.setText(getResources().getString(R.string.store_name));
        mStoreContactWay.setText(getResources().getString(R.string.store_contact_way));
        mStoreCorporation.setText(getResources().getString(R.string.store_Corporation));
        mStoreContacts.setText(getResources().getString(R.string.store_contacts));
        mStoreClassify.setText(getResources().getString(R.string.store_classify));
        mStoreAddress.setText(getResources().getString(R.string.store_address));
        mStoreAddressDetail.setText(getResources().getString(R.string.store_detail_address));
    }


    private void initPresenter() {
        // The indicator is hidden by showDataView and by the one-argument showErrMsg only.
        showLoading(this, "正在加载");
        // Reuses an existing presenter if this is ever called again; in this class it runs once,
        // from onCreate.
        if (presenter == null) {
            presenter = new OrgMessagePresentImpl(this);
        }
        presenter.getProfile();
    }

    private void initTitleBar() {
        titlebar = (RelativeLayout_TitleBar) findViewById(R.id.titleOrgMessage);
        titlebar.setTitle("门店信息");
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        titlebar.setBackground(R.color.color_theme);
        titlebar.setTitleColor(R.color.white);
        // Left-side taps come back to onClick below.
        titlebar.setLeftAction(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the title bar's left id is handled; other ids fall through with no effect.
            case R.id.tv_barleft:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters using TAG, not the instance that addActivity received.
        removeActivity(TAG);
    }

    /**
     * Each value is applied only when TextUtils.isEmpty is false, that is, when it is neither null
     * nor "". An empty field therefore keeps whatever text the view already had. For example, a
     * null corporation leaves the corporation detail at its layout default.
     */
    @Override
    public void showDataView(String logo, String orgName, String corporation, String contactWay, String contacts, String classify, String address, String addressDetail, String storeDetail) {
        //更新页面数据
        //1、更新头像
        if (!TextUtils.isEmpty(logo)) {
            // Loaded as a circular image with the application context, passing the default avatar
            // drawable for the image view.
            GlideImageLoader.getInstance().displayCircleImage(MyApplication.getInstance(), ivUserHead, logo, ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.default_touxiang));
        }
        //2、更新门店名称
        if(!TextUtils.isEmpty(orgName)){
            mStoreNameContent.setText(orgName);
        }
        //3、法人
        if(!TextUtils.isEmpty(corporation)){
            mStoreCorporationName.setText(corporation);
        }
        //4、联系电话
        if(!TextUtils.isEmpty(contactWay)) {
            mStoreContactsPhone.setText(contactWay);
        }
        //5、负责人
        if(!TextUtils.isEmpty(contacts)) {
            mStoreContactsContent.setText(contacts);
        }

        if(!TextUtils.isEmpty(contacts)){
            mStoreContactsContent.setText(contacts);
        }
        //6、业务分类
        if(!TextUtils.isEmpty(classify)) {
            mStoreClassifyContent.setText(classify);
        }
        //7、门店地址
        if(!TextUtils.isEmpty(address)) {
            mStoreAddressContent.setText(address);
        }
        //8、详细地址
        if(!TextUtils.isEmpty(addressDetail)) {
            mStoreAddressDetailContent.setText(addressDetail);
        }
        //9、门店详情
        if(!TextUtils.isEmpty(storeDetail)) {
            mEtDetail.setText(storeDetail);
        }
        // Hidden only after all fields are written.
        dismissLoading();
    }

    /**
     * This overload leaves the loading indicator visible.
     */
    @Override
    public void showErrMsg(String errorMes, String msg) {
    }

    @Override
    public void showErrMsg(String errorMes) {
        // Hides the loading indicator, then shows the raw message, then the same message again
        // prefixed by the uploadDataFailure string.
        dismissLoading();
        toast(errorMes);

        toast(getResources().getString(R.string.uploadDataFailure) + errorMes);
    }
}

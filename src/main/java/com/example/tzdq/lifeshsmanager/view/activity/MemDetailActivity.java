/*
 * Shows one member's detail screen. It reads the member id and options from the launching intent,
 * builds four tab fragments that share one argument bundle, and then asks GetMemberPresenterImpl
 * for the member. The presenter answers through the IGetMemberFragment callbacks (showRcyData,
 * showEmptyView or showErrMsg), and the answer fills the header views. The loaded or placeholder
 * record is kept in dataBean, and its orderId is stored too; the send-message click and the edit
 * dialog read them later. A ModifyMemInfoEvent received on the main thread updates the name or
 * disease text in place, so the activity stays registered on EventBus from onCreate until
 * onDestroy.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetMemberDataBean;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.ImUserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.ImUserInfoManager;
import com.example.tzdq.lifeshsmanager.model.eventbus.ModifyMemInfoEvent;
import com.example.tzdq.lifeshsmanager.presenter.impl.GetMemberPresenterImpl;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.TablayoutVpAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.ModifyMemberInfoDialog;
import com.example.tzdq.lifeshsmanager.view.fragments.vpfragment.DietRecordsFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.vpfragment.HealthDataFragmemt;
import com.example.tzdq.lifeshsmanager.view.fragments.vpfragment.MedicalRecordsFragment2;
import com.example.tzdq.lifeshsmanager.view.fragments.vpfragment.MedicalReportFragment2;
import com.example.tzdq.lifeshsmanager.view.view_interface.IGetMemberFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemDetailActivity extends BaseActivity implements IGetMemberFragment {
    private final String TAG = getClass().getSimpleName();
    private long userId;
    /**
     * Optional date passed to the tab fragments, and only when DataUtil.checkStrNotNull accepts
     * it.
     */
    private String date;
    /**
     * Read from the intent and forwarded unchanged to ServiceDetailFromMemActivity.
     */
    private int orderState;
    private List<Fragment> fragmentList;
    private String mRealName;
    /**
     * Taken from the intent and forwarded untouched to the edit dialog.
     */
    private int position;
    private GetMemberPresenterImpl presenter;
    /**
     * Null until the presenter answers; either showRcyData or showEmptyView sets it, and the
     * send-message click refuses to proceed while it is still null.
     */
    private GetMemberDataBean.DataBean dataBean;
    /**
     * Created lazily on the first edit click and reused afterwards; each show gives it a fresh
     * argument bundle.
     */
    private ModifyMemberInfoDialog dialog;
    private int orderId;
    /**
     * Starts at 3 and is set to 0 (contact name) or 1 (disease name) by the two edit clicks, the
     * same codes onModifyMemInfoSuccess checks.
     */
    private int type = 3;
    @BindView(R.id.titlebar_mem_detail)
    RelativeLayout_TitleBar titlebar;
    @BindView(R.id.iv_mem_detail_photo)
    ImageView ivMemDetailPhoto;
    @BindView(R.id.tv_mem_detail_name)
    TextView tvMemDetailName;
    @BindView(R.id.tv_mem_send_msg)
    TextView btnMemSendMsg;
    @BindView(R.id.tv_mem_desease_name)
    TextView tvMemDeseaseName;
    @BindView(R.id.tv_mem_detail_sex)
    TextView tvMemDetailSex;
    @BindView(R.id.tv_mem_detail_bwh)
    TextView tvMemDetailBwh;
    @BindView(R.id.tv_mem_detail_height)
    TextView tvMemDetailHeight;
    @BindView(R.id.tv_mem_detail_birthdate)
    TextView tvMemDetailBirthdate;
    @BindView(R.id.tv_mem_detail_phone)
    TextView tvMemDetailPhone;
    @BindView(R.id.tv_mem_detail_recent_ser)
    TextView tvMemDetailRecentSer;
    @BindView(R.id.tv_mem_service_detail)
    TextView tvMemServiceDetail;
    @BindView(R.id.tl_mem_detail_tablayout)
    TabLayout tlMemDetailTablayout;
    @BindView(R.id.vp_mem_detail_fragment)
    ViewPager vpMemDetailFragment;
    private ArrayList<String> titleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mem_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        addActivity(MemDetailActivity.this);
        // Order matters: the bound views must exist before the title bar is styled, and
        // getIntentData must run before the fragment setup and the request, because both read
        // userId and date.
        initTitleView();
        getIntentData();
        initFragmentAndTitle();
        initPresenter();
        // setFlags replaces every paint flag with the underline flag alone, which drops
        // anti-aliasing; the next line turns it back on.
        tvMemDeseaseName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvMemDeseaseName.getPaint().setAntiAlias(true);//抗锯齿
    }

    /**
     * Public overload that uses this activity as the context for BaseActivity's loader.
     */
    public void showLoading(String content) {
        showLoading(this, content);
    }

    private void initPresenter() {
        // Every presenter callback (data, empty or error) dismisses this indicator through
        // dismissLoadDelayed.
        showLoading(this, "");
        if (presenter == null) {
            presenter = new GetMemberPresenterImpl(this);
        }
        // The id is sent as a decimal string, e.g. 1024L becomes "1024".
        presenter.getMember(userId + "");
    }

    private void getIntentData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Bundle.getLong yields 0 when the key is absent or holds another type, so a string extra
        // such as "1024" is then parsed into 1024.
        userId = bundle.getLong("userId");
        // 取不到值为long
        if (userId == 0) {
            userId = Long.parseLong(bundle.getString("userId"));
        }
        date = bundle.getString("date");
        orderState = bundle.getInt("orderState");
        mRealName = bundle.getString("nick");
        // Defaults to -1 when the opener gave no position.
        position = bundle.getInt("position", -1);
    }

    private void initFragmentAndTitle() {
        // All four fragments receive the same Bundle instance. The page order (health data,
        // medical report, medical records, diet records) must match the order of titleList.
        HealthDataFragmemt healthDataFragmemt1 = new HealthDataFragmemt();
        MedicalReportFragment2 fragment2 = new MedicalReportFragment2();
        MedicalRecordsFragment2 fragment3 = new MedicalRecordsFragment2();
        DietRecordsFragment fragment4 = new DietRecordsFragment();
        fragmentList = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId + "");
        // When no date is given, the key is left out entirely rather than stored as empty.
        if (DataUtil.checkStrNotNull(date))
            bundle.putString("date", date);
        healthDataFragmemt1.setArguments(bundle);
        fragment2.setArguments(bundle);
        fragment3.setArguments(bundle);
        fragment4.setArguments(bundle);
        fragmentList.add(healthDataFragmemt1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);
        titleList = new ArrayList<>();
        titleList.add("健康数据");
        titleList.add("体检报告");
        titleList.add("病历记录");
        titleList.add("饮食记录");
        tlMemDetailTablayout.addTab(tlMemDetailTablayout.newTab()
                .setText(titleList.get(0)));
        tlMemDetailTablayout.addTab(tlMemDetailTablayout.newTab()
                .setText(titleList.get(1)));
        tlMemDetailTablayout.addTab(tlMemDetailTablayout.newTab()
                .setText(titleList.get(2)));
        tlMemDetailTablayout.addTab(tlMemDetailTablayout.newTab()
                .setText(titleList.get(3)));
        TablayoutVpAdapter vpFragmentAdapter = new TablayoutVpAdapter(getFragmentManager(), fragmentList, titleList);
        // A limit of 4 covers the other three pages, so once created, no fragment is destroyed
        // when the user switches tabs.
        vpMemDetailFragment.setOffscreenPageLimit(4);
        vpMemDetailFragment.setAdapter(vpFragmentAdapter);
        tlMemDetailTablayout.setupWithViewPager(vpMemDetailFragment);
    }

    /**
     * Runs on the main thread because it touches views. Type 0 updates the contact name and type 1
     * the disease name; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyMemInfoSuccess(ModifyMemInfoEvent event) {
        if (event.getType() == 0) {//联系人
            tvMemDetailName.setText(event.getInfo());
        } else if (event.getType() == 1) {//病症名
            tvMemDeseaseName.setText(event.getInfo());
        }
    }

    private void initTitleView() {
        titlebar.setTitle("");
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        titlebar.setBackground(R.color.color_theme);
        titlebar.setTitleColor(R.color.white);
        // The back arrow closes only this screen.
        titlebar.setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate. removeActivity is given the simple class name,
        // while addActivity was given the instance.
        EventBus.getDefault().unregister(this);
        removeActivity(TAG);
    }

    @Override
    public void showErrMsg(String msg, String method) {
        dismissLoadDelayed();
        ToastUtil.showToast(msg);
    }

    @Override
    public void showErrMsg(String msg) {
        dismissLoadDelayed();
        ToastUtil.showToast(msg);
    }

    @Override
    public void showRcyData(List<GetMemberDataBean.DataBean> list) {
        dismissLoadDelayed();
        dataBean = list.get(0);
        orderId = dataBean.getOrderId();
        tvMemDetailBirthdate.setText(getResources().getString(R.string.mem_birthday) + dataBean.getBirthday());
        String mobile = dataBean.getMobile();
        // A null or empty mobile is shown as a fixed placeholder text.
        if (TextUtils.isEmpty(mobile)) {
            mobile = "未设置";
        }
        tvMemDetailPhone.setText(getResources().getString(R.string.mem_phone) + mobile);
        // 病种
        tvMemDeseaseName.setText(" " + dataBean.getUserDiseasesName() + " ");
        // 联系人
        String userRemark = dataBean.getUserRemark();
        // The name falls back from remark to real name to user name; if all are empty, the view
        // keeps whatever text it had.
        if (!TextUtils.isEmpty(userRemark)) {
            tvMemDetailName.setText(userRemark);
        } else {//用户未修改过的联系人
            if (!TextUtils.isEmpty(dataBean.getRealName())) {
                tvMemDetailName.setText(dataBean.getRealName());
            } else if (!TextUtils.isEmpty(dataBean.getUserName())) {
                tvMemDetailName.setText(dataBean.getUserName());
            }
        }
        tvMemDetailBwh.setText(getResources().getString(R.string.mem_bwh) + dataBean.getWbh());
        tvMemDetailHeight.setText(getResources().getString(R.string.mem_height) + dataBean.getHeight());
        // Loads the photo as a circle, with the default avatar drawable supplied as the fallback
        // image.
        GlideImageLoader.getInstance().
                displayCircleImage(this, ivMemDetailPhoto, dataBean.getPhoto(),
                        getResources().getDrawable(R.drawable.default_touxiang));
        // 性别
        if (dataBean.getSex() == 0) {
            tvMemDetailSex.setText(getResources().getString(R.string.mem_sex) + "女");
        } else {
            tvMemDetailSex.setText(getResources().getString(R.string.mem_sex) + "男");
        }
    }

    @Override
    public void showEmptyView() {
        dismissLoadDelayed();
        dataBean = new GetMemberDataBean.DataBean();
        dataBean.setBirthday("");
        if (!TextUtils.isEmpty(mRealName)) {
            dataBean.setRealName(mRealName);
        }
    }

    @OnClick({R.id.tv_mem_send_msg, R.id.tv_mem_service_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mem_send_msg: // 发消息
                if (dataBean == null) {
                    ToastUtil.showToast("此用户数据异常");
                    break;
                }
                String huanxinId = dataBean.getUserCode();
                if (huanxinId == null) {
                    ToastUtil.showToast("此用户数据异常");
                    break;
                }
                // The chat contact is stored before opening the chat, keyed by the user code, with
                // the numeric id saved as a string.
                ImUserInfoManager.getInstance().updateByUserHxId(new ImUserInfoEntity(null, huanxinId, dataBean.getRealName(), dataBean.getPhoto(), userId + ""));
                Intent intent = new Intent(this, SingleChatActivity.class);
                // The "userId" extra for the chat carries the user code, not the numeric id held
                // in userId.
                intent.putExtra("userId", huanxinId);
                intent.putExtra("name", dataBean.getRealName());
                startActivity(intent);
                break;
            case R.id.tv_mem_service_detail: // 订单查看(跳转到服务详情)
                Intent intent1 = new Intent(this, ServiceDetailFromMemActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId + "");
                bundle.putInt("orderState", orderState);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
        }
    }

    @OnClick(R.id.tv_mem_detail_name)
    public void onTvMemDetailNameClicked() { // 联系人修改
        type = 0;
        // trim removes the spaces that showRcyData pads around the disease name, e.g. " Diabetes "
        // becomes "Diabetes" before it reaches the dialog.
        showModifyMemInfoDialog(type, tvMemDetailName.getText().toString().trim());
    }

    @OnClick(R.id.tv_mem_desease_name)
    public void onTvMemDeseaseNameClicked() { // 病症名修改
        type = 1;
        showModifyMemInfoDialog(type, tvMemDeseaseName.getText().toString().trim());
    }

    /**
     * The type parameter shadows the field of the same name; callers pass the field's current
     * value.
     */
    private void showModifyMemInfoDialog(int type, String nowMemInfo) {
        if (dialog == null) {
            dialog = new ModifyMemberInfoDialog();
        }
        Bundle bundle = new Bundle();
        // orderId is 0 if member data never loaded; position comes from the intent (-1 when the
        // opener gave none: it matches no list row).
        bundle.putInt("orderId", orderId);
        bundle.putInt("type", type);
        bundle.putString("toModifyInfo", nowMemInfo);
        bundle.putInt("position", position);
        dialog.setArguments(bundle);
        dialog.show(getFragmentManager(), "");
    }

}

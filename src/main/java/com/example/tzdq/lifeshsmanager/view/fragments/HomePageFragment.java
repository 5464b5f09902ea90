package com.example.tzdq.lifeshsmanager.view.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.HQrMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.HQrMsgBeanT;
import com.example.tzdq.lifeshsmanager.model.bean.IndexDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.TaskMessageListBean;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.eventbus.ServiceUnReadMsgCountEvent;
import com.example.tzdq.lifeshsmanager.model.eventbus.SystemUnReadCountEvent;
import com.example.tzdq.lifeshsmanager.presenter.impl.HomePagePresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.HomeFragmentListener;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IHomePagePresenter;
import com.example.tzdq.lifeshsmanager.tool.IMHelper;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.utils.NetUtils;
import com.example.tzdq.lifeshsmanager.utils.BaiduMapHelper;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.utils.QBadgeViewUtil;
import com.example.tzdq.lifeshsmanager.view.activity.InputInfoActivity;
import com.example.tzdq.lifeshsmanager.view.activity.MemDetailActivity;
import com.example.tzdq.lifeshsmanager.view.activity.MemberAbnormalActivity;
import com.example.tzdq.lifeshsmanager.view.activity.MsgCenterActivity;
import com.example.tzdq.lifeshsmanager.view.activity.OrderActivity;
import com.example.tzdq.lifeshsmanager.view.activity.OrgMessageActivity;
import com.example.tzdq.lifeshsmanager.view.activity.PersonCenterActivity;
import com.example.tzdq.lifeshsmanager.view.activity.RegisterActivity;
import com.example.tzdq.lifeshsmanager.view.activity.TaskCenterActivity;
import com.example.tzdq.lifeshsmanager.view.adapter.AbnormalListAdapter;
import com.example.tzdq.lifeshsmanager.view.adapter.TaskMessageListAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.MyAlertDialog;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.QBCodeDialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.IConversationContact;
import com.example.tzdq.lifeshsmanager.view.view_interface.IHomePage_Fragment;
import com.example.tzdq.lifeshsmanager.view.view_interface.ILocationListener;
import com.example.tzdq.lifeshsmanager.view.view_interface.IOnMyAlertDialogListener;
import com.google.gson.Gson;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageFragment extends Fragment implements IHomePage_Fragment<IndexDataBean, TaskMessageListBean>, SwipeRefreshLayout.OnRefreshListener,IConversationContact.IConversationListState {
    /**
     * These are the request codes for the permission flow and for the location settings screen.
     * They must differ because onActivityResult tells the two returns apart by them.
     */
    private static final int locationPermissionCode = 1638;
    private static final int locationSettingCode = 1639;
    @BindView(R.id.tv_home_topInfo_Good)
    TextView mGoodIn;
    @BindView(R.id.title_member_abnormal)
    AutoRelativeLayout mTitleMemberAbnormal;
    @BindView(R.id.recy_abnormalMessageList)
    RecyclerView mRecyAbnormalMessageList;
    @BindView(R.id.iv_storeHeader)
    ImageView mIvStoreHeader;
    @BindView(R.id.tv_storeName)
    TextView mTvStoreName;
    @BindView(R.id.tv_storeId)
    TextView mTvStoreId;
    @BindView(R.id.tv_storeDesc)
    TextView mTvStoreDesc;
    @BindView(R.id.ll_home_store)
    AutoLinearLayout mLlHomeStore;
    @BindView(R.id.tv_home_orderCount)
    TextView mTvHomeOrderCount;
    @BindView(R.id.ll_home_order)
    AutoLinearLayout mLlHomeOrder;
    @BindView(R.id.ll_home_unTaskCount)
    TextView mLlHomeUnTaskCount;
    @BindView(R.id.ll_home_unTask)
    LinearLayout mLlHomeUnTask;
    @BindView(R.id.tv_home_tab_memberCount)
    TextView mTvHomeTabMemberCount;
    @BindView(R.id.ll_home_member)
    AutoLinearLayout mLlHomeMember;
    @BindView(R.id.tv_taskOrmember)
    TextView mTvTaskOrMember;
    @BindView(R.id.recy_taskMessageList)
    RecyclerView mRecyTaskMessageList;
    @BindView(R.id.tv_weather_week)
    TextView mTvWeatherWeek;
    @BindView(R.id.tv_weather_date)
    TextView mTvWeatherDate;
    @BindView(R.id.tv_weather_local)
    TextView mTvWeatherLocal;
    @BindView(R.id.tv_weather_sky)
    TextView mTvWeatherSky;
    @BindView(R.id.tv_weather_temp)
    TextView mTvWeatherTemp;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_home_QrCode)
    ImageView mIvHomeQrCode;
    @BindView(R.id.iv_home_message)
    ImageView mIvHomeMessage;
    @BindView(R.id.homePage_TitleBar)
    RelativeLayout_TitleBar mHomePageTitleBar;
    @BindView(R.id.ly_noPass)
    LinearLayout mLyNoPass;
    @BindView(R.id.tv_infoTips)
    TextView mTvInfoTips;
    @BindView(R.id.tv_uploadInfo)
    TextView mTvUploadInfo;
    @BindView(R.id.ll_pg_homepage)
    LinearLayout mLlpgHomepage;
    @BindView(R.id.line3)
    View mLine3;
    @BindView(R.id.title_ServiceMessage)
    AutoRelativeLayout mTitleServiceMessage;
    @BindView(R.id.list_serviceMessageList)
    EaseConversationList MServiceMessageList;
    @BindView(R.id.title_taskMessage)
    AutoRelativeLayout mTitleTaskMessage;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.home_refresh)
    SwipeRefreshLayout mHomeRefresh;
    private View mView;
    private IHomePagePresenter homePagePresenter;
    private BaiduMapHelper mapHelper;
    private AbnormalListAdapter<IndexDataBean.WarningUserBean> mAbnormalListAdapter;
    private TaskMessageListAdapter mTaskMessageListAdapter;
    private Map<String, Object> mUserInfoMap;
    private HomeFragmentListener mHomeFragmentListener;
    private String Tag = getClass().getName();
    private Fragment homePageFragment;
    MainListener mainListener;
    private final int DEFAULT = -1;
    private final int FINISH = 1;
    private int WEATHERSTATE = FINISH;
    private int INDEXDATASTATE = DEFAULT;
    private int TASKORMSGSTATE = DEFAULT;
    private int USERTYPEMARK = DEFAULT;
    private QBadgeViewUtil mQBadgeViewUtil;
    private String mQbadgeNumber;
    private boolean isFirstIn = true;
    private UserInfoEntity mEntity;
    private HomePageFragmentHXListener mHxListener;


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The host activity must implement MainListener, or the cast throws ClassCastException.
        // The listener is kept on reattach because it is only assigned when null.
        if (mainListener == null) {
            mainListener = (MainListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homePageFragment = this;
        mView = inflater.inflate(R.layout.fragment_homepage, container, false);
        ButterKnife.bind(this, mView);
        EventBus.getDefault().register(this);
        // The presenter must exist before initLocation and initView, because both call into it.
        // ButterKnife.bind has to come before all of these, since every later step touches bound
        // views.
        initPresenter();
        initLocation();
        initView();
        // initDate reads USERTYPEMARK, which only setUserInfoMap assigns. If getUserInfoSucceed
        // has not run by this point, the mark is still DEFAULT, and neither the task list nor the
        // conversation listener is set up here.
        initDate();
        initRefreshSetting();
        return mView;
    }


    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        LogUtil.i("fragmentLife", "onDetach");
        super.onDetach();
        // This stops location updates once the fragment leaves its activity. mapHelper is null if
        // location never started.
        if (mapHelper != null) {
            mapHelper.stop();
        }
        super.onDestroy();
    }


    private void initLocation() {
        initSettingLocation();
    }

    /**
     * 没有开启GPS定位就先开启GPS定位，然后检查权限，请求权限
     * 开启GPS定位了就直接检查权限，请求权限
     * 权限请求成功，就开启定位
     */
    private void initSettingLocation() {
        // Cancelling the dialog leaves location unstarted. WEATHERSTATE then stays FINISH, so the
        // load gate is not held.
        if (!checkLocationSetting()) {
            new AlertDialog.Builder(getActivity()).setMessage("系统检测到未开启GPS定位服务,请前往开启")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, locationSettingCode);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        } else {
            initPermission();
        }
    }


    private void initPermission() {
        if (checkLocationSetting()) {
            AndPermission.with(HomePageFragment.this)
                    .requestCode(locationPermissionCode)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .rationale(new RationaleListener() {
                        @Override
                        public void showRequestPermissionRationale(int i, Rationale rationale) {
                            AndPermission.rationaleDialog(getActivity(), rationale).show();
                        }
                    })
                    .callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            if (requestCode == locationPermissionCode) {
                                startLocation();
                            }
                        }

                        @Override
                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                            // homePageFragment is used here because inside this listener, this
                            // refers to the listener. Only a permanent denial opens the settings
                            // dialog, and it reuses locationPermissionCode so that the return
                            // lands in onActivityResult.
                            if (AndPermission.hasAlwaysDeniedPermission(homePageFragment, deniedPermissions)) {
                                AndPermission.defaultSettingDialog(getActivity(), locationPermissionCode).show();
                            }
                        }
                    }).start();

        }
    }

    /**
     * 判断用户是否开启GPS
     *
     * @return
     */
    private boolean checkLocationSetting() {
        LocationManager locationManager = ((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE));
        // 判断GPS模块是否开启
        boolean isOk = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOk;
    }

    private void startLocation() {
        // This blocks the completion gate in Loaded until weather arrives or location fails.
        WEATHERSTATE = DEFAULT;
        mapHelper = new BaiduMapHelper(getActivity(), new ILocationListener() {
            @Override
            public void getLocationSucceed(final String city) {
                // A null city neither requests weather nor releases WEATHERSTATE. The label update
                // goes through runOnUiThread and is skipped once the fragment has no activity.
                if (homePagePresenter != null && city != null) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only INVISIBLE is lifted; a label that is GONE stays hidden.
                                if (mTvWeatherLocal.getVisibility() == View.INVISIBLE) {
                                    mTvWeatherLocal.setVisibility(View.VISIBLE);
                                }
                                mTvWeatherLocal.setText(city);
                            }
                        });
                        homePagePresenter.getWeather(city);
                    }
                }
            }

            @Override
            public void getLocationFail(String errorMsg) {
                WEATHERSTATE = FINISH;
                Loaded();
                LogUtil.i("BaiduLocationApiDem", "LoadError" + errorMsg);
            }
        });
        mapHelper.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case locationPermissionCode:
                // This is the return from the app settings screen opened after a permanent denial.
                // Location starts only if the permission was granted there.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    startLocation();
                }
                break;
            case locationSettingCode:
                // This is the return from the system location settings. Location goes through
                // initPermission, so the permission is requested before it starts.
                if (checkLocationSetting()) {
                    initPermission();
                }
                break;
        }
    }

    private void initView() {
        homePagePresenter.getUserInfo();
    }


    private void initDate() {
        initAbnormalUserListAdapter();
        setIndexData();
        // Only merchants request the task list here. Marks 3 and 4 bind the conversation list
        // instead and have no task request to wait on.
        if (USERTYPEMARK == 2) {
            LogUtil.i("taskTaskMessageListCallback", "home is begin to request data");
            initTaskMessageListAdapter();
            setTaskMessageList();
        }
        if (USERTYPEMARK == 4 || USERTYPEMARK == 3) {
            TASKORMSGSTATE = FINISH;
            mHxListener = HomePageFragmentHXListener.getInstance(getActivity());
            mHxListener.init(MServiceMessageList,this);
        }
    }

    private void setIndexData() {
        if (homePagePresenter != null) {
            INDEXDATASTATE = DEFAULT;
            homePagePresenter.getIndexData();
        }
    }

    private void initPresenter() {
        if (homePagePresenter == null) {
            homePagePresenter = new HomePagePresenterImpl(this);
        }
    }

    @Override
    public void getUserInfoSucceed(UserInfoEntity entity) {
        if (entity != null) {
            mEntity = entity;
        }
        setUserInfoMap(entity);
        checkStatus();
    }

    public void setUserInfoMap(UserInfoEntity userInfoEntity) {
        if (userInfoEntity != null) {
            // The map is built once. While it is non-empty, later calls change neither the map nor
            // USERTYPEMARK. The check is repeated inside the lock so that two callers cannot both
            // build it.
            if (mUserInfoMap == null || mUserInfoMap.size() <= 0) {
                synchronized (getClass()) {
                    if (mUserInfoMap == null || mUserInfoMap.size() <= 0) {
                        String type = userInfoEntity.getType();
                        String userType = userInfoEntity.getUserType();
                        String userId = userInfoEntity.getUserId();
                        String photo = userInfoEntity.getPhoto();
                        String orgStatus = userInfoEntity.getOrgStatus();
                        String name = "";
                        // equals is called on type and userType, so both must be non-null. Type
                        // "1" with userType "1" gives mark 3 and the personal name. Type "1" with
                        // userType "0" or "2" gives 2, type "2" gives 4 and type "0" gives 1, all
                        // with the org name. Any other combination leaves USERTYPEMARK at DEFAULT
                        // and the name empty.
                        if (type.equals("1")) {
                            if (userType.equals("1")) {
                                USERTYPEMARK = 3;
                                name = userInfoEntity.getName();
                            } else if (userType.equals("0") || userType.equals("2")) {
                                USERTYPEMARK = 2;
                                name = userInfoEntity.getOrgName();
                            }
                        } else if (type.equals("2")) {
                            USERTYPEMARK = 4;
                            name = userInfoEntity.getOrgName();
                        } else if (type.equals("0")) {
                            USERTYPEMARK = 1;
                            name = userInfoEntity.getOrgName();
                        }
                        mUserInfoMap = new HashMap<>();
                        mUserInfoMap.put("type", type);
                        mUserInfoMap.put("userType", userType);
                        mUserInfoMap.put("photo", photo);
                        mUserInfoMap.put("orgStatus", orgStatus);
                        mUserInfoMap.put("name", name);
                        mUserInfoMap.put("userId", userId);
                        // A missing orgId is stored as a single space, so later String reads of
                        // "orgId" never see null.
                        mUserInfoMap.put("orgId", userInfoEntity.getOrgId() == null ? " " : userInfoEntity.getOrgId());
                    }
                }
            }
        }
    }

    private void checkStatus() {
        if (mUserInfoMap != null && mUserInfoMap.get("orgStatus") != null) {
            String status = String.valueOf(mUserInfoMap.get("orgStatus"));
            boolean click = true;
            // "1" is approved, "0" is awaiting review, "-1" means incomplete material and "" means
            // rejected. Any other value changes no view but leaves click true, so the host still
            // receives rbtnClickTrue.
            switch (status) {
                case "1":
                    mainListener.showLoading();
                    mLyNoPass.setVisibility(View.GONE);
                    initHomePageShow();
                    click = true;
                    break;
                case "0":
                    mLyNoPass.setVisibility(View.VISIBLE);
                    mLlHomeStore.setVisibility(View.GONE);
                    mTvInfoTips.setText("未审核(等待后台审核，暂不可使用其他功能)");
                    click = false;
                    break;
                case "-1":
                    mLyNoPass.setVisibility(View.VISIBLE);
                    mLlHomeStore.setVisibility(View.GONE);
                    mTvInfoTips.setText("审核资料不全,需要重新填写");
                    click = false;
                    break;
                case "":
                    mLyNoPass.setVisibility(View.VISIBLE);
                    mLlHomeStore.setVisibility(View.GONE);
                    mTvInfoTips.setText("审核不通过，请重新填写");
                    click = false;
                    break;
                default:
                    break;
            }
            setRbtnClickable(click);
        }
    }

    private void setTaskMessageList() {
        TASKORMSGSTATE = DEFAULT;
        if (homePagePresenter != null) {
            homePagePresenter.getTaskMessageListData();
        }
    }

    private void initAbnormalUserListAdapter() {
        mRecyAbnormalMessageList.setLayoutManager(new LinearLayoutManager(getActivity()));
        View emptyView;
        // The empty view is chosen once from connectivity at setup and does not change if the
        // network comes back later.
        if (NetUtils.isNetworkAvailable(getActivity())) {//有网络
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_tv_no, mRecyAbnormalMessageList, false);
        } else {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_net_layout, mRecyAbnormalMessageList, false);
        }
        mAbnormalListAdapter = new AbnormalListAdapter<IndexDataBean.WarningUserBean>(R.layout.item_abnormal, new ArrayList<IndexDataBean.WarningUserBean>());
        mRecyAbnormalMessageList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(getResources().getColor(R.color.albumback)).size(1).build());
        mRecyAbnormalMessageList.setAdapter(mAbnormalListAdapter);
        mAbnormalListAdapter.setEmptyView(emptyView);
        mAbnormalListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IndexDataBean.WarningUserBean warningUserBean = (IndexDataBean.WarningUserBean) adapter.getData().get(position);
                String userId = warningUserBean.getUserId();
                if (!TextUtils.isEmpty(userId)) {
                    Intent intent = new Intent(getActivity(), MemDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // userId must parse as a long; an empty id opens nothing.
                    bundle.putLong("userId", Long.valueOf(userId));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    private void initTaskMessageListAdapter() {
        // The list does not scroll vertically on its own, and it holds at most two rows.
        mRecyTaskMessageList.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        View emptyView;
        if (NetUtils.isNetworkAvailable(getActivity())) {//有网络
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_tv_no, mRecyTaskMessageList, false);
        } else {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_net_layout, mRecyTaskMessageList, false);
        }
        mTaskMessageListAdapter = new TaskMessageListAdapter(R.layout.item_taskmsg, new ArrayList<TaskMessageListBean.DataBean>());
        mTaskMessageListAdapter.setEmptyView(emptyView);
        mRecyTaskMessageList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(getResources().getColor(R.color.albumback)).size(1).build());
        mTaskMessageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any row opens the task center; the position is not used.
                Intent intent = new Intent(getActivity(), TaskCenterActivity.class);
                getActivity().startActivity(intent);
            }
        });
        mRecyTaskMessageList.setAdapter(mTaskMessageListAdapter);
    }

    @Override
    public void getWeatherSucceed(final String WeatherDate, final String WeatherWeek, final String WeatherSky, final String WeatherTemp) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Empty fields keep their previous text. WEATHERSTATE is released even if all four
                // are empty.
                if (!TextUtils.isEmpty(WeatherDate)) {
                    if (mTvWeatherDate.getVisibility() == View.INVISIBLE) {
                        mTvWeatherDate.setVisibility(View.VISIBLE);
                    }
                    mTvWeatherDate.setText(WeatherDate);
                }

                if (!TextUtils.isEmpty(WeatherWeek)) {
                    if (mTvWeatherWeek.getVisibility() == View.INVISIBLE) {
                        mTvWeatherWeek.setVisibility(View.VISIBLE);
                    }
                    mTvWeatherWeek.setText(WeatherWeek);
                }

                if (!TextUtils.isEmpty(WeatherSky)) {
                    if (mTvWeatherSky.getVisibility() == View.INVISIBLE) {
                        mTvWeatherSky.setVisibility(View.VISIBLE);
                    }
                    mTvWeatherSky.setText(WeatherSky);
                }

                if (!TextUtils.isEmpty(WeatherTemp)) {
                    if (mTvWeatherTemp.getVisibility() == View.INVISIBLE) {
                        mTvWeatherTemp.setVisibility(View.VISIBLE);
                    }
                    mTvWeatherTemp.setText(WeatherTemp);
                }
                WEATHERSTATE = FINISH;
                Loaded();
            }
        });
    }

    /**
     * 对统计数据的处理
     *
     * @param response
     */
    private void setStatisticalDataToView(IndexDataBean.StatisticalBean response) {
        if (response != null) {
            LogUtil.i("getStatisticalDataSucceed", response.toString());
            // Mark 2 shows the org user number in the pending slot, and marks 3 and 4 show the
            // outstanding orders; other marks leave it unchanged. Order and member counts are set
            // for every mark.
            if (USERTYPEMARK == 2) {//商家
                mLlHomeUnTaskCount.setText(response.getOrgUserNumber());
            } else if (USERTYPEMARK == 4 || USERTYPEMARK == 3) {//门店、服务者
                mLlHomeUnTaskCount.setText(response.getOutstandingOrderNumber());
            }
            mTvHomeOrderCount.setText(response.getTodayOrderNumber());
            mTvHomeTabMemberCount.setText(response.getMemberNumber());
        }
    }

    private void setAbnormalListDataToList(List<IndexDataBean.WarningUserBean> response) {
        if (response != null) {
            // A null or empty list leaves whatever the adapter already shows. A longer list is
            // copied into a new list holding its first two entries: with 7 warnings, entries 0 and
            // 1 are shown, and the passed list is left unchanged.
            if (response.size() > 0) {
                List<IndexDataBean.WarningUserBean> myResponse = response;
                if (response.size() > 2) {
                    ArrayList<IndexDataBean.WarningUserBean> dataBeen = new ArrayList<>();
                    dataBeen.add(response.get(0));
                    dataBeen.add(response.get(1));
                    myResponse = dataBeen;
                }

                if (mAbnormalListAdapter != null) {
                    mAbnormalListAdapter.setNewData(myResponse);
                    mAbnormalListAdapter.notifyDataSetChanged();
                    mAbnormalListAdapter.loadMoreComplete();
                    mAbnormalListAdapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void getTaskMessageListSucceed(TaskMessageListBean response) {
        setTaskMessageListToList(response);
        Loaded();
    }

    private void setTaskMessageListToList(TaskMessageListBean response) {
        // A null response is the failure path from showErrMsg. It still sets the flag to FINISH so
        // that Loaded is not held.
        if (response == null) {
            TASKORMSGSTATE = FINISH;
            Loaded();
        } else {
            TaskMessageListBean myResponse = response;
            List<TaskMessageListBean.DataBean> data = myResponse.getData();
            // Only the first two entries are shown; with 5 items, items 0 and 1 remain. The data
            // is replaced inside the passed response object itself, and getData must be non-null.
            if (data.size() > 2) {
                ArrayList<TaskMessageListBean.DataBean> dataBeen = new ArrayList<>();
                dataBeen.add(data.get(0));
                dataBeen.add(data.get(1));
                myResponse.setData(dataBeen);
            }
            if (mTaskMessageListAdapter != null) {
                mTaskMessageListAdapter.setNewData(myResponse.getData());
                mTaskMessageListAdapter.notifyDataSetChanged();
            }
            TASKORMSGSTATE = FINISH;
        }
    }

    /**
     * 对获取到的首页数据的处理
     *
     * @param response
     */
    @Override
    public void getIndexDataSucceed(IndexDataBean response) {
        // The flag is set before any parsing, so the gate in Loaded counts this request as done.
        INDEXDATASTATE = FINISH;
        // Only the first element of data is read. The response, its data list and both fields
        // taken from it must be non-null here.
        IndexDataBean.StatisticalBean statistical = response.getData().get(0).getStatisticalData();
        List<IndexDataBean.WarningUserBean> warningUser = response.getData().get(0).getWarningUserVOList();

        LogUtil.i("getIndexDataSucceed", "getIndexDataSucceed statistical: " + statistical.toString() + " warningUser:" + warningUser.toString());
        setStatisticalDataToView(statistical);
        setAbnormalListDataToList(warningUser);
        // A missing unread count is stored as "0"; the event handlers below add this count into
        // the badge total.
        MyApplication.getInstance().setSystemUnReadMessageCount(statistical.getNonReadMessage() != null ? statistical.getNonReadMessage() : "0");
        Loaded();
    }

    /**
     * 首页的数据请求失败统一回调这里
     *
     * @param errorMes
     * @param method
     */
    @Override
    public void showErrMsg(String errorMes, String method) {
        // The method name identifies which request failed. getWeatherData and getIndexData release
        // their flags here, while getTaskMessage goes through setTaskMessageListToList, which
        // releases its own. Loaded is called for any method name.
        if (method.equals("getWeatherData")) {
            WEATHERSTATE = FINISH;
        }
        if (method.equals("getTaskMessage")) {
            setTaskMessageListToList(null);
        }
        if (method.equals("getIndexData")) {
            LogUtil.i("showErrMsg", "getIndexDataCallback failed :" + errorMes);
            INDEXDATASTATE = FINISH;
            // Passing null leaves the statistics and the warning list as they were.
            setStatisticalDataToView(null);
            setAbnormalListDataToList(null);
        }
        Loaded();
    }

    /**
     * 用来判断首页是否数据请求完成
     */
    private void Loaded() {
        // Loading is complete only when index data, weather and the task or message list have all
        // left DEFAULT. WEATHERSTATE starts at FINISH, so a location request that never starts
        // does not hold this gate; startLocation sets it back to DEFAULT. For marks 3 and 4,
        // initDate sets the list flag to FINISH at once, because no task request is made for them.
        if (INDEXDATASTATE != DEFAULT && WEATHERSTATE != DEFAULT && TASKORMSGSTATE != DEFAULT) {
            // The first completion dismisses the host's loading indicator, which checkStatus
            // shows. Later completions only end a pull-to-refresh, and only when one is in
            // progress.
            if (isFirstIn) {//第一次加载，会有个小菊花转动
                mainListener.disMissLoading();
                isFirstIn = false;
            } else {//去掉小菊花转动，用下拉刷新
                if (mHomeRefresh.isRefreshing()) {
                    mHomeRefresh.setRefreshing(false);
                    mHomeRefresh.setEnabled(true);
                }
            }
        }
    }

    @Override
    public void showErrMsg(String errorMes) {
    }

    private void loadOverByStatus() {
        mainListener.disMissLoading();
    }

    private void initRefreshSetting() {
        mHomeRefresh.setOnRefreshListener(this);
        mHomeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * 根据不同的用户类型设置首页不同的图标和标题等
     */
    private void initHomePageShow() {
        // USERTYPEMARK is only set in the same block that builds mUserInfoMap, so past this check
        // the map reads below are non-null. Mark 1 still gets the name, photo and header listeners
        // after its dialog.
        if (USERTYPEMARK != DEFAULT) {
            switch (USERTYPEMARK) {
                case 1://提示重新注册
                    MyAlertDialog myAlertDialog = new MyAlertDialog(getActivity());
                    myAlertDialog.setCancelButtonVisibilitiable(false);
                    myAlertDialog.setOkButtonVisibilitible(true);
                    myAlertDialog.setTitle(true, "温馨提示");
                    myAlertDialog.setContent("正式版已上线，请重新注册");
                    // The dialog has no cancel button and ignores outside touches. OK is the only
                    // way out, and it replaces the host activity with registration.
                    myAlertDialog.setCanceledOnTouchOutside(false);
                    myAlertDialog.setListener(new IOnMyAlertDialogListener() {
                        @Override
                        public void myAlertOkListener() {
                            Intent intent = new Intent(getActivity(), RegisterActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }

                        @Override
                        public void myAlertCancelListener() {

                        }
                    });
                    myAlertDialog.show();
                    break;
                case 2://商家的状态
                    // For merchants, the count slot used for pending tasks by other marks shows
                    // the number that setStatisticalDataToView fills from the org user count.
                    mTvTaskOrMember.setText("员工数量");
                    mTvStoreId.setVisibility(View.INVISIBLE);
                    mTitleServiceMessage.setVisibility(View.GONE);
                    mLine3.setVisibility(View.GONE);
                    MServiceMessageList.setVisibility(View.GONE);
                    mTitleTaskMessage.setVisibility(View.VISIBLE);
                    mRecyTaskMessageList.setVisibility(View.VISIBLE);
                    break;
                case 3://服务者
                    mTvStoreId.setVisibility(View.VISIBLE);
                    mTvStoreId.setText("服务师");
                    mTitleServiceMessage.setVisibility(View.VISIBLE);
                    MServiceMessageList.setVisibility(View.VISIBLE);
                    mTitleTaskMessage.setVisibility(View.GONE);
                    mLine2.setVisibility(View.GONE);
                    mRecyTaskMessageList.setVisibility(View.GONE);
                    break;
                case 4://门店状态
                    mTvStoreId.setVisibility(View.INVISIBLE);
                    mTitleServiceMessage.setVisibility(View.VISIBLE);
                    MServiceMessageList.setVisibility(View.VISIBLE);
                    mTitleTaskMessage.setVisibility(View.GONE);
                    mLine2.setVisibility(View.GONE);
                    mRecyTaskMessageList.setVisibility(View.GONE);
                    mRecyTaskMessageList.setVisibility(View.GONE);
                    break;
            }
            mTvStoreName.setText((String) mUserInfoMap.get("name"));
            GlideImageLoader.getInstance().displayCircleImage(MyApplication.getInstance(), mIvStoreHeader, (String) mUserInfoMap.get("photo"), ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.default_touxiang));
            initRecyViewListener();
            LogUtil.i("photo", "" + mUserInfoMap.get("photo"));
        }
    }

    private void initRecyViewListener() {
        // Each section header is a copy of the same layout, so its children must be looked up
        // inside that header rather than in the fragment view.
        TextView tvTitleAbnormal = (TextView) mTitleMemberAbnormal.findViewById(R.id.tv_home_abnormal_more);
        tvTitleAbnormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MemberAbnormalActivity.class);
                startActivity(intent);
            }
        });
        // Mark 2 wires the task header; every other mark, including 1, wires the service message
        // header.
        if (USERTYPEMARK == 2) {
            TextView tvTitleTaskMsg = (TextView) mTitleTaskMessage.findViewById(R.id.tv_home_abnormal_more);
            ImageView ivTaskMsgIcon = (ImageView) mTitleTaskMessage.findViewById(R.id.iv_home_abnormal_icon);
            ivTaskMsgIcon.setImageResource(R.drawable.home_icon_remind);
            TextView tvTaskMsgDesc = (TextView) mTitleTaskMessage.findViewById(R.id.tv_title_desc);
            tvTaskMsgDesc.setText(getResources().getString(R.string.home_recy_taskMsg_title));
            tvTitleTaskMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), TaskCenterActivity.class);
                    getActivity().startActivity(intent);
                }
            });
        } else {
            TextView tvTitleServeMsg = (TextView) mTitleServiceMessage.findViewById(R.id.tv_home_abnormal_more);
            ImageView ivServeMsgIcon = (ImageView) mTitleServiceMessage.findViewById(R.id.iv_home_abnormal_icon);
            ivServeMsgIcon.setImageResource(R.drawable.home_icon_remind);
            TextView tvServeMsgDesc = (TextView) mTitleServiceMessage.findViewById(R.id.tv_title_desc);
            tvServeMsgDesc.setText(getResources().getString(R.string.home_recy_serviceMsg_title));
            tvTitleServeMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MsgCenterActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * The host interprets these action strings.
     */
    private void setRbtnClickable(boolean clickable) {
        if (clickable) {
            mainListener.doWhat("rbtnClickTrue");
        } else {
            mainListener.doWhat("rbtnClickFalse");
        }
    }

    @Override
    public void setFragmentChange(HomeFragmentListener homeFragmentListener) {
        mHomeFragmentListener = homeFragmentListener;
    }

    @Override
    public void getLocationSucceed(String WeatherLocal) {
        // This requests weather for the given location directly; unlike startLocation, it does not
        // touch WEATHERSTATE.
        if (homePagePresenter != null) {
            homePagePresenter.getWeather(WeatherLocal);
        }
    }


    @OnClick({R.id.tv_uploadInfo, R.id.iv_home_QrCode, R.id.iv_home_message, R.id.iv_storeHeader})
    public void onTopClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_uploadInfo: //上传资料界面
                Intent mIntent = new Intent(getActivity(), InputInfoActivity.class);
                startActivity(mIntent);
                break;
            case R.id.iv_home_QrCode://显示二维码
                String json = getQrCodeString();
                QBCodeDialog qBCodeDialog = new QBCodeDialog(getActivity(), json);
                qBCodeDialog.setTitleContent(json);
                // mUserInfoMap is read without a null check, so this relies on user info having
                // been loaded. Merchants are identified by orgId and all other marks by userId,
                // which matches getQrCodeString.
                String userName = (String) mUserInfoMap.get("name");
                String id;
                if (USERTYPEMARK == 2) {
                    id = (String) mUserInfoMap.get("orgId");
                } else {
                    id = (String) mUserInfoMap.get("userId");
                }

                qBCodeDialog.setTitleContent(userName).setTitleImage((String) mUserInfoMap.get("photo")).setDescContent(id);
                qBCodeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                qBCodeDialog.show();
                break;
            case R.id.iv_home_message:
                Intent intent = new Intent(getActivity(), MsgCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_storeHeader:
                // Taps on the header image do nothing for mark 1 or while the mark is DEFAULT.
                if (USERTYPEMARK != DEFAULT) {
                    if (USERTYPEMARK == 3) {//服务者，进入个人中心修改职务简介等
                        Intent intentHeader = new Intent(getActivity(), PersonCenterActivity.class);
                        startActivity(intentHeader);
                    } else if (USERTYPEMARK == 2 || USERTYPEMARK == 4) {//商户与门店，进入机构信息修改
                        Intent administrator = new Intent(getActivity(), OrgMessageActivity.class);
                        startActivity(administrator);
                    }
                }
                break;
        }
    }


    private String getQrCodeString() {
        Gson gson = new Gson();
        String s;
        // Mark 2 encodes an HQrMsgBeanT carrying orgId. Every other mark, DEFAULT included,
        // encodes an HQrMsgBean carrying userId.
        if (USERTYPEMARK == 2) {
            HQrMsgBeanT hQrMsgBeanT = new HQrMsgBeanT();
            hQrMsgBeanT.setOrgId((String) mUserInfoMap.get("orgId"));
            s = gson.toJson(hQrMsgBeanT);
        } else {
            HQrMsgBean hQrMsgBean = new HQrMsgBean();
            hQrMsgBean.setUserId((String) mUserInfoMap.get("userId"));
            s = gson.toJson(hQrMsgBean);
        }

        return s;
    }


    @OnClick({R.id.ll_home_member, R.id.ll_home_unTask, R.id.ll_home_order})
    public void onTabClicked(View view) {
        // Tabs do nothing until the user type is known. fragmentChange receives the mark, plus 1
        // for the member tab or 2 for the pending tab.
        if (USERTYPEMARK != DEFAULT) {
            switch (view.getId()) {
                case R.id.ll_home_member:
                    if (mHomeFragmentListener != null) {
                        mHomeFragmentListener.fragmentChange(USERTYPEMARK, 1);
                    }
                    break;
                case R.id.ll_home_unTask:
                    if (mHomeFragmentListener != null) {
                        mHomeFragmentListener.fragmentChange(USERTYPEMARK, 2);
                    }
                    break;
                case R.id.ll_home_order:
                    Intent intent = new Intent(getActivity(), OrderActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // The reload runs 500 ms after the pull gesture.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This calls the presenter directly instead of setIndexData or setTaskMessageList,
                // so the state flags are not reset to DEFAULT. After the first load they stay
                // FINISH, and Loaded stops the refresh spinner on the first reply that arrives.
                homePagePresenter.getIndexData();
                if (USERTYPEMARK == 2) {
                    homePagePresenter.getTaskMessageListData();
                } else if (USERTYPEMARK == 3 || USERTYPEMARK == 4) {
                    // Marks 3 and 4 show the conversation list instead of the task list, so that
                    // list is refreshed in its place.
                    MServiceMessageList.refresh();
                }
            }
        }, 500);
    }


    public void setQBadgeNumber(int QBadgeNumber) {
        // The badge helper is created on first use and then reused.
        if (mQBadgeViewUtil == null) {
            mQBadgeViewUtil = new QBadgeViewUtil();
        }
        mQBadgeViewUtil.setQBadgeView(getActivity(), mIvHomeMessage, Gravity.TOP | Gravity.END, -QBadgeNumber);
    }

    @Override
    public void showLoading() {
        mainListener.showLoading();
    }

    @Override
    public void closeLoading() {
        mainListener.disMissLoading();
    }

    public interface MainListener {
        void showLoading();

        void disMissLoading();

        void doWhat(String action);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ServiceUnReadMsgCountEvent msg) {
        // The badge total is the service unread count from the event plus the system unread count
        // stored by getIndexDataSucceed.
        setQBadgeNumber(msg.getMsgCount() + MyApplication.getInstance().getSystemUnReadMessageCount());
        if (mHxListener != null) {
            mHxListener.refresh();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SystemUnReadCountEvent msg) {
        // The badge total is the system unread count from the event plus the IM unread count.
        setQBadgeNumber(msg.getCount() + IMHelper.getInstance().getUnReadCount());
    }
}

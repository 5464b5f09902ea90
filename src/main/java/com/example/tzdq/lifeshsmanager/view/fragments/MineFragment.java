package com.example.tzdq.lifeshsmanager.view.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.eventbus.BindPhoneMagEvent;
import com.example.tzdq.lifeshsmanager.model.eventbus.ModifyPhoneNum;
import com.example.tzdq.lifeshsmanager.model.eventbus.ServiceUnReadMsgCountEvent;
import com.example.tzdq.lifeshsmanager.model.eventbus.SystemUnReadCountEvent;
import com.example.tzdq.lifeshsmanager.presenter.impl.MinePresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IMineInfoPresenter;
import com.example.tzdq.lifeshsmanager.tool.IMHelper;
import com.example.tzdq.lifeshsmanager.utils.DateUtil;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;
import com.example.tzdq.lifeshsmanager.utils.MyToast;
import com.example.tzdq.lifeshsmanager.utils.QBadgeViewUtil;
import com.example.tzdq.lifeshsmanager.view.activity.BaseActivity;
import com.example.tzdq.lifeshsmanager.view.activity.FeedbackActivity;
import com.example.tzdq.lifeshsmanager.view.activity.IncomeManageActivity;
import com.example.tzdq.lifeshsmanager.view.activity.MainActivity;
import com.example.tzdq.lifeshsmanager.view.activity.ModifyCodeActivity;
import com.example.tzdq.lifeshsmanager.view.activity.ModifyPhoneActivity;
import com.example.tzdq.lifeshsmanager.view.activity.MsgCenterActivity;
import com.example.tzdq.lifeshsmanager.view.activity.OrgMessageActivity;
import com.example.tzdq.lifeshsmanager.view.activity.PersonCenterActivity;
import com.example.tzdq.lifeshsmanager.view.activity.ServiceOrderActivity;
import com.example.tzdq.lifeshsmanager.view.activity.VerifyOldPhNumActivity;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.MyAlertDialogFragment;
import com.example.tzdq.lifeshsmanager.view.view_interface.IMain_Activity;
import com.example.tzdq.lifeshsmanager.view.view_interface.IMine_Fragment;
import com.example.tzdq.lifeshsmanager.view.view_interface.IOnMyAlertDialogListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "mine" page shows the user's avatar, name, phone, income and unread badge; which menu items
 * are visible depends on the user type, and logging out goes through a dialog and the IM logout.
 */
public class MineFragment extends Fragment implements IMine_Fragment, IOnMyAlertDialogListener, IMHelper.OnLogOutHxListener {
    private MainActivity activity;
    private IMineInfoPresenter mineInfoPresenter;
    private IMain_Activity iMain_activity;

    MineListener mineListener;
    @BindView(R.id.ll_mine_personal_infor)
    LinearLayout llMinePersonalInfor;
    @BindView(R.id.ll_mine_service_infor)
    LinearLayout llMineServiceInfor;
    @BindView(R.id.ll_mine_income_manager)
    LinearLayout llMineIncomeManager;

    @BindView(R.id.ll_mine_store_infor)
    LinearLayout llMineStoreInfor;

    @BindView(R.id.ll_mine_personal_infor_service)
    LinearLayout llPersonInfoService;

    @BindView(R.id.tv_msgCount)
    TextView tvMsgCount;
    @BindView(R.id.layout_systemMsg)
    LinearLayout layoutSystemMsg;
    @BindView(R.id.layout_feedBack)
    LinearLayout layoutFeedBack;
    @BindView(R.id.iv_userHead)
    ImageView ivUserHead;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.iv_org)
    TextView ivOrg;

    @BindView(R.id.ll_mine_logout)
    LinearLayout llMineLogout;

    @BindView(R.id.tv_phoneNum)
    TextView tvPhoneNum;
    @BindView(R.id.layout_phoneNum)
    LinearLayout layoutPhoneNum;
    @BindView(R.id.tv_mine_income_money)
    TextView tvMineIncomeMoney;

    @BindView(R.id.mine_line2)
    View line2;

    @BindView(R.id.llModifyCode)
    LinearLayout llModifyCode;

    private View mView;
    private Bundle bundle;

    public UserInfoEntity userInfo;

    private String TAG = getClass().getName();
    private QBadgeViewUtil mUtil;
    private MyAlertDialogFragment logoutDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is cached across onCreateView calls. On later calls the old parent loses all of
        // its children so the cached view can be attached again, and binding, EventBus
        // registration and data loading run only on the first inflate.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        } else {
            mView = inflater.inflate(R.layout.fragment_mine2, container, false);
            ButterKnife.bind(this, mView);
            // Registered once, together with the cached view, and unregistered in onDestroy rather
            // than onDestroyView.
            EventBus.getDefault().register(this);
            // The host activity must implement IMain_Activity or this cast throws.
            iMain_activity = (IMain_Activity) getActivity();
            if (mineInfoPresenter == null) {
                mineInfoPresenter = new MinePresenterImpl(this);
            }
            mineInfoPresenter.getMineDataFromDB();
            initUnReadMessage();
            // judge reads USERTYPEMARK, which only setDataToView changes. If the data has not
            // arrived by this point, the mark is still -1 and no item is hidden.
            judge();
        }

        return mView;
    }

    private void initUnReadMessage() {
        getSysUnreadCount(MyApplication.getInstance().getSumUnReadMessageCount());
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        // The host activity must implement MineListener or this cast throws.
        mineListener = (MineListener) activity;
    }


    /**
     * -1 means unknown; initUserType sets it to 1, 2, 3 or 4.
     */
    private int USERTYPEMARK = -1;

    @Override
    public void onDestroy() {
        /**解绑EventBus**/
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyPhoneNum(ModifyPhoneNum modifyPhoneNum){
        if (modifyPhoneNum.isSuccess()){
            tvPhoneNum.setText(modifyPhoneNum.getPhoneNum());
        }
    }

    /**
     * The dialog instance is reused, but its listener and texts are set again each time it is
     * shown.
     */
    private void showLogoutDialog() {
        if (logoutDialog == null) {
            logoutDialog = new MyAlertDialogFragment();
        }
        logoutDialog.setListener(this);
        logoutDialog.setTitle(false, "");
        logoutDialog.setButtonContent("", "确定退出");
        logoutDialog.setContent(getResources().getString(R.string.logout_dialog_content));
        logoutDialog.show(getFragmentManager(), "Logout");
    }

    /**
     * 获取系统消息未读总数并加入红点
     *
     * @param sysUnreadCount
     */
    @Override
    public void getSysUnreadCount(int sysUnreadCount) {
        // A count of zero or less leaves any existing badge as it is. The badge shows the app-wide
        // total, not the argument: passing 1 with a total of 5 shows 5.
        if (sysUnreadCount > 0) {
            if (mUtil == null) {
                mUtil = new QBadgeViewUtil();
            }
            mUtil.setQBadgeView(getActivity(), tvMsgCount, 17, MyApplication.getInstance().getSumUnReadMessageCount());
        }
    }

    @Override
    public void setDataToView(UserInfoEntity dataBean) {
        // A null bean changes nothing.
        if (dataBean != null) {
            userInfo = dataBean;
            // initUserType must run first, because the name and the mark text below are chosen
            // from USERTYPEMARK.
            initUserType(dataBean);
            GlideImageLoader.getInstance().displayCircleImage(getActivity(), ivUserHead, dataBean.getPhoto(),
                    getResources().getDrawable(R.drawable.default_touxiang));

            tvUserName.setText(getIDName(dataBean));
            ivOrg.setText(getIDMark(dataBean));
            String mobile = dataBean.getMobile();
            // An empty mobile keeps whatever number is already shown.
            if (!TextUtils.isEmpty(mobile)) {
                tvPhoneNum.setText(mobile);
            }
        }
    }

    /**
     * type "0" gives 1, and type "2" gives 4. Type "1" gives 3 when userType is "1", and 2 when
     * userType is "0" or "2". Any other combination leaves the mark unchanged. Both values must be
     * non-null.
     */
    private void initUserType(UserInfoEntity dataBean) {
        String type = dataBean.getType();
        String userType = dataBean.getUserType();
        if (type.equals("1")) {
            if (userType.equals("1")) {
                USERTYPEMARK = 3;
            } else if (userType.equals("0") || userType.equals("2")) {
                USERTYPEMARK = 2;
            }
        } else if (type.equals("2")) {
            USERTYPEMARK = 4;
        } else if (type.equals("0")) {
            USERTYPEMARK = 1;
        }
    }



    @Override
    public void getTotalChargeSucceed(String totalCharge) {
        // A null total keeps the amount already shown.
        if (totalCharge != null) {
            tvMineIncomeMoney.setText(totalCharge);
        }
    }

    private void setBundle(UserInfoEntity dataBean) {
        bundle = new Bundle();
        bundle.putString("avatar", dataBean.getPhoto());
        bundle.putString("name", dataBean.getName());
        bundle.putString("sex", dataBean.getSex());
        bundle.putString("workPhone", dataBean.getWorkMobile());
        bundle.putString("city", dataBean.getCity());
        bundle.putString("province", dataBean.getProvince());
        bundle.putString("district", dataBean.getCounty());
        bundle.putString("street", dataBean.getStreet());
        bundle.putString("orgName", dataBean.getOrgName());
        bundle.putString("orgType", dataBean.getOrgType());
    }

    @Override
    public void myAlertOkListener() {
        //退出环信
        IMHelper.getInstance().setLogOutIMListener(this);
        IMHelper.getInstance().exitApp();
    }

    @Override
    public void myAlertCancelListener() {

    }

    @Override
    public void hxLogOutSuccess() {
        if (logoutDialog != null) {
            logoutDialog.dismiss();
        }

        // The callback can arrive after the fragment has been detached, when there is no activity
        // left to finish.
        Activity activity = getActivity();
        if (activity != null) {
            getActivity().finish();
        }
    }

    @Override
    public void hxLogOutErr(String msg) {
        if (logoutDialog != null) {
            logoutDialog.dismiss();
        }
        iMain_activity.showErrMsg(msg);
    }

    @OnClick({R.id.iv_userHead, R.id.layout_systemMsg,
            R.id.layout_phoneNum,
            R.id.layout_feedBack, R.id.ll_mine_service_infor, R.id.ll_mine_income_manager,
            R.id.ll_mine_personal_infor_service, R.id.ll_mine_store_infor, R.id.ll_mine_personal_infor,
            R.id.ll_mine_logout,R.id.llModifyCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_feedBack://意见反馈
                Intent intent2 = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent2);
                break;
            case R.id.layout_systemMsg://消息中心
                startActivity(new Intent(getActivity(), MsgCenterActivity.class));
                break;
            case R.id.layout_phoneNum://修改手机号
                // userInfo is set only by setDataToView with non-null data. A known number is
                // verified first, and without one the user goes straight to entering a new number.
                String phone = userInfo.getMobile();
                if (!TextUtils.isEmpty(phone)) {
                    Intent intent1 = new Intent(getActivity(), VerifyOldPhNumActivity.class);
                    intent1.putExtra("phone", phone);
                    startActivity(intent1);
                } else {
                    Intent intent = new Intent(getActivity(), ModifyPhoneActivity.class);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                }

                break;
            case R.id.iv_userHead://个人信息
                // Marks 3 and 4 open the personal center and mark 2 opens the organisation page;
                // marks 1 and -1 do nothing.
                if (USERTYPEMARK == 3) {
                    Intent intent = new Intent(getActivity(), PersonCenterActivity.class);
                    startActivity(intent);
                } else if (USERTYPEMARK == 4) {
                    Intent intent = new Intent(getActivity(), PersonCenterActivity.class);
                    startActivity(intent);
                } else if (USERTYPEMARK == 2) {
                    startActivity(new Intent(getActivity(), OrgMessageActivity.class));
                }
                break;
            case R.id.ll_mine_service_infor://服务记录
                Intent intent3 = new Intent(getActivity(), ServiceOrderActivity.class);
                startActivity(intent3);
                break;
            case R.id.ll_mine_income_manager://收入记录
                startActivity(new Intent(getActivity(), IncomeManageActivity.class));
                break;
            case R.id.ll_mine_personal_infor_service://个人信息(服务商)
                Intent intent = new Intent(getActivity(), PersonCenterActivity.class);
                // bundle stays null until setBundle runs, and until then the activity starts
                // without extras.
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                startActivity(intent);
                break;
            case R.id.ll_mine_store_infor://企业认证信息
                startActivity(new Intent(getActivity(), OrgMessageActivity.class));
                break;
            case R.id.ll_mine_personal_infor://个人信息（守护师）
                Intent intent1 = new Intent(getActivity(), PersonCenterActivity.class);
                if (bundle != null) {
                    intent1.putExtras(bundle);
                }
                startActivity(intent1);
                break;
            case R.id.ll_mine_logout://退出登录
                showLogoutDialog();
                break;
            case R.id.llModifyCode://修改密码
                Intent intent5 = new Intent(getActivity(), ModifyCodeActivity.class);
                // Passes the displayed number, which phone events may have updated after userInfo
                // was loaded.
                intent5.putExtra("phone",tvPhoneNum.getText().toString());
                startActivity(intent5);
                break;
        }
    }

    /**
     * Mark 3 hides the personal info, income, store and feedback items and requests today's
     * income. Mark 4 hides the service items and feedback. Mark 2 hides the service items and the
     * personal info item. Marks 1 and -1 hide nothing.
     */
    private void judge() {
        if (USERTYPEMARK == 3) {
            // A failure of this request shows 0.00 through showErrMsg(msg, method).
            mineInfoPresenter.getToadyInCome("1", "1", DateUtil.getNowDateNor());
            llMinePersonalInfor.setVisibility(View.GONE);
            llMineIncomeManager.setVisibility(View.GONE);
            llMineStoreInfor.setVisibility(View.GONE);
            layoutFeedBack.setVisibility(View.GONE);
        } else if (USERTYPEMARK == 4) {
            llPersonInfoService.setVisibility(View.GONE);
            llMineServiceInfor.setVisibility(View.GONE);
            layoutFeedBack.setVisibility(View.GONE);
        } else if (USERTYPEMARK == 2) {
            llPersonInfoService.setVisibility(View.GONE);
            llMineServiceInfor.setVisibility(View.GONE);
            llMinePersonalInfor.setVisibility(View.GONE);
        }
    }


    public String getIDMark(UserInfoEntity dataBean) {
        // Marks 1 and -1 keep this default text.
        String iDMark = "异常认证";
        if (USERTYPEMARK == 3) {
            iDMark = "服务师";
        } else if (USERTYPEMARK == 4) {
            iDMark = "已实名认证";
        } else if (USERTYPEMARK == 2) {
            iDMark = "企业认证";
        }
        return iDMark;
    }


    public String getIDName(UserInfoEntity dataBean) {
        // Marks 1 and -1 give an empty name.
        String iDName = "";
        if (USERTYPEMARK == 3) {
            iDName = dataBean.getName();
        } else if (USERTYPEMARK == 4) {
            iDName = dataBean.getName();
        } else if (USERTYPEMARK == 2) {
            iDName = dataBean.getOrgName();
        }
        return iDName;

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BindPhoneMagEvent msg) {
        tvPhoneNum.setText(msg.getPhone());
    }

    public interface MineListener {
        void doWhat(String result);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ServiceUnReadMsgCountEvent msg) {
        // The event's content is ignored; 1 only passes the positive-count check, and the badge
        // still shows the app-wide total.
        getSysUnreadCount(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SystemUnReadCountEvent msg) {
        getSysUnreadCount(1);
    }


    @Override
    public void showErrMsg(String msg, String method) {
        // method must be non-null. Only the income query failure is handled; other errors are
        // ignored.
        if (method.equals("toadyOrderCallback")) {//查询收入失败

            tvMineIncomeMoney.setText("0.00");
        }
    }

    @Override
    public void showErrMsg(String msg) {

    }



    /**
     * Loading and message calls assume the host is a BaseActivity.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showLoading("正在分享");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            closeLoading();
            showMsg(platform + " 分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            closeLoading();
            showMsg(platform.toString() + " 分享失败");
            if (t != null) {
                Log.e("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            closeLoading();
            showMsg(platform + " 分享取消");
        }
    };

    private void share_InviteDown() {
        UMImage image = new UMImage(getActivity(), R.mipmap.launcher_icon);//资源文件
        UMWeb web = new UMWeb("");
        web.setTitle("守护师下载");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("守护师APP下载链接");//描述
        new ShareAction(getActivity()).withMedia(web)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(umShareListener)
                .open();
    }

    private void showMsg(String s) {
        MyToast.showToast(s);
    }

    /**
     * Throws if the host activity is not a BaseActivity.
     */
    private void showLoading(String s) {
        ((BaseActivity) getActivity()).showLoading(getActivity(), s);
    }

    private void closeLoading() {
        ((BaseActivity) getActivity()).dismissLoading();
    }

}

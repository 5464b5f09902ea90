/*
 * Hosts a bottom radio-button bar that switches among five fragments kept in one array, showing
 * the selected one and hiding the rest inside the frame container. onCreate builds or restores the
 * fragments, sizes the auto-layout config from the laid-out frame, creates the presenter, requests
 * the user's services and hides tabs according to the stored user's type fields. The presenter and
 * the fragments call back through the implemented listener and view interfaces for loading
 * dialogs, toasts, tab jumps, enabling the bar and opening employee or member detail screens.
 * Fetched services are written to the local services store.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.GetEmployeeListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetMemberListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetServesByUserDataBean;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.ServicesEntityManager;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.UserInfoEntityManager;
import com.example.tzdq.lifeshsmanager.presenter.impl.MainPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.HomeFragmentListener;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IMainPresenter;
import com.example.tzdq.lifeshsmanager.utils.AndroidWorkaround;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.utils.toast_util.Toast;
import com.example.tzdq.lifeshsmanager.view.fragments.EmpManageMainFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.HomePageFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.ManageFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.MemberManageFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.MineFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.ServiceFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.ServiceManagerFragment;
import com.example.tzdq.lifeshsmanager.view.view_interface.IEmpManage_Activity;
import com.example.tzdq.lifeshsmanager.view.view_interface.IMain_Activity;
import com.example.tzdq.lifeshsmanager.view.view_interface.IUserManage_Activity;
import com.zhy.autolayout.config.AutoLayoutConfig;

public class MainActivity extends BaseActivity implements View.OnClickListener, HomePageFragment.MainListener,
        ServiceFragment.ServiceListener, ManageFragment.ManageListener, MineFragment.MineListener,IMain_Activity,IEmpManage_Activity,IUserManage_Activity {
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.rbtn_1)
    RadioButton rbtn1;
    @BindView(R.id.rbtn_2)
    RadioButton rbtn2;
    @BindView(R.id.rbtn_3)
    RadioButton rbtn3;
    @BindView(R.id.rbtn_4)
    RadioButton rbtn4;
    @BindView(R.id.rbtn_5)
    RadioButton rbtn5;

    @BindView(R.id.rg_bottom)
    RadioGroup rgBottom;

    public String  type;
    public String userType;

    /**
     * Index of the fragment last selected; -1 until the first setIndexSelected call.
     */
    private int mIndex = -1;
    /**
     * Order fixes the tab mapping: 0 home, 1 service manager, 2 employee management, 3 member
     * management, 4 mine; rbtn_1 to rbtn_5 select indexes 0 to 4.
     */
    Fragment[] fragments;
    private FragmentManager fragmentManager;
    private final String TAG = getClass().getSimpleName();
    private IMainPresenter mainPresenter;

    /**
     * Org serve ids from the last successful services fetch, parallel by index to the service
     * names stored with them.
     */
    private String[]orgServiceId;

    private ServicesEntityManager servicesEntityManager;

    private int mStatusBarHeight;//状态栏高度
//  设置Fragment的高度,减去toolBar和状态栏高度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Builds the fragments array and shows index 0, so the home page is visible at start.
        initFragment();
        addActivity(this);

        //设置Frame的Height
        initFragmentHeight();
        // The presenter must exist before refreshServe calls it, and servicesEntityManager before
        // the success callback writes into it.
        mainPresenter = new MainPresenterImpl(this);
        servicesEntityManager = new ServicesEntityManager();
        refreshServe();
        judgeAuthority();
    }

    /**
     * Defers sizing until the frame has been measured, because getHeight returns 0 before the
     * first layout pass.
     */
    private void initFragmentHeight() {
        mStatusBarHeight = -1;
        mStatusBarHeight = AndroidWorkaround.getStatusBarHeight(this);
        final AutoLayoutConfig instance = AutoLayoutConfig.getInstance();
        instance.useDeviceSize();
        ViewTreeObserver vto = frame.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the config is set up only on the first layout, not on every
                // later layout change.
                frame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = frame.getHeight();
                // With a known screen height the widget height is screen minus the bottom bar's
                // layout height minus the navigation bar, e.g. 1920 - 150 - 126 = 1644; otherwise
                // it is the measured frame height minus the status bar, e.g. 1700 - 75 = 1625.
                if (mScreenHeight != 0){
                    int groupHeight = rgBottom.getLayoutParams().height;
                    int navigationBarHeight = AndroidWorkaround.getNavigationBarHeight(MainActivity.this);
                    instance.setWidgetHeight(mScreenHeight - groupHeight - navigationBarHeight).init(getApplicationContext());
                }else {
                    instance.setWidgetHeight(height - mStatusBarHeight).init(getApplicationContext());
                }
            }
        });
    }

    /**
     * Reads the stored user record and hides at most one tab based on its type and userType
     * strings; with no record all tabs stay visible.
     */
    private void judgeAuthority() {
        UserInfoEntityManager u = UserInfoEntityManager.getInstance();
        UserInfoEntity userInfoEntity= u.findUserByUserId();

        if (userInfoEntity != null) {
             type=userInfoEntity.getType();
            userType=userInfoEntity.getUserType();
            LogUtil.e("user","type= "+type+"  userType= "+userType);

            // Checked in order: type "1" with userType "1" or "2", and any type "2", hide rbtn3;
            // type "1" with userType "0" hides rbtn2; other combinations hide nothing. Only the
            // button disappears; its fragment stays in the array.
            if (type.equals("1") && userType.equals("1")) {
                rbtn3.setVisibility(View.GONE);
            } else if (type.equals("2") ) {
                rbtn3.setVisibility(View.GONE);
            } else if (type.equals("1") && userType.equals("0")) {
                rbtn2.setVisibility(View.GONE);
            } else if (type.equals("1") && userType.equals("2")) {
                rbtn3.setVisibility(View.GONE);
            }
        }
    }

    /**
     *刷新服务列表
     */
    private void refreshServe() {
        // The result arrives later in getServesByUserSucceed.
        mainPresenter.getServesByUser();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void initFragment() {
        fragmentManager = getFragmentManager();
        // After recreation the FragmentManager may already hold a home fragment under its
        // class-name tag; reusing it avoids adding a second copy.
        HomePageFragment mainFragment = (HomePageFragment) fragmentManager.findFragmentByTag(HomePageFragment.class.getSimpleName());
        if (mainFragment == null) {
            mainFragment = new HomePageFragment();
        }
        // Home page tab jumps: typeMark 2 with action 1 goes to member management (rbtn4, index
        // 3), action 2 to employee management (rbtn3, index 2); typeMark 3 or 4 with action 1 also
        // go to index 3, action 2 to service manager (rbtn2, index 1). Other values do nothing.
        mainFragment.setFragmentChange(new HomeFragmentListener() {
            @Override
            public void fragmentChange(int typeMark, int action) {
                switch (typeMark){
                    case 2:
                        if (action == 1){
                            setBtnClick(rbtn4,3);
                        }else if (action == 2){
                            setBtnClick(rbtn3,2);
                        }
                        break;
                    case 3:
                        if (action == 1){
                            setBtnClick(rbtn4,3);
                        }else if (action == 2){
                            setBtnClick(rbtn2,1);
                        }
                        break;
                    case 4:
                        if (action == 1){
                            setBtnClick(rbtn4,3);
                        }else if (action == 2){
                            setBtnClick(rbtn2,1);
                        }
                        break;
                }
            }
        });
        EmpManageMainFragment empManageMainFragment = new EmpManageMainFragment();
        MemberManageFragment memberFragment = new MemberManageFragment();
        MineFragment mineFragment = new MineFragment();
        ServiceManagerFragment serviceManagerFragment = new ServiceManagerFragment();
        fragments = new Fragment[]{mainFragment, serviceManagerFragment, empManageMainFragment, memberFragment, mineFragment};
        // Swaps in any fragment restored under its class-name tag, the same tag setIndexSelected
        // uses when adding, so restored instances are reused rather than duplicated.
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = fragmentManager.findFragmentByTag(fragments[i].getClass().getSimpleName());
            if (restored != null) {
                fragments[i] = restored;
            }
        }
        setIndexSelected(0);
    }

    /**
     * Checks the radio button first so the bar matches the programmatic switch, then shows the
     * matching fragment.
     */
    private void setBtnClick(RadioButton rbtn,int changItem) {
        rbtn.setChecked(true);
        setIndexSelected(changItem);
    }

    /**
     * One transaction covers the whole array: the chosen fragment is shown if already added,
     * otherwise added to the frame tagged with its class name, and every other added fragment is
     * hidden. Fragments never selected are never added, so each is attached on its first
     * selection.
     */
    private void setIndexSelected(int index) {

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];

            if (index == i) {
                if (fragment.isAdded()) {
                    fragmentTransaction.show(fragment);
                } else {
                    fragmentTransaction.add(R.id.frame, fragment, fragment.getClass().getSimpleName());
                }
            } else {
                if (fragment.isAdded()) {
                    fragmentTransaction.hide(fragment);
                }
            }
        }
        // commit only schedules the transaction, so isAdded can still be false right after; mIndex
        // is updated at once regardless.
        fragmentTransaction.commit();
        mIndex = index;
    }

    @OnClick({R.id.rbtn_1, R.id.rbtn_2, R.id.rbtn_3, R.id.rbtn_4, R.id.rbtn_5})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rbtn_1:
                setIndexSelected(0);
                break;
            case R.id.rbtn_2:
                setIndexSelected(1);
                break;
            case R.id.rbtn_3:
                setIndexSelected(2);
                break;
            case R.id.rbtn_4:
                setIndexSelected(3);
                break;
            case R.id.rbtn_5:
                setIndexSelected(4);
                break;
            default:
                break;
        }
    }

    @Override
    public void doWhat(String what) {
        // Strings sent by fragments through MainListener; any other value is ignored.
        switch (what){
            case "rbtnClickTrue":
                Log.e(getClass().getSimpleName(), "doWhat: rbtnClickTrue");
                setRbtnEnable(true);
                break;
            case "rbtnClickFalse":
                Log.e(getClass().getSimpleName(), "doWhat: rbtnClickFalse");
                setRbtnEnable(false);
                break;
        }
    }

    /**
     * Enables or disables the first four tabs together.
     */
    private void setRbtnEnable(boolean enable) {
        rbtn1.setEnabled(enable);
        rbtn2.setEnabled(enable);
        rbtn3.setEnabled(enable);
        rbtn4.setEnabled(enable);
    }

    /**
     * Time of the last back press that showed the exit hint, used for the two-press exit.
     */
    private long time = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A first back press, or one more than 2000 ms after the hint, shows the hint and
            // records the time; a second press within 2000 ms exits through the application.
            // Returning true suppresses the default back handling in both cases.
            if (System.currentTimeMillis() - time > 2000) {
                Toast.makeText(this, "再按一次退出", android.widget.Toast.LENGTH_SHORT).show();
                time = System.currentTimeMillis();
            } else {
                MyApplication.getInstance().exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters by the class-name TAG, pairing with addActivity in onCreate.
        removeActivity(TAG);
    }

    @Override
    public void showLoading() {
        showLoading(MainActivity.this, null);
    }

    @Override
    public void disMissLoading() {
        dismissLoadDelayed();
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void showErrMsg(String errorMes, String msg) {

    }

    @Override
    public void showErrMsg(String errorMes) {
        toast(errorMes);
    }

    /**
     * 选择员工进入员工详情
     * @param position
     */
    @Override
    public void selectIndex(int position, GetEmployeeListDataBean.DataBean employeeListRcyItemBean) {
        Intent intent = new Intent(MainActivity.this, EmpDetailActivity.class);
        // Concatenating with an empty string turns the id into a String extra.
        String employeeId = "" + employeeListRcyItemBean.getId();
        intent.putExtra("position",position);
        intent.putExtra("employeeId",employeeId);
        startActivity(intent);
    }

    @Override
    public void showLoading_fr() {
        showLoading(MainActivity.this, null);
    }

    @Override
    public void disMissLoading_fr() {
        dismissLoadDelayed();
    }

    @Override
    public void showToast_fr(String msg) {
        toast(msg);
    }

    /**
     * 选择会员进入会员详情
     * @param position
     */
    @Override
    public void selectIndex_fr(int position, GetMemberListDataBean.DataBean rcyItemBean) {
        // Passes the member's real name and id, under the key userId, in a Bundle.
        Intent intent = new Intent(MainActivity.this, MemDetailActivity.class);
        Bundle bundle = new Bundle();
        long id = rcyItemBean.getId();
        bundle.putString("realName",rcyItemBean.getRealName());
        bundle.putLong("userId",id);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void getServesByUserSucceed(GetServesByUserDataBean dataBean) {
       // Builds two parallel arrays, service name and org serve id at the same index, and hands
       // both to the services store; an empty list yields empty arrays.
       String [] services = new String[dataBean.getData().size()];
       orgServiceId = new String[dataBean.getData().size()];
        for (int i = 0 ; i < dataBean.getData().size() ; i ++){
            services[i] = dataBean.getData().get(i).getServeName();
            orgServiceId[i] = dataBean.getData().get(i).getOrgServeId();
        }
        servicesEntityManager.updateByUserIdForServices(services,orgServiceId);
    }
}

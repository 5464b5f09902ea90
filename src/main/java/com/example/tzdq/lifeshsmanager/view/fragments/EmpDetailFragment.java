/*
 * Shows one staff member's profile and work status, filled from the OrgUserDataBean.DataBean
 * stored under "empManagerBean" in the arguments. onAttach keeps the host as an
 * IEmpManage_Activity. onCreateView binds views with ButterKnife, runs initView to set titles and
 * the spinner listener, and then setViewData fills in the values. The status spinner offers 正常 at
 * position 0 and 离职 at position 1, and the stored status number is used directly as that position.
 * The title bar's back control asks the host to show index 0.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.OrgUserDataBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;
import com.example.tzdq.lifeshsmanager.view.customviews.LinearLayout_ItemList3;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.IEmpManage_Activity;

/**
 * ================================================
 * 员工详情的fragment
 * 会员管理模块-员工管理
 *
 * ================================================
 */

public class EmpDetailFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.empDetail_TitleBar)
    RelativeLayout_TitleBar titleBar;
    /**
     * Set when a selection callback arrives without an item view.
     */
    private boolean isInit;
    private String status = "";
    /**
     * Spinner position of the member's stored status: 0 for 正常, 1 for 离职.
     */
    private int statusInt;
    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.tv_emp_name)
    TextView tvEmpName;
    @BindView(R.id.tv_emp_sex)
    TextView tvEmpSex;
    @BindView(R.id.tv_memberNum)
    TextView tvMemberNum;
    @BindView(R.id.tv_monthOrders)
    TextView tvMonthOrders;
    @BindView(R.id.tv_monthAchievements)
    TextView tvMonthAchievements;
    @BindView(R.id.iv_empDetail_head)
    ImageView ivEmpDetailHead;
    @BindView(R.id.birthday)
    LinearLayout_ItemList3 birthday;
    @BindView(R.id.contact)
    LinearLayout_ItemList3 contact;
    @BindView(R.id.titleLevel)
    LinearLayout_ItemList3 titleLevel;
    @BindView(R.id.serviceItems)
    LinearLayout_ItemList3 serviceItems;
    @BindView(R.id.address)
    LinearLayout_ItemList3 address;
    @BindView(R.id.accountID)
    LinearLayout_ItemList3 accountID;
    @BindView(R.id.sp_workStatus)
    Spinner spWorkStatus;
    private IEmpManage_Activity activity;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emp_detail, container, false);
        ButterKnife.bind(this, view);
        // initView runs first, so the spinner listener is in place before setViewData selects the
        // starting position.
        initView();
        setViewData();
        return view;
    }

    private void setViewData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            OrgUserDataBean.DataBean empManagerBean = (OrgUserDataBean.DataBean) bundle.getSerializable("empManagerBean");
            if (empManagerBean != null) {
                // "0" shows 女 and any other value shows 男; a null sex throws.
                String sex = empManagerBean.getSex().equals("0") ? "女" : "男";
                tvEmpName.setText(empManagerBean.getRealName());
                tvEmpSex.setText(sex);
                birthday.setContent(empManagerBean.getBirthday());
                contact.setContent(empManagerBean.getMobile());
                address.setContent(empManagerBean.getAddress());
                accountID.setContent(empManagerBean.getUserId());
                Log.e(TAG, "status:" + empManagerBean.getStatus());
                // The order of this array fixes which status number maps to which label.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, new String[]{"正常", "离职"});
                spWorkStatus.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Integer.valueOf throws NumberFormatException if status is not a number. Values
                // other than 0 and 1 fall outside the two-item adapter.
                statusInt = Integer.valueOf(empManagerBean.getStatus());
                // Starts on statusInt. The listener also reapplies statusInt when a callback
                // with a view follows one without a view.
                spWorkStatus.setSelection(statusInt);
                GlideImageLoader.getInstance().displayCircleImage(getActivity(), ivEmpDetailHead, empManagerBean.getPhoto(), ContextCompat.getDrawable(getActivity(), R.drawable.default_touxiang));
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement IEmpManage_Activity, or this cast throws
        // ClassCastException.
        this.activity = (IEmpManage_Activity) activity;
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

    }

    private void initView() {
        titleBar.setBackground(R.color.color_theme);
        titleBar.setTitle("");
        titleBar.setLeftVisibility(true);
        titleBar.setLeftDrawableLeft(R.drawable.white_arrows);
        // The fragment itself receives title bar clicks, and onClick acts only on the tv_barleft
        // id.
        titleBar.setLeftAction(this);
        // 设置各条目标题
        birthday.setTitle("出生日期");
        contact.setTitle("联系方式");
        titleLevel.setTitle("职称        ");
        address.setTitle("联系地址");
        accountID.setTitle("账号ID    ");
        serviceItems.setTitle("服务项目");
        // 设置工作状态选择器监听
        spWorkStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // status holds the label text of the chosen item, not its position.
                status = parent.getSelectedItem().toString();
                Log.e(TAG, "status" + status);
                // Example: a call without a view sets isInit, then a call with a view at position
                // 0 while statusInt is 1 selects position 1 again.
                TextView tv = (TextView) view;
                if (tv == null) {
                    isInit = true;
                } else {
                    if (isInit) {
                        spWorkStatus.setSelection(statusInt);
                    }
                    isInit = false;
                    // Colours the shown item's text with the theme colour.
                    tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_theme));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_barleft:
                // Switches the host to index 0, passing null as the second argument.
                activity.selectIndex(0, null);
                break;
            default:
                break;
        }
    }
}

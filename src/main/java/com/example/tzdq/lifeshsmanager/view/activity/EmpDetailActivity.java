/*
 * Shows one employee's details and lets the user mark them as resigned. onCreate sets up the views
 * and the two-entry status spinner, reads employeeId and position from the intent, and asks
 * GetEmployeePresenterImpl for the employee, whose reply arrives in showRcyData. Choosing 离职 opens
 * a confirm dialog; confirming calls presenter.leaveJob, and sendMessage then either posts a
 * DeleteEmpEvent or rolls the spinner back to 正常. The flag isLeaveJob is shared by these steps: it
 * keeps a resigned employee on 离职 and stops the dialog from reopening.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetEmployeeDataBean;
import com.example.tzdq.lifeshsmanager.model.eventbus.DeleteEmpEvent;
import com.example.tzdq.lifeshsmanager.presenter.impl.GetEmployeePresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IGetEmployeePresenter;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.customviews.LinearLayout_ItemList3;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.IEmpDetailActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 员工管理-员工详情
 */

public class EmpDetailActivity extends BaseActivity implements View.OnClickListener, IEmpDetailActivity {

    @BindView(R.id.empDetail_TitleBar)
    RelativeLayout_TitleBar titleBar;
    @BindView(R.id.sp_workStatus)
    Spinner spWorkStatus;
    @BindView(R.id.tv_emp_name)
    TextView tvEmpName;
    @BindView(R.id.tv_emp_sex)
    TextView tvEmpSex;
    @BindView(R.id.birthday)
    LinearLayout_ItemList3 birthday;
    @BindView(R.id.contact)
    LinearLayout_ItemList3 contact;
    @BindView(R.id.serviceItems)
    LinearLayout_ItemList3 serviceItems;
    @BindView(R.id.titleLevel)
    LinearLayout_ItemList3 titleLevel;
    @BindView(R.id.tv_memberNum)
    TextView tvMemberNum;
    @BindView(R.id.tv_monthOrders)
    TextView tvMonthOrders;
    @BindView(R.id.tv_monthAchievements)
    TextView tvMonthAchievements;
    @BindView(R.id.address)
    LinearLayout_ItemList3 address;
    @BindView(R.id.accountID)
    LinearLayout_ItemList3 accountID;
    @BindView(R.id.iv_empDetail_head)
    ImageView ivEmpDetailHead;
    /**
     * Spinner entries: index 0 is 正常 and index 1 is 离职; server status values are used as these
     * indexes.
     */
    private ArrayAdapter<String> mAdapter;

    private String status = "";
    //当前选中的status
    private int statusInt;
    private final String TAG = getClass().getSimpleName();
    //初始化
    private boolean isInit;

    /**
     * Created in getDataFromServer; the spinner listener calls leaveJob on it only after the user
     * confirms.
     */
    private IGetEmployeePresenter presenter;
    //选中的id
    private String mEmployeeId;

    @Override
    protected void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        setContentView(R.layout.fragment_emp_detail);
        addActivity(this);
        ButterKnife.bind(this);
        initView();
        // getIntentData must run before getDataFromServer, which sends mEmployeeId.
        getIntentData();
        getDataFromServer();
    }

    /**
     * List position passed by the caller, 0 when absent; it is sent back in DeleteEmpEvent after a
     * successful leave.
     */
    private int mPosition;

    /**
     * 获取上个界面传递过来的Id
     */
    private void getIntentData() {
        Intent intent = getIntent();
        mEmployeeId = intent.getStringExtra("employeeId");
        mPosition = intent.getIntExtra("position", 0);
    }

    /**
     * 从服务端获取数据
     */
    private void getDataFromServer() {
        if (presenter == null)
            presenter = new GetEmployeePresenterImpl(this);
        presenter.getEmployee(mEmployeeId);
    }

    private void initView() {
        titleBar.setBackground(R.color.color_theme);
        titleBar.setTitle("");
        titleBar.setLeftVisibility(true);
        titleBar.setLeftDrawableLeft(R.drawable.white_arrows);
        titleBar.setLeftAction(this);

        birthday.setTitle("出生日期");
        contact.setTitle("联系方式");
        titleLevel.setTitle("职称        ");
        address.setTitle("联系地址");
        accountID.setTitle("账号ID    ");
        serviceItems.setTitle("服务项目");

        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,
                new String[]{"正常", "离职"});
        spWorkStatus.setAdapter(mAdapter);
        spWorkStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // Stores the chosen label; in this code it is only logged.
                EmpDetailActivity.this.status = parent.getSelectedItem().toString();
                Log.e(TAG, "status" + status);
                TextView tv = (TextView) view;
                // Colors the shown selection text with the theme color on every selection.
                tv.setTextColor(ContextCompat.getColor(EmpDetailActivity.this, R.color.color_theme));

                // Once the employee has left, any other choice snaps back to 离职.
                if (isLeaveJob && position != 1) {
                    ToastUtil.showToast("该员工已经离职");
                    spWorkStatus.setSelection(1, true);
                } else if (position == 1 && !isLeaveJob) {
                    // Reached only when moving to 离职 while not yet resigned; choosing 正常 in that
                    // state does nothing.
                    AlertDialog.Builder builder = new AlertDialog.Builder(EmpDetailActivity.this);
                    builder.setTitle("确认该员工离职？")
                            .setMessage("员工离职操作不可恢复，是否确认？")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ToastUtil.showToast("操作已取消");
                                    // Cancel returns the spinner to 正常.
                                    spWorkStatus.setSelection(0, true);
                                }
                            })
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Because isLeaveJob is set here, onDismiss keeps the
                                    // selection on 离职, and later choices snap back to 离职.
                                    isLeaveJob = true;
                                    mIndex = position;
                                    presenter.leaveJob(mEmployeeId);
                                }
                            });
                    AlertDialog dialog = builder.create();
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Back press or a touch outside dismisses without either button; the
                            // spinner then resets to 正常 unless the positive button was pressed.
                            if (!isLeaveJob) {
                                spWorkStatus.setSelection(0, true);
                            }
                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    //记录选中
    private int mIndex = 99;
    /**
     * True once the employee is shown as resigned or a leave was confirmed; sendMessage clears it
     * when leaveJob fails.
     */
    private boolean isLeaveJob = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_barleft:
                finish();
                removeActivity(TAG);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);

    }

    /**
     * 错误信息的展示
     *
     * @param msg
     * @param method
     */
    @Override
    public void showErrMsg(String msg, String method) {

    }

    @Override
    public void showErrMsg(String msg) {
        // Shows the presenter's message as a toast; no view state is changed.
        ToastUtil.showToast(msg);

    }

    /**
     * 显示数据
     *
     * @param list
     */
    @Override
    public void showRcyData(List<GetEmployeeDataBean.DataBean> list) {
        // Only the first entry is shown; an empty list makes get(0) throw.
        GetEmployeeDataBean.DataBean dataBean = list.get(0);
        if (dataBean != null) {
            String sexing;
            boolean sex = dataBean.isSex();
            // true shows 男, false shows 女.
            if (sex) {
                sexing = "男";
            } else {
                sexing = "女";
            }
            tvEmpName.setText(dataBean.getRealName());
            tvEmpSex.setText(sexing);
            birthday.setContent(dataBean.getBirthday());
            contact.setContent(dataBean.getMobile());
            address.setContent(dataBean.getAddress());
            // The id is appended to an empty string to get text.
            accountID.setContent(dataBean.getId() + "");
            serviceItems.setContent(dataBean.getProjectList());
            titleLevel.setContent(dataBean.getProfessionalName());
            tvMemberNum.setText(dataBean.getMemberNumber() + "");
            tvMonthOrders.setText(dataBean.getOrderNumber() + "");
            EmpDetailActivity.this.tvMonthAchievements.setText(dataBean.getCharge() + "");
            int status = dataBean.getStatus();
            // Status 4 is shown the same as 1 (离职), and other values are used directly as the
            // spinner index. For example, status 4 selects index 1 and status 0 selects 正常.
            if (status == 4)
                status = 1;
            // The shown status counts as already chosen: a resigned employee is not asked again.
            isLeaveJob = status == 1;
            // isLeaveJob is set first because the selection callback reads it: showing 离职 while it
            // is already true hits neither branch, so no dialog opens. The selection only changes
            // when it differs from the current one.
            if (spWorkStatus.getSelectedItemPosition() != status) {
                spWorkStatus.setSelection(status, true);
                mAdapter.notifyDataSetChanged();
            }
            // Loads the photo as a circle, with the default head drawable as placeholder.
            GlideImageLoader.getInstance().displayCircleImage(this, ivEmpDetailHead, dataBean.getPhoto(), ContextCompat.getDrawable(this, R.drawable.default_touxiang));
        }

    }

    @Override
    public void sendMessage(boolean isSuccess, String msg) {
        if (isSuccess) {
            ToastUtil.showToast("离职成功");
        } else {
            ToastUtil.showToast(msg);
            // isLeaveJob must be false when the selection callback runs, or its first branch would
            // snap the spinner back to 离职.
            isLeaveJob = false;
            spWorkStatus.setSelection(0, true);

        }
        if (isSuccess) {
            // Posts the list position from the launching intent on the default EventBus.
            EventBus.getDefault().post(new DeleteEmpEvent("delete emp", mPosition));
        }

    }

}

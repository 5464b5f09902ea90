/*
 * Shows one refund order's details and lets the user act on it through a single button. onCreate
 * reads the order id from the Intent, builds the presenter and asks it for the detail; the
 * presenter answers through showRefundDetail, showIsSuccessForRefund or showErrMsg. The detail
 * callback stores the server's refund status in orderStatus, which picks the button label and
 * decides what a later tap does. After a confirm succeeds, orderStatus becomes "2", so further
 * taps only show a toast.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.RefundDetailDataBean;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.UserInfoEntityManager;
import com.example.tzdq.lifeshsmanager.presenter.impl.RefundProcessPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IRefundProcessPresenter;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.IRefundProcessorActivity;

import java.util.List;

public class RefundProcessorActivity extends BaseActivity implements IRefundProcessorActivity {

    @BindView(R.id.titlebar)
    RelativeLayout_TitleBar titlebar;
    @BindView(R.id.id_ref_order_name)
    TextView idRefOrderName;
    @BindView(R.id.id_ref_order_state)
    TextView idRefOrderState;
    @BindView(R.id.id_ref_order_date)
    TextView idRefOrderDate;
    @BindView(R.id.id_ref_order_no)
    TextView idRefOrderNo;
    @BindView(R.id.id_ref_user)
    TextView idRefUser;
    @BindView(R.id.id_ref_address)
    TextView idRefAddress;
    @BindView(R.id.id_ref_ph_num)
    TextView idRefPhNum;
    @BindView(R.id.id_ref_num)
    TextView idRefNum;
    @BindView(R.id.id_ref_sum_price)
    TextView idRefSumPrice;
    @BindView(R.id.id_refund_reason)
    TextView idRefundReason;
    @BindView(R.id.id_ref_to_chart)
    Button idRefToChart;
    private final String TAG = getClass().getSimpleName();
    private String orderId;
    private IRefundProcessPresenter presenter;
    /**
     * Starts as "10", which matches none of the "0" to "3" branches in onViewClicked, so a tap
     * before showRefundDetail has run does nothing.
     */
    private String orderStatus = "10";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_processor);
        ButterKnife.bind(this);
        addActivity(this);
        initTitlebar();
        // The launching Intent must carry extras with an "orderId" string; if getExtras() returned
        // null this line would throw before the presenter exists.
        orderId = getIntent().getExtras().getString("orderId");

        presenter = new RefundProcessPresenterImpl(this);
        getRefundDetailFromServer();
    }

    /**
     * Shows the loading dialog before the request; each presenter callback below calls
     * dismissLoadDelayed, whether the request succeeds or fails.
     */
    void getRefundDetailFromServer() {
        showLoading(this, null);
        presenter.getRefundOrderDetail(orderId);
    }

    private void initTitlebar() {
        titlebar.setBackground(com.example.tzdq.lifeshsmanager.R.color.color_theme);
        titlebar.setTitleColor(com.example.tzdq.lifeshsmanager.R.color.white);
        titlebar.setTitle(getResources().getString(com.example.tzdq.lifeshsmanager.R.string.refund_process_center));
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(com.example.tzdq.lifeshsmanager.R.drawable.white_arrows);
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
        // Pairs with addActivity(this) in onCreate; the activity is removed by the simple class
        // name held in TAG.
        removeActivity(TAG);
    }


    @OnClick(R.id.id_ref_to_chart)
    public void onViewClicked() {
        // Acts only when DataUtil.isFastClick() returns true. Status "1" shows a loading dialog
        // and confirms the refund, "3" confirms without a dialog, and "0" and "2" only show a
        // toast. For example, after a confirm succeeds orderStatus is "2", so a second tap just
        // reports that the refund was already confirmed.
        if (DataUtil.isFastClick()) {
            if (orderStatus.equals("0")) {
                ToastUtil.showToast("已成功退款");
            } else if (orderStatus.equals("1")) {
                showLoading(this, "退款中");
                presenter.confirmRefundOrder(orderId);
            } else if (orderStatus.equals("2")) {
                ToastUtil.showToast("已确认退款");
            } else if (orderStatus.equals("3")) {
                presenter.confirmRefundOrder(orderId);
            }
        }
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
    public void showRefundDetail(List<RefundDetailDataBean.DataBean> beanList) {
        dismissLoadDelayed();
        // Only the first element is used; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        RefundDetailDataBean.DataBean dataBean = beanList.get(0);
        idRefOrderName.setText(dataBean.getSubject());
        idRefOrderState.setText(dataBean.getRefundStringStatus());
        idRefOrderDate.setText(dataBean.getCreateDate());
        idRefOrderNo.setText(dataBean.getOrderNumber());
        idRefUser.setText(dataBean.getRealName());
        idRefAddress.setText(dataBean.getAddress());
        idRefPhNum.setText(dataBean.getMobile());
        // Concatenating with "" turns the values into Strings before they reach setText.
        idRefNum.setText(dataBean.getNumber() + "");
        idRefSumPrice.setText(dataBean.getCharge() + "");
        idRefundReason.setText(dataBean.getCause() + "\n" + dataBean.getRefundTime());
        String status = dataBean.getRefundStatus();
        // Saved so onViewClicked acts on the server status rather than on the button's text.
        orderStatus = status;
        // The stored user decides the button: when both type and userType are "1" it is hidden,
        // and for every other user its label follows status, e.g. status "1" shows the confirm
        // label. A status outside "0" to "3" leaves the label as it was.
        UserInfoEntityManager manager = UserInfoEntityManager.getInstance();
        UserInfoEntity entity = manager.findUserByUserId();
        String type = entity.getType();
        String userType = entity.getUserType();
        //按钮显示状态
        if (type.equals("1")) {
            if (userType.equals("1")) {
                idRefToChart.setVisibility(View.GONE);
            } else {
                if (status.equals("0")) {
                    idRefToChart.setText("已成功退款");
                } else if (status.equals("1")) {
                    idRefToChart.setText("确认退款");
                } else if (status.equals("2")) {
                    idRefToChart.setText("已确认退款");
                } else if (status.equals("3")) {
                    idRefToChart.setText("退款失败");
                }
            }
        } else {
            if (status.equals("0")) {
                idRefToChart.setText("已成功退款");
            } else if (status.equals("1")) {
                idRefToChart.setText("确认退款");
            } else if (status.equals("2")) {
                idRefToChart.setText("已确认退款");
            } else if (status.equals("3")) {
                idRefToChart.setText("退款失败");
            }
        }

    }

    @Override
    public void showIsSuccessForRefund(String isSuccess) {
        // Only "0" counts as success; any other value just dismisses the loading dialog and leaves
        // the screen unchanged.
        final boolean isRefundSuccess = isSuccess.equals("0");
        dismissLoadDelayed();
        // After a 350 ms delay the success path relabels the button and the state text and sets
        // orderStatus to "2", so later taps no longer send a confirm.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRefundSuccess) {
                    ToastUtil.showToast("退款成功");
                    idRefToChart.setText("已确认退款");
                    idRefOrderState.setText("已退款");
                    orderStatus = "2";
                }
            }
        }, 350);
    }
}

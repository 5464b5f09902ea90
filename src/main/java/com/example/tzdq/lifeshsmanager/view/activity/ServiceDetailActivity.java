/*
 * Shows one service order's details and the action button for it. The order arrives either as a
 * serialized bean in the intent or, when an "orderId" extra is present, through the presenter's
 * showRcyData callback. loadData fills the views and stores serveType, which both picks the button
 * label and decides what onViewClicked does. A tap opens a single chat, a group chat or a
 * verification-code dialog. A successful ServiceToDealMessage posted on EventBus then marks the
 * order as served; the subscription is registered in onCreate and removed in onDestroy.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceOrderRcyBean;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceToDealMessage;
import com.example.tzdq.lifeshsmanager.presenter.impl.ServiceManagePresentImpl;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.VerificationDialog;
import com.example.tzdq.lifeshsmanager.view.fragments.SerManagerDoneFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.SerManagerToDealFragment;
import com.example.tzdq.lifeshsmanager.view.view_interface.IServiceManage_Fragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceDetailActivity extends BaseActivity implements IServiceManage_Fragment{
    @BindView(R.id.tv_barleft)
    TextView tvBarleft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_barright2)
    TextView tvBarright2;
    @BindView(R.id.tv_barright)
    TextView tvBarright;
    @BindView(R.id.titlebar)
    RelativeLayout_TitleBar titlebar;
    @BindView(R.id.id_ser_det_order_name)
    TextView idSerDetOrderName;
    @BindView(R.id.id_ser_det_order_state)
    TextView idSerDetOrderState;
    @BindView(R.id.id_ser_det_order_date)
    TextView idSerDetOrderDate;
    @BindView(R.id.id_ser_det_order_no)
    TextView idSerDetOrderNo;
    @BindView(R.id.id_ser_det_user)
    TextView idSerDetUser;
    @BindView(R.id.id_ser_det_address)
    TextView idSerDetAddress;
    @BindView(R.id.ll_service_detail_address)
    LinearLayout llServiceDetailAddress;
    @BindView(R.id.id_ser_det_line)
    View idSerDetLine;
    @BindView(R.id.id_ser_det_ph_num)
    TextView idSerDetPhNum;
    @BindView(R.id.id_ser_det_num)
    TextView idSerDetNum;
    @BindView(R.id.id_ser_det_sum_price)
    TextView idSerDetSumPrice;
    @BindView(R.id.id_ser_det_to_chart)
    Button idSerDetToChart;
    @BindView(R.id.ll_service_detail)
    LinearLayout llServiceDetail;
    @BindView(R.id.contact_container)
    FrameLayout contactContainer;
    @BindView(R.id.ser_detail_mobile)
    View serDetailMobile;

    /**
     * List position sent to the verification dialog; it is only set on the serialized-bean path
     * and defaults to 0.
     */
    private int position;
    private ServiceOrderRcyBean.DataBean dataBean;
    /**
     * Zero until loadData runs, so a button click before data arrives matches no branch and does
     * nothing.
     */
    private int serveType;
    private String mName;
    private SerManagerToDealFragment toDealFragment;
    private SerManagerDoneFragment doneFragment;
    private VerificationDialog verifyDialog;
    private String partStr;
    private String serveCode;
    private final String TAG = getClass().getSimpleName();


    @Override
    protected void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        setContentView(R.layout.activity_service_detail);
        ButterKnife.bind(this);
        // Registering here and unregistering in onDestroy keeps onEventbusToDealEvent active
        // exactly for the activity's lifetime.
        EventBus.getDefault().register(this);
        addActivity(this);
        initTitleBar();
        initData();
    }

    /**
     * 根据订单id获取订单详情
     */
    private void initData() {
        Intent intent = getIntent();
        // An "orderId" extra takes precedence over any serialized bean; String.valueOf turns a
        // numeric extra such as 42 into "42" before the request.
        if(intent.getExtras()!=null && intent.getExtras().containsKey("orderId")){
            ServiceManagePresentImpl presenter = new ServiceManagePresentImpl(this);
            presenter.getOrderDetail(String.valueOf(intent.getExtras().get("orderId")));
        }else{
            // Without a "position" extra this is 0.
            position = intent.getIntExtra("position",0);
            dataBean = (ServiceOrderRcyBean.DataBean) intent.getSerializableExtra("SERVICE_DETAIL");
            // loadData reads dataBean fields directly, so this path expects a "SERVICE_DETAIL"
            // extra.
            loadData();
        }
    }

    private void initTitleBar(){
        titlebar.setTitle(getResources().getString(R.string.lookDetail));
        titlebar.setTitleColor(R.color.white);
        titlebar.setBackground(R.color.color_theme);
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
        EventBus.getDefault().unregister(this);
    }
    @OnClick({R.id.tv_barleft, R.id.id_ser_det_to_chart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_barleft:
                finish();
                break;
            case R.id.id_ser_det_to_chart:
                // Type 1 chats one-to-one with the user code, types 2 and 3 need code
                // verification, and type 4 opens the group chat by its Huanxin id.
                if (serveType == 1) {
                    doSomeThing(true, dataBean.getUserCode(),dataBean.getName());
                } else if (serveType == 2 || serveType == 3) {
                    showverificationCodeDialog(position);
                } else if (serveType == 4) {
                    doSomeThing(false, dataBean.getHuanxinId(),dataBean.getServeName());
                }
                break;
        }
    }
    /**
     * 展示验证码dialog
     */
    private void showverificationCodeDialog(int position) {
        Bundle bundle = new Bundle();
        // The dialog instance is reused across clicks; its arguments are replaced with the current
        // bean and position each time.
        if (verifyDialog == null) {
            verifyDialog = new VerificationDialog();
        }
        bundle.putSerializable("verifyData", dataBean);
        // The int is boxed to Integer, which is Serializable, so the dialog reads it under
        // "position".
        bundle.putSerializable("position", position);
        verifyDialog.setArguments(bundle);
        verifyDialog.show(getFragmentManager(), "Verify");
    }
    /**
     * Delivered on the main thread because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbusToDealEvent(ServiceToDealMessage event) {
        // Only a successful event shows the toast and changes the button text and the order state.
        if (event.isSuccess()) {
            ToastUtil.showToast("验证成功");
            idSerDetToChart.setText("验证成功");
            idSerDetOrderState.setText("已服务");
        }
    }
    /**
     * isSingle picks SingleChatActivity with both id and title; otherwise GroupChatActivity gets
     * only the id under "userId" and the title is not passed.
     */
    private void doSomeThing(boolean isSingle, String id,String title) {
        if (isSingle){
            Intent intent = new Intent(this,SingleChatActivity.class);
            intent.putExtra("userId",id);
            intent.putExtra("name",title);
            startActivity(intent);
        }else{
            Intent intent = new Intent(this,GroupChatActivity.class);
            intent.putExtra("userId",id);
            startActivity(intent);
        }
    }

    @Override
    public void showRcyData(List<ServiceOrderRcyBean.DataBean> list) {
        // Only the first order in the response is shown; a null or empty list leaves the views and
        // serveType untouched.
        if(list !=null && list.size()>0) {
            dataBean = list.get(0);
            loadData();
        }
    }

    /**
     * Errors and the empty state are ignored here, so a failed detail request leaves the screen
     * with its layout defaults.
     */
    @Override
    public void showErrMsg(String errorMsg, String method) {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrMsg(String msg) {

    }

    /**
     * 加载页面数据
     */
    private void loadData() {

        // Concatenating with "" makes this a String, so setText shows the number as text whatever
        // numeric type getNumber returns.
        idSerDetNum.setText(""+dataBean.getNumber());
        idSerDetOrderDate.setText(dataBean.getOrderTime());
        idSerDetOrderState.setText(dataBean.getOrderStateDetail());
        idSerDetPhNum.setText(dataBean.getMobile());
        String charge = dataBean.getCharge();
        // A charge of "0" is shown as 免费, and any other value gets a ￥ prefix, for example "25"
        // becomes "￥25".
        if(charge.equals("0")){
            charge="免费";
        }else{
            charge = "￥"+charge;
        }
        idSerDetSumPrice.setText(charge);
        mName = dataBean.getName();
        idSerDetUser.setText(mName);
        idSerDetOrderNo.setText(dataBean.getOrderNumber());
        idSerDetOrderName.setText(dataBean.getServeName());
        
        // Only type 3 shows the address row and divider; other types hide just the divider, so the
        // address row keeps its layout visibility.
        if(dataBean.getServeType() == 3){
            llServiceDetailAddress.setVisibility(View.VISIBLE);
            idSerDetAddress.setVisibility(View.VISIBLE);
            idSerDetLine.setVisibility(View.VISIBLE);
            idSerDetAddress.setText(dataBean.getAddress());
        }else{
            idSerDetLine.setVisibility(View.GONE);
        }
        serveCode = dataBean.getServeCode();
        serveType = dataBean.getServeType();
        // Finished orders hide the action button; otherwise the label follows serveType, and an
        // unknown type keeps the layout's text.
        if(dataBean.getOrderState().equals("已完成")){
            idSerDetToChart.setVisibility(View.GONE);
        }else{
            if (serveType == 1) {
                idSerDetToChart.setText("去指导");
            } else if (serveType == 2 || serveType == 3) {
                idSerDetToChart.setText("验证码验证");
            } else if (serveType == 4) {
                idSerDetToChart.setText("去开课");
            }
        }
    }
}

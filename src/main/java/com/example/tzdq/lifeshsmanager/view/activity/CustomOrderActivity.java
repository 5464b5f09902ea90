/*
 * Screen for filling in a custom order and sending it, or for showing an order that already
 * exists. initBundle picks the mode from the Intent. A "bean" parcel fills every field from it and
 * turns clicks off. Otherwise "userId" and "huanxinId" are required, and each tapped row opens an
 * InputDialog or AddressSelectorDialog whose text comes back through getContent or getAddress.
 * Send checks name, spec and the stored price, builds a CustomOrderMsgBean and passes it to
 * BaseQuickPresenterIml, which reports back through the BaseQuickView methods. On success the
 * first order number is posted on EventBus as a CustomOrderEvent and the screen closes.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.CustomOrderBean;
import com.example.tzdq.lifeshsmanager.model.bean.CustomOrderInfoBean;
import com.example.tzdq.lifeshsmanager.model.bean.CustomOrderMsgBean;
import com.example.tzdq.lifeshsmanager.model.eventbus.CustomOrderEvent;
import com.example.tzdq.lifeshsmanager.presenter.impl.BaseQuickPresenterIml;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.AddressSelectorDialog;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.CustomDialog;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.InputDialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.BaseQuickView;

import org.greenrobot.eventbus.EventBus;

public class CustomOrderActivity extends BaseActivity implements InputDialog.InputDialogListener
        ,AddressSelectorDialog.AddressSelectorDialogListener, BaseQuickView<CustomOrderBean> {

    @BindView(R.id.titlebar)
    RelativeLayout_TitleBar mTitleBar;
    @BindView(R.id.tv_productName)
    TextView mTvProductName;
    @BindView(R.id.tv_productSpec)
    TextView mTvProductSpec;
    @BindView(R.id.tv_productPrice)
    TextView mTvProductPrice;
    @BindView(R.id.tv_consigneeAddress)
    TextView mTvConsigneeAddress;
    @BindView(R.id.edt_consigneeAddress)
    TextView mEdtConsigneeAddress;
    @BindView(R.id.tv_consignee)
    TextView mTvConsignee;
    @BindView(R.id.tv_consigneeNumber)
    TextView mTvConsigneeNumber;
    @BindView(R.id.btn_send)
    Button mBtnSend;
    @BindView(R.id.ll_client)
    LinearLayout mLlClient;

    /**
     * Read from the "userId" extra and sent as the order's user code.
     */
    private String mSideHuanXinId;
    /**
     * Read from the "huanxinId" extra and sent as the order's phys code.
     */
    private String mMineHuanXinId;
    /**
     * Holds only a price that passed DataUtil.isMoney and is not zero; send checks this field
     * rather than the label, which also carries the unit text.
     */
    private String mProductPrice;

    @Override
    protected void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        setContentView(R.layout.activity_custom_order);
        ButterKnife.bind(this);

        initTitle();
        initBundle();
        // Registers this screen with BaseActivity; onDestroy removes it again by simple class
        // name.
        addActivity(this);
    }

    /**
     * 初始化参数
     */
    private void initBundle() {
        Intent intent = getIntent();
        // A "bean" parcel means the order already exists, so the screen only displays it.
        if(intent.getParcelableExtra("bean") != null){	//订货并支付点击订单跳转这里
            CustomOrderInfoBean.DataBean dataBean = intent.getParcelableExtra("bean");
            initData(dataBean);
        }else{  //交易模式点击“订货”跳转到这里
            //获取userId 以及 huanxinId
            mSideHuanXinId = intent.getStringExtra("userId");
            mMineHuanXinId = intent.getStringExtra("huanxinId");
            // If either id is missing the screen closes after a toast; finish only schedules the
            // close, so onCreate still goes on to addActivity.
            if(mSideHuanXinId == null || mMineHuanXinId == null){
                toast("缺少必要参数");
                finish();
            }
        }
    }

    /**
     * 通过bean填写info信息
     * @param dataBean
     */
    private void initData(CustomOrderInfoBean.DataBean dataBean) {
        //设置不可点击
        setWidgetClickable(false);

        //填写数据
        mBtnSend.setText(R.string.paid);
        // All fields come from the bean; the price gets "元" appended directly, and this mode also
        // makes the consignee block visible.
        mTvProductName.setText(dataBean.getProductName());
        mTvProductSpec.setText(dataBean.getProductSpec());
        mTvProductPrice.setText(dataBean.getProductPrice() + "元");
        mTvConsignee.setText(dataBean.getReceiverName());
        mEdtConsigneeAddress.setText(dataBean.getStreet());
        mTvConsigneeNumber.setText(dataBean.getContactNumber());
        mTvConsigneeAddress.setText(dataBean.getAddress());

        //显示收货信息区域
        mLlClient.setVisibility(View.VISIBLE);

    }

    /**
     * 设置控件是否可点击
     * @param isClickable
     */
    private void setWidgetClickable(boolean isClickable) {
        // Only the labels and the send button are switched here; the ll_ rows carry the @OnClick
        // handlers.
        mTvProductName.setClickable(isClickable);
        mTvProductSpec.setClickable(isClickable);
        mTvProductPrice.setClickable(isClickable);
        mTvConsigneeAddress.setClickable(isClickable);
        mTvConsignee.setClickable(isClickable);
        mEdtConsigneeAddress.setClickable(isClickable);
        mTvConsigneeNumber.setClickable(isClickable);
        mBtnSend.setClickable(isClickable);
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        mTitleBar.setTitle(getString(R.string.custom_order_title));
        mTitleBar.setTitleColor(R.color.white);
        mTitleBar.setLeftDrawableLeft(R.drawable.white_arrows);
        mTitleBar.setBackground(R.color.color_theme);

        mTitleBar.setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.ll_productName, R.id.ll_productSpec, R.id.ll_productPrice
            , R.id.ll_consigneeAddress, R.id.ll_consignee, R.id.ll_consigneeNumber, R.id.btn_send})
    public void onViewClicked(View view) {
        // The "title" put in the bundle is also the key: getContent compares its title argument
        // against these same string resources to decide which label gets the text.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_productName:
                bundle.putString("title",getString(R.string.product_name));
                InputDialog nameDialog = new InputDialog();
                nameDialog.setArguments(bundle);
                // Every InputDialog uses its simple class name as its fragment tag, so all five
                // input rows share one tag.
                nameDialog.show(getFragmentManager(),nameDialog.getClass().getSimpleName());
                break;
            case R.id.ll_productSpec:
                bundle.putString("title",getString(R.string.product_spec));
                InputDialog specDialog = new InputDialog();
                specDialog.setArguments(bundle);
                specDialog.show(getFragmentManager(),specDialog.getClass().getSimpleName());
                break;
            case R.id.ll_productPrice:
                bundle.putString("title",getString(R.string.product_price));
                InputDialog priceDialog = new InputDialog();
                priceDialog.setArguments(bundle);
                priceDialog.show(getFragmentManager(),priceDialog.getClass().getSimpleName());
                break;
            case R.id.ll_consigneeAddress:
                AddressSelectorDialog addressSelectorDialog = new AddressSelectorDialog();
                // The chosen province, city and area come back through getAddress on this
                // activity.
                addressSelectorDialog.setAddresskListener(this);
                addressSelectorDialog.show(getFragmentManager(),addressSelectorDialog.getClass().getSimpleName());
                break;
            case R.id.ll_consignee:
                bundle.putString("title",getString(R.string.consignee));
                InputDialog consigneeDialog = new InputDialog();
                consigneeDialog.setArguments(bundle);
                consigneeDialog.show(getFragmentManager(),consigneeDialog.getClass().getSimpleName());
                break;
            case R.id.ll_consigneeNumber:
                bundle.putString("title",getString(R.string.consignee_number));
                InputDialog numberDialog = new InputDialog();
                numberDialog.setArguments(bundle);
                numberDialog.show(getFragmentManager(),numberDialog.getClass().getSimpleName());
                break;
            case R.id.btn_send:
                //发送之前需要把edittext判断是否为null
                String productName = mTvProductName.getText().toString();
                String productSpec = mTvProductSpec.getText().toString();
                mTvProductPrice.getText().toString();
                // Only product name, spec and price are required; the consignee fields are read
                // but not checked or sent.
                if(checkStrNotNull(productName) && checkStrNotNull(productSpec) && checkStrNotNull(mProductPrice)){
                    mTvConsignee.getText().toString();
                    mTvConsigneeAddress.getText().toString();
                    mEdtConsigneeAddress.getText().toString();
                    mTvConsigneeNumber.getText().toString();
                    CustomOrderMsgBean customOrderMsgBean = new CustomOrderMsgBean();
                    // physCode gets this side's id and userCode gets the other side's, matching
                    // the extras read in initBundle.
                    customOrderMsgBean.setPhysCode(mMineHuanXinId);
                    customOrderMsgBean.setUserCode(mSideHuanXinId);
                    customOrderMsgBean.setProductName(productName);
                    customOrderMsgBean.setProductSpec(productSpec);
                    customOrderMsgBean.setProductPrice(mProductPrice);
                    //发送给服务器
                    addOrderInfo(customOrderMsgBean);
                }else{
                    showCueDialog("医师必填项未填写完整");
                }
                break;
        }


    }

    /**
     * Shows a one-button notice; both callbacks are empty, so the dialog only informs the user.
     */
    private void showCueDialog(String content) {
        new CustomDialog.Builder(this)
                .setTitle("提示")
                .content(content)
                .setConfirm("确认")
                .setCanceledOnTouchOutside(true)
                .setListener(new CustomDialog.OnClickListener() {
                    @Override
                    public void dialogConfirm(Object result, String tag) {
                    }

                    @Override
                    public void dialogCancel() {

                    }
                }).show();
    }


    /**
     * 将订单信息添加至服务器
     * @param customOrderMsgBean
     */
    private void addOrderInfo(CustomOrderMsgBean customOrderMsgBean) {
        // A new presenter is made for each send, with this activity as its view for showLoading,
        // closeLoading, isSuccess and isDefeat.
        BaseQuickPresenterIml baseQuickPresenterIml = new BaseQuickPresenterIml(this);

        baseQuickPresenterIml.addCustomOrder(customOrderMsgBean);
    }

    /**
     * InputDialog回调的方法
     * @param title
     * @param content
     */
    @Override
    public void getContent(String title, String content) {
        // A title that matches none of the branches is ignored, and empty content leaves the
        // current label unchanged.
        if(title.equals(getString(R.string.product_name))){
            if(!TextUtils.isEmpty(content)) {
                mTvProductName.setText(content);
            }
        }else if(title.equals(getString(R.string.product_spec))) {
            if(!TextUtils.isEmpty(content)) {
                mTvProductSpec.setText(content);
            }
        }else if(title.equals(getString(R.string.product_price))){
            if(!TextUtils.isEmpty(content)){
                if(DataUtil.isMoney(content)) {    //判断是否为合法金额
                    // For example "12.5" is stored as mProductPrice and shown as "12.5 元", while
                    // "0" or "0.00" equals zero as a float and is refused with a toast.
                    if(Float.valueOf(content) == 0){
                        toast("金额不能为0");
                    }else {
                        mProductPrice = content;
                        mTvProductPrice.setText(content + " 元");
                    }
                }else{
                    toast("请输入正确金额");
                }
            }
        }else if(title.equals(getString(R.string.consignee))) {
            if(!TextUtils.isEmpty(content)) {
                mTvConsignee.setText(content);
            }
        }else if(title.equals(getString(R.string.consignee_number))) {
            if(!TextUtils.isEmpty(content)) {
                // A number that DataUtil.isCall rejects is not written, so the label keeps its
                // earlier value.
                if(DataUtil.isCall(content)) {    //判断是否为合法号码
                    mTvConsigneeNumber.setText(content);
                }else{
                    toast("该联系号码不可用");
                }
            }
        }
    }

    /**
     * AddressDialog回调的方法
     * @param strProvince
     * @param strCity
     * @param strArea
     */
    @Override
    public void getAddress(String strProvince, String strCity, String strArea) {
        // The address is built up level by level. Province alone gives "A", with a city it gives
        // "A/B", and the area is added only when a city is present, giving "A/B/C". Without a
        // province nothing changes.
        if(checkStrNotNull(strProvince)){
            mTvConsigneeAddress.setText(strProvince);
            if(checkStrNotNull(strCity)){
                mTvConsigneeAddress.setText(strProvince + "/" + strCity);
                if(checkStrNotNull(strArea)){
                    mTvConsigneeAddress.setText(strProvince + "/" + strCity + "/" + strArea);
                }
            }
        }
    }

    /**
     * 判断是否为空
     * @param content
     * @return
     */
    public boolean checkStrNotNull(String content){
        // Null, blank text and the placeholder strings fill_please and rmb_yuan all count as
        // empty, so a label the user never touched fails the check.
        if(content == null ||
                TextUtils.isEmpty(content.trim()) ||
                content.equals(getString(R.string.fill_please)) ||
                content.equals(getString(R.string.rmb_yuan))){
            return false;
        }
        return true;
    }

    @Override
    public void showLoading() {
        showLoading(this, "");
    }

    @Override
    public void closeLoading() {
        dismissLoading();
    }

    /**
     * 添加订单成功
     * @param response
     */
    @Override
    public void isSuccess(CustomOrderBean response) {
        // Only the first returned order is used; an empty or missing list is treated as a failure
        // and the screen stays open.
        if(response.getData() != null && response.getData().size() > 0){
            CustomOrderBean.DataBean dataBean = response.getData().get(0);
            CustomOrderEvent customOrderEvent = new CustomOrderEvent();
            customOrderEvent.setOrderNumber(dataBean.getOrderNumber());
            // Posted before finish so subscribers learn the new order number as this screen
            // closes.
            EventBus.getDefault().post(customOrderEvent);
            finish();
        }else{
            showCueDialog("无法生成订单，请重试");
        }
    }

    @Override
    public void isDefeat(String msg) {
        // The presenter's failure message is shown as given.
        showCueDialog(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry that addActivity made, keyed by simple class name.
        removeActivity(this.getClass().getSimpleName());
    }
}

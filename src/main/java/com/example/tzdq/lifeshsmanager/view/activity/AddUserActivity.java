/*
 * Runs the form for adding a user: it collects personal details, account credentials and a service
 * choice, checks them, and submits them through the add-user presenter. onCreate asks the
 * presenter for the organization's service list, and getOrgAllServeListSucceed turns the response
 * into lookup maps. Those maps supply the selection dialogs and later turn the chosen display
 * names back into ids. Charge mode and group can only be picked after a service type, and the
 * number only after a charge mode. The right title action runs isInputRight, which copies each
 * valid entry into the string fields, and then addUser sends those fields.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetOrgAllServeListDataBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.AddUserPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IAddUserPresenter;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;
import com.example.tzdq.lifeshsmanager.utils.utils_interface.IPhotoInfoListener;
import com.example.tzdq.lifeshsmanager.view.customviews.LinearLayout_ItemList1;
import com.example.tzdq.lifeshsmanager.view.customviews.LinearLayout_ItemList2;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.AvatarSelectDialog;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.NumberDialog;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.TextSelectDialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.IAddUser_Activity;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDecimalNum_Dialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.INumber_Dialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.ITextSelect_Dialog;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddUserActivity extends BaseActivity implements View.OnClickListener, INumber_Dialog, IDecimalNum_Dialog,
        ITextSelect_Dialog, IAddUser_Activity,IPhotoInfoListener{

    /**
     * Passed to removeActivity in onDestroy; it pairs with the addActivity call in onCreate.
     */
    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.addUser_titleBar)
    RelativeLayout_TitleBar titlebar;
    @BindView(R.id.img_headPhoto)
    ImageView imgHeadPhoto;
    @BindView(R.id.layout_headPhoto)
    LinearLayout layoutHeadPhoto;
    @BindView(R.id.rbtn_boy)
    RadioButton rbtnBoy;
    @BindView(R.id.rbtn_girl)
    RadioButton rbtnGirl;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.item_name)
    LinearLayout_ItemList1 itemName;
    @BindView(R.id.item_phone)
    LinearLayout_ItemList1 itemPhone;
    @BindView(R.id.item_account)
    LinearLayout_ItemList1 itemAccount;
    @BindView(R.id.item_pwd)
    LinearLayout_ItemList1 itemPwd;
    @BindView(R.id.item_pwdConfirm)
    LinearLayout_ItemList1 itemPwdConfirm;
    @BindView(R.id.item_serviceType)
    LinearLayout_ItemList2 itemServiceType;
    @BindView(R.id.item_chargeMode)
    LinearLayout_ItemList2 itemChargeMode;
    @BindView(R.id.item_num)
    LinearLayout_ItemList2 itemNum;
    @BindView(R.id.item_group)
    LinearLayout_ItemList2 itemGroup;

    /**
     * Holds service names in the order the server list gives them; index 0 seeds the first
     * charge-mode and group dialogs.
     */
    private String[] serviceTypes;
    private Map<String, String> servicesMap;//<serveName,orgServeId>
    private Map<String, String> groupsMap;//<serveName+groupName,serveGroupId>
    private Map<String, String> chargeModeMap;//<serveName+modeName,chargeMode>
    private Map<String, String[]> saveGroupByServeMap;//<serveName,[groupName]>
    private Map<String, String[]> saveChargeModeByServeMap;//<serveName,[modeName]>
    private TextSelectDialog textSelectDialog_serviceType;
    private TextSelectDialog textSelectDialog_group;
    private TextSelectDialog textSelectDialog_chargeMode;
    private NumberDialog numberDialog;
    private IAddUserPresenter addUserPresenter;
    private AvatarSelectDialog avatarSelectDialog;

    /**
     * All three patterns are checked with DataUtil.isStringRegular in isInputRight; the account
     * must be 6 to 16 letters or digits.
     */
    private String regEx_account = "^[a-zA-Z0-9]{6,16}$";
    private String regEx_pwd = "^[\\\\@A-Za-z0-9\\\\!\\\\#\\\\$\\\\%\\\\^\\\\&\\\\*\\\\.\\\\~]{6,16}$";
    /**
     * Accepts 11 characters starting with 1, which matches the input limit of 11 set in
     * setInputRegular.
     */
    private String regEx_phone = "^[1][3,4,5,7,8][0-9]{9}$";

    /**
     * These fields keep the last values that passed validation, and addUser sends them as they
     * stand.
     */
    private String photo = "";
    private String name = "";
    private String phone = "";
    private String account = "";
    private String pwd = "";
    /**
     * Defaults to "1", the same code the boy radio button sets.
     */
    private String sex = "1";
    private String orgServeId = "";
    private String chargeMode = "";
    private String num = "";
    private String serveGroupId = "";
    /**
     * Records which text dialog was opened last, so the single textSelected callback knows which
     * item to fill.
     */
    private String textType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The maps, presenter and dialogs are created before the service list is requested,
        // because its success callback writes into them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user);
        ButterKnife.bind(this);
        this.addActivity(this);
        numberDialog = new NumberDialog(this);
        servicesMap = new HashMap<>();
        groupsMap = new HashMap<>();
        chargeModeMap = new HashMap<>();
        saveGroupByServeMap = new HashMap<>();
        saveChargeModeByServeMap = new HashMap<>();
        addUserPresenter = new AddUserPresenterImpl(this);
        avatarSelectDialog = new AvatarSelectDialog();
        initView();
        addUserPresenter.getOrgAllServeList();
    }

    private void initView() {
        initTitleBar();

        itemName.setTitle(R.string.name);
        itemName.setHint("请输入姓名");
        itemPhone.setTitle(R.string.phoneNum);
        itemPhone.setHint("请输入手机号码");
        itemAccount.setTitle(R.string.initialAccount);
        itemAccount.setHint("请设置初始账号");
        itemPwd.setTitle(R.string.password);
        itemPwd.setHint("请设置密码");
        itemPwdConfirm.setTitle(R.string.confirmPwd);
        itemPwdConfirm.setHint("请确认密码");
        itemServiceType.setTitle(R.string.serveName);
        itemChargeMode.setTitle(R.string.chargeMode);
        itemNum.setTitle(R.string.number);
        itemGroup.setTitle(R.string.itemTitle_selectGroup);

        itemServiceType.setOnClickListener(this);
        itemChargeMode.setOnClickListener(this);
        itemNum.setOnClickListener(this);
        itemGroup.setOnClickListener(this);
        layoutHeadPhoto.setOnClickListener(this);
        // Applies length limits and keyboard types before any input can be typed.
        setInputRegular();

        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Turns the checked radio button id into the sex code that addUser sends.
                switch (i) {
                    case R.id.rbtn_boy:
                        sex = "1";
                        break;
                    case R.id.rbtn_girl:
                        sex = "0";
                        break;
                }
            }
        });
    }

    private void initTitleBar() {
        titlebar.setTitle("添加用户");
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        // Both title actions go to onClick, which tells them apart by the ids tv_barleft and
        // tv_barright.
        titlebar.setLeftAction(this);
        titlebar.setRightVisibility(true);
        titlebar.setRightTitle("保存");
        titlebar.setRightAction(this);
    }

    private void initViewData(GetOrgAllServeListDataBean dataBean) {

        // With no data, serviceTypes is empty and no dialogs are built, so tapping the service
        // item shows the failure toast.
        if (dataBean.getData() == null) {
            serviceTypes = new String[0];
        } else {
            serviceTypes = new String[dataBean.getData().size()];

            // The first pass maps each service name to its orgServeId, so a name that appears
            // twice keeps the id of its last entry.
            for (int i = 0; i < serviceTypes.length; i++) {
                serviceTypes[i] = dataBean.getData().get(i).getName();
                servicesMap.put(serviceTypes[i], dataBean.getData().get(i).getOrgServeId());
            }

            // The second pass builds the group and charge-mode name lists for each service.
            for (int i = 0; i < serviceTypes.length; i++) {
                String[] groupNames = new String[dataBean.getData().get(i).getServeGroups().size()];
                String[] chargeModes = new String[dataBean.getData().get(i).getChargeDetail().size()];

                for (int j = 0; j < groupNames.length; j++) {
                    groupNames[j] = dataBean.getData().get(i).getServeGroups().get(j).getServeGroupName();
                    // The key joins the service name and the group name, so service "A" with group
                    // "B" is stored under "AB". isInputRight looks ids up with the same joined
                    // key.
                    groupsMap.put(serviceTypes[i] + groupNames[j], dataBean.getData().get(i).getServeGroups().get(j)
                            .getServeGroupId());
                }

                for (int j = 0; j < chargeModes.length; j++) {
                    chargeModes[j] = dataBean.getData().get(i).getChargeDetail().get(j).getName();
                    chargeModeMap.put(serviceTypes[i] + chargeModes[j], dataBean.getData().get(i).getChargeDetail()
                            .get(j).getChargeMode());
                }

                saveGroupByServeMap.put(serviceTypes[i], groupNames);
                saveChargeModeByServeMap.put(serviceTypes[i], chargeModes);
            }

            // The charge-mode and group dialogs are built here for the first service only; onClick
            // rebuilds them for whichever service is selected.
            textSelectDialog_serviceType = new TextSelectDialog(this, itemServiceType.getTitle(), serviceTypes);
            if (serviceTypes.length > 0) {
                textSelectDialog_chargeMode = new TextSelectDialog(this, itemChargeMode.getTitle(), saveChargeModeByServeMap
                        .get(serviceTypes[0]));
                textSelectDialog_group = new TextSelectDialog(this, itemGroup.getTitle(), saveGroupByServeMap
                        .get(serviceTypes[0]));
            }
        }
    }

    private void setInputRegular() {
        itemPhone.setInputLimit(11);
        itemAccount.setInputLimit(16);
        itemPwd.setInputLimit(16);
        itemPwdConfirm.setInputLimit(16);

        itemPhone.setContentInputType(InputType.TYPE_CLASS_NUMBER);
        // Only the keyboard type is set here; the account and password patterns are checked at
        // save time.
        itemAccount.setContentInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
        itemPwd.setContentInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        itemPwdConfirm.setContentInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
    }

    /**
     * Every check runs even after one fails, so all error messages show at once. Each field is
     * overwritten only when its own check passes.
     */
    private boolean isInputRight() {
        boolean result = true;

        if (itemName.getContent().equals("")) {
            itemName.setInputError("姓名不能为空");
            result = false;
        } else {
            name = itemName.getContent();
        }

        if (!DataUtil.isStringRegular(itemPhone.getContent(), regEx_phone)) {
            itemPhone.setInputError("请输入正确的手机号码");
            result = false;
        } else {
            phone = itemPhone.getContent();
        }

        if (!DataUtil.isStringRegular(itemAccount.getContent(), regEx_account)) {
            itemAccount.setInputError(getString(R.string.userNameInputTips));
            result = false;
        } else {
            account = itemAccount.getContent();
        }

        // A failing password only shows an error; pwd is taken from the confirm field below.
        if (!DataUtil.isStringRegular(itemPwd.getContent(), regEx_pwd)) {
            itemPwd.setInputError(getString(R.string.pwdInputTips));
            result = false;
        }

        // The confirm value must match the pattern first and then equal the password. pwd is set
        // only when both checks pass.
        if (!DataUtil.isStringRegular(itemPwdConfirm.getContent(), regEx_pwd)) {
            itemPwdConfirm.setInputError(getString(R.string.pwdInputTips));
            result = false;
        } else if (!itemPwd.getContent().equals(itemPwdConfirm.getContent())) {
            itemPwdConfirm.setInputError(getString(R.string.confirmPwdError));
            result = false;
        } else {
            pwd = itemPwdConfirm.getContent();
        }

        // All four selection items must be filled. Their ids are then found with the same name
        // keys that initViewData built.
        if ((!itemServiceType.getContent().equals("")) && (!itemChargeMode.getContent().equals("")) &&
                (!itemNum.getContent().equals("")) && (!itemGroup.getContent().equals(""))) {
            orgServeId = servicesMap.get(itemServiceType.getContent());
            chargeMode = chargeModeMap.get(itemServiceType.getContent() + itemChargeMode.getContent());
            num = itemNum.getContent();
            serveGroupId = groupsMap.get(itemServiceType.getContent() + itemGroup.getContent());
        } else {
            toast("信息未填写完全");
            result = false;
        }

        return result;
    }

    private void addUser() {
        // Sends whatever the fields hold, so it is only called after isInputRight returns true.
        addUserPresenter.addUser(name, phone, sex, photo, account, pwd, orgServeId, serveGroupId, chargeMode, num);
    }

    public void showDialogFragment() {
        FragmentTransaction mFragTransaction = getFragmentManager().beginTransaction();
        // The same tag is used for the lookup and for show, so the dialog that is already showing
        // can be found and removed in the same transaction.
        Fragment fragment = getFragmentManager().findFragmentByTag("avatarSelectDialog");
        if (fragment != null) {
            //为了不重复显示dialog，在显示对话框之前移除正在显示的对话框
            mFragTransaction.remove(fragment);

        }

        // Registers this activity as the photo listener, so the dialog's result arrives in
        // photoMsg or photoErr.
        avatarSelectDialog.registerListener(this);
        avatarSelectDialog.show(mFragTransaction, "avatarSelectDialog");
    }

    private void showPhoto(String photoPath) {
        // Loads the image as a circle, with the default avatar drawable passed in for the load.
        GlideImageLoader.getInstance().displayCircleImage(this, imgHeadPhoto, photoPath, getResources().getDrawable
                (R.drawable.personinfo_default_touxiang));
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_headPhoto:
                showDialogFragment();
                break;
            case R.id.item_serviceType:
                // The dialog is still null until the service list arrives, and it stays null when
                // the list had no data.
                if (textSelectDialog_serviceType == null) {
                    toast("获取服务失败");
                } else {
                    if (serviceTypes.length == 0) {
                        toast("无可购买服务");
                    } else {
                        textSelectDialog_serviceType.show();
                        // textType is set after show() so the chosen text is sent to the
                        // service-type item.
                        textType = "服务类型";
                    }
                }
                break;
            case R.id.item_chargeMode:
                if (itemServiceType.getContent().equals("")) {
                    toast("请先选择服务类型");
                } else {
                    // A new dialog is built on each tap from the chosen service's list, so the
                    // names always belong to the current service.
                    textSelectDialog_chargeMode = new TextSelectDialog(this, itemChargeMode.getTitle(),
                            saveChargeModeByServeMap.get(itemServiceType.getContent()));
                    textSelectDialog_chargeMode.show();
                    textType = "收费方式";
                }
                break;
            case R.id.item_num:
                // The two showNumDialog calls differ only in their fourth argument: 1 for the
                // charge mode labelled "免费", 100 for any other.
                if (itemChargeMode.getContent().equals("")) {
                    toast("请先选择收费方式");
                } else if (itemChargeMode.getContent().equals("免费")) {
                    numberDialog.showNumDialog("数量", "", 1, 1, "1");
                } else {
                    numberDialog.showNumDialog("数量", "", 1, 100, "1");
                }
                break;
            case R.id.item_group:
                if (itemServiceType.getContent().equals("")) {
                    toast("请先选择服务类型");
                } else {
                    textSelectDialog_group = new TextSelectDialog(this, itemGroup.getTitle(), saveGroupByServeMap
                            .get(itemServiceType.getContent()));
                    textSelectDialog_group.show();
                    textType = "选择群组";
                }
                break;
            case R.id.tv_barright:
                // The user is saved only when every field passes validation; otherwise the errors
                // stay on screen.
                if (isInputRight()) {
                    addUser();
                }
                break;
            case R.id.tv_barleft:
                this.finish();
                break;
        }
    }

    @Override
    public void decimalNumChange(int num1, int num2) {

    }

    @Override
    public void numberChange(int number) {
        // Writes the number from the dialog into the item; isInputRight reads it back as num.
        itemNum.setContent(number + "");
    }

    @Override
    public void textSelected(String text) {
        // Routes the selection using textType, which onClick set when it opened the dialog.
        switch (textType) {
            case "服务类型":
                itemServiceType.setContent(text);
                // A new service empties the group and charge mode, because both were chosen from
                // the old service's lists.
                itemGroup.setContent("");
                itemChargeMode.setContent("");
                break;
            case "收费方式":
                itemChargeMode.setContent(text);
                break;
            case "选择群组":
                itemGroup.setContent(text);
                break;
        }
    }

    @Override
    public void addUserSucceed(String response) {
        // Closes the form once the presenter reports that the user was added.
        toast("添加成功");
        finish();
    }

    @Override
    public void getOrgAllServeListSucceed(String response) {
        // Parses the JSON response with Gson into the bean that initViewData reads.
        GetOrgAllServeListDataBean dataBean = new Gson().fromJson(response, GetOrgAllServeListDataBean.class);
        initViewData(dataBean);
    }

    @Override
    public void showErrMsg(String errorMes, String msg) {

    }

    @Override
    public void showErrMsg(String errorMes) {
        toast(errorMes);
    }

    @Override
    public void photoMsg(List<PhotoInfo> info) {
        // Uses only the first PhotoInfo; its path is kept for addUser and shown as the avatar.
        photo=info.get(0).getPhotoPath();
        avatarSelectDialog.dismissDialog();
        showPhoto(info.get(0).getPhotoPath());
    }

    @Override
    public void photoErr(String msg) {

    }
}

/*
 * Runs a change-password form with three fields: old password, new password and confirmation. Each
 * field sits inside its own included row layout. The confirm button is enabled only while all
 * three fields hold text. A click passes the three raw strings to IModifyPasswordPresenter, which
 * answers through the view interface. toastMsg reports a problem as a toast or as an error on one
 * field. showSuccess stores the new password in SharedPreferences and shows a dialog that closes
 * itself, and then the screen, after one second. onCreate must run initView before
 * initEdtLetterChangeListener, because the listeners are attached to fields that initView assigns.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.data.sharedpreferences.SharedPreferencesHelper;
import com.example.tzdq.lifeshsmanager.presenter.impl.ModifyPasswordPresentImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IModifyPasswordPresenter;
import com.example.tzdq.lifeshsmanager.utils.KeyBoardUtils;
import com.example.tzdq.lifeshsmanager.view.customviews.EditTextWithDel;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.CueDialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.IModifyPassword_Activity;

/**
 * Acts as the click listener for both the title-bar back action and the confirm button, and as the
 * view that the password presenter reports to.
 */
public class ModifyCodeActivity extends BaseActivity implements View.OnClickListener,
        IModifyPassword_Activity {

    @BindView(R.id.llUserName)
    LinearLayout llUserName;
    @BindView(R.id.llPw)
    LinearLayout llPw;
    @BindView(R.id.llSurePw)
    LinearLayout llSurePw;
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * Label and input views taken from inside the three row layouts; the suffixes 1, 2 and 3 are
     * old, new and confirm.
     */
    private TextView org_store_Name1, org_store_Name2, org_store_Name3;
    private IModifyPasswordPresenter presenter;
    private EditTextWithDel etOrg_Store_Hint1, etOrg_Store_Hint2, etOrg_Store_Hint3;
    RelativeLayout_TitleBar titlebar;//顶部TitleBar.

    @Override
    protected void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        //添加布局
        setContentView(R.layout.activity_modify_code);
        ButterKnife.bind(ModifyCodeActivity.this);
        initTitleBar();//初始化顶部TitleBar
        initView();//初始化布局
        //初始后给EditText设置监听事件
        initEdtLetterChangeListener();
        //初始化逻辑处理层
        initPresent();
    }

    /**
     * Every field re-checks the button state on each change, passing its own text along with the
     * other two fields.
     */
    private void initEdtLetterChangeListener() {
        //原密码输入变化的时候
        etOrg_Store_Hint1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isShowBtn(s, etOrg_Store_Hint2, etOrg_Store_Hint3);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //新密码输入变化的时候
        etOrg_Store_Hint2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isShowBtn(s, etOrg_Store_Hint1, etOrg_Store_Hint3);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //确认新密码输入变化的时候
        etOrg_Store_Hint3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isShowBtn(s, etOrg_Store_Hint1, etOrg_Store_Hint2);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 三个输入框都不为空时才可点击确认按钮.
     */
    private void isShowBtn(CharSequence s, EditTextWithDel edt, EditTextWithDel edt2) {
        // s is the text of the field being edited. An empty s always disables the button. A
        // non-empty s enables it only if the other two fields are also non-empty; otherwise the
        // button keeps its current state. For example, with all three filled the button is
        // enabled, and clearing any one of them disables it.
        if (s == null || s.length() <= 0) {
            btnSure.setClickable(false);
            btnSure.setEnabled(false);
            btnSure.setFocusable(false);
            btnSure.setBackground(getResources().getDrawable(R
                    .drawable.btn_unfocus));
            btnSure.setTextColor(getResources().getColor(R.color.white));
        } else if (!TextUtils.isEmpty(edt.getText().toString()) && !TextUtils.isEmpty(edt2.getText().toString())) {
            btnSure.setEnabled(true);
            btnSure.setClickable(true);
            btnSure.setFocusable(true);
            btnSure.setBackground(getResources().getDrawable(R
                    .drawable.btn_save));
            btnSure.setTextColor(getResources().getColor(R.color.color_light_blue));
        }
    }

    /**
     * 初始化逻辑处理层
     */
    private void initPresent() {
        presenter = new ModifyPasswordPresentImpl(this);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // The three rows reuse the ids tv_Name and etOrgStore, so each lookup is scoped to its own
        // row container instead of the activity.
        org_store_Name1 = (TextView) llUserName.findViewById(R.id.tv_Name);
        etOrg_Store_Hint1 = (EditTextWithDel) llUserName.findViewById(R
                .id.etOrgStore);
        org_store_Name2 = (TextView) llPw.findViewById(R.id.tv_Name);
        etOrg_Store_Hint2 = (EditTextWithDel) llPw.findViewById(R.id.etOrgStore);
        org_store_Name3 = (TextView) llSurePw.findViewById(R.id.tv_Name);
        etOrg_Store_Hint3 = (EditTextWithDel) llSurePw.findViewById(R
                .id.etOrgStore);
        org_store_Name1.setText("原密码");
        org_store_Name2.setText(getResources().getString(R.string.new_password));
        org_store_Name3.setText("确认新密码 ");
        etOrg_Store_Hint1.setHint("输入当前账号密码");
        etOrg_Store_Hint2.setHint("输入新密码");
        etOrg_Store_Hint3.setHint("再次确认");
        //点击确认按钮.
        btnSure.setOnClickListener(this);
    }

    /**
     * 初始化顶部标题.
     */
    private void initTitleBar() {
        titlebar = (RelativeLayout_TitleBar) findViewById(R.id.titleMC);
        titlebar.setTitle("修改密码");
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        titlebar.setBackground(R.color.color_theme);
        titlebar.setTitleColor(R.color.white);
        // Routes the left title action to onClick, which handles it under the id tv_barleft.
        titlebar.setLeftAction(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_barleft:
                // The keyboard is closed before finish so that it does not stay open over the
                // previous screen.
                closeKeyBoard();
                finish();
                break;
            case R.id.btn_sure:
                modifyCode();
                break;
        }
    }

    /**
     * 关闭键盘
     */
    private void closeKeyBoard() {
        KeyBoardUtils.closeKeybord(etOrg_Store_Hint2, this);
        KeyBoardUtils.closeKeybord(etOrg_Store_Hint2, this);
        KeyBoardUtils.closeKeybord(etOrg_Store_Hint3, this);
    }

    /**
     * 修改密码.
     */
    private void modifyCode() {
        // Sends the texts exactly as typed, with no trimming or comparison here.
        String oldPsw = etOrg_Store_Hint1.getText().toString();
        String nwPsw = etOrg_Store_Hint2.getText().toString();
        String surePsw = etOrg_Store_Hint3.getText().toString();
        presenter.modifyPassword(oldPsw, nwPsw, surePsw);
    }

    @Override
    public void showErrMsg(String errorMes, String msg) {

    }

    @Override
    public void showErrMsg(String msg) {
        toast(msg);
    }

    @Override
    public void showSuccess(String new_Pw) {
        //存储新密码到sharedPrefrence
        SharedPreferencesHelper helper = new SharedPreferencesHelper(this);
        // The new password is saved locally before the success dialog appears.
        helper.savePwd(new_Pw);
        //显示修改密码成功的提示框.
        showCueDialog(this, "修改密码成功");
    }

    public void showCueDialog(Context context, String content) {
        final CueDialog cueDialog = new CueDialog(context);
        if (!TextUtils.isEmpty(content)) {
            cueDialog.setTextContent(content);
        }
        cueDialog.setCanCanceledOnTouchOutside(true);
        cueDialog.setCanCancelByKeyBoard(true);
        cueDialog.show();
        // After 1000 ms the dialog is dismissed and the activity finishes, even if the user has
        // not dismissed it.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                cueDialog.dismiss();
                ModifyCodeActivity.this.finish();
            }
        }, 1000);
    }

    @Override
    public void toastMsg(String msg, String tag) {
        // Tags beginning with input are shown as toasts. Tags about invalid or conflicting values
        // set an error on one field: a new password equal to the old one marks the new field, and
        // a mismatch marks the confirm field. Unknown tags are ignored.
        switch (tag) {
            case "inputOld":
                toast(msg);
                break;
            case "inputNew":
                toast(msg);
                break;
            case "resetNew":
                toast(msg);
                break;
            case "ill_old":
                etOrg_Store_Hint1.setError(msg);
                break;
            case "ill_new":
                etOrg_Store_Hint2.setError(msg);
                break;
            case "ill_reset":
                etOrg_Store_Hint3.setError(msg);
                break;
            case "Diff_new_reset":
                etOrg_Store_Hint3.setError(msg);
                break;
            case "Sam_new_old":
                etOrg_Store_Hint2.setError(msg);
                break;

        }
    }
}

/*
 * Collects an account type, organisation name, nature, user name and password and checks them
 * locally. It then passes them as a string map to RegisterPresenterImpl, which answers through
 * registerSucceed or showErrMsg. The nature is not typed; it is picked in
 * OrganizationNatureActivity and returned through onActivityResult. The two type rows share the
 * type field, and checking one unchecks the other. The activity is registered with addActivity in
 * onCreate and removed by simple class name in onDestroy.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.presenter.impl.RegisterPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IRegisterPresenter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_RegisterJigouItem;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.RegisterSuccessDialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.IRegister_Activity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册: an org (type 1) or a store (type 2) account. After the success dialog the new org's
 * qualification form (InputInfoActivity) opens with its orgId.
 */
public class RegisterActivity extends BaseActivity implements IRegister_Activity, View.OnClickListener {

    /** OrganizationNatureActivity answers with this result code */
    private static final int CODE_NATURE = 888;

    private RelativeLayout_RegisterJigouItem itemOrg;
    private RelativeLayout_RegisterJigouItem itemStore;
    private EditText etOrgName;
    private TextView tvNature;
    private EditText etUserName;
    private EditText etPwd;
    private EditText etConfirmPwd;
    /**
     * Sent as the "type" parameter; starts as "1" to match the organisation row checked in
     * onCreate.
     */
    private String type = "1";
    private IRegisterPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        addActivity(this);
        RelativeLayout_TitleBar titleBar = (RelativeLayout_TitleBar) findViewById(R.id.register_titleBar);
        titleBar.setTitle(getString(R.string.register_title));
        titleBar.setLeftVisibility(true);
        itemOrg = (RelativeLayout_RegisterJigouItem) findViewById(R.id.rl_register_org);
        itemStore = (RelativeLayout_RegisterJigouItem) findViewById(R.id.rl_register_store);
        etOrgName = (EditText) findViewById(R.id.et_register_orgName);
        tvNature = (TextView) findViewById(R.id.tv_register_nature);
        etUserName = (EditText) findViewById(R.id.et_register_userName);
        etPwd = (EditText) findViewById(R.id.et_register_pwd);
        etConfirmPwd = (EditText) findViewById(R.id.et_register_confirmPwd);
        initTypeItem(itemOrg, R.string.register_org, R.string.register_org_detail, "1");
        initTypeItem(itemStore, R.string.register_store, R.string.register_store_detail, "2");
        // Runs after initTypeItem, so both rows already have their listeners.
        itemOrg.setChecked(true);
        tvNature.setOnClickListener(this);
        findViewById(R.id.btn_register).setOnClickListener(this);
        presenter = new RegisterPresenterImpl(this);
    }

    /** the two type rows act as one radio group */
    private void initTypeItem(RelativeLayout_RegisterJigouItem item, int title, int detail, final String itemType) {
        item.setTitle(title);
        item.setDetail(detail);
        item.setImg(R.drawable.businesslicense);
        item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check updates type; the uncheck of the other row fails this guard.
                // Checking the store row therefore sets "2" and unchecks the organisation row,
                // leaving type "2".
                if (isChecked) {
                    type = itemType;
                    (itemType.equals("1") ? itemStore : itemOrg).setChecked(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the nature text and the register button use this listener, so any other click is
        // treated as the register button.
        if (v.getId() == R.id.tv_register_nature) {
            startActivityForResult(new Intent(this, OrganizationNatureActivity.class), CODE_NATURE);
            return;
        }
        // Names are trimmed but passwords are not, so "abc " and "abc" differ. The nature is taken
        // as shown in tvNature.
        String orgName = etOrgName.getText().toString().trim();
        String nature = tvNature.getText().toString();
        String userName = etUserName.getText().toString().trim();
        String pwd = etPwd.getText().toString();
        if (TextUtils.isEmpty(orgName) || TextUtils.isEmpty(nature) || TextUtils.isEmpty(userName) || TextUtils.isEmpty(pwd)) {
            toast(getString(R.string.register_fill_all));
        } else if (!pwd.equals(etConfirmPwd.getText().toString())) {
            toast(getString(R.string.confirmPwdError));
        } else {
            // Keys are the parameter names handed to presenter.register.
            Map<String, String> map = new HashMap<>();
            map.put("type", type);
            map.put("orgName", orgName);
            map.put("orgNature", nature);
            map.put("userName", userName);
            map.put("pwd", pwd);
            presenter.register(map);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 888 serves as both request and result code. A cancel or any other result leaves the
        // nature text unchanged; otherwise it is read from the "NATURE" extra.
        if (requestCode == CODE_NATURE && resultCode == CODE_NATURE && data != null) {
            tvNature.setText(data.getExtras().getString("NATURE"));
        }
    }

    @Override
    public void registerSucceed(String response) {
        // Takes the first element of the response's "data" array as the new organisation; if it
        // has no orgId, an empty string is passed on.
        JsonObject org = JsonParser.parseString(response).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        final String orgId = org.has("orgId") ? org.get("orgId").getAsString() : "";
        RegisterSuccessDialog dialog = new RegisterSuccessDialog(this);
        // However the dialog is dismissed, this opens InputInfoActivity with the orgId and
        // finishes this screen, so going back does not return to the filled form.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                Intent intent = new Intent(RegisterActivity.this, InputInfoActivity.class);
                intent.putExtra("orgId", orgId);
                startActivity(intent);
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void showErrMsg(String msg, String errCode) {
        toast(msg);
    }

    @Override
    public void showErrMsg(String msg) {
        toast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, matched by simple class name.
        removeActivity(getClass().getSimpleName());
    }
}

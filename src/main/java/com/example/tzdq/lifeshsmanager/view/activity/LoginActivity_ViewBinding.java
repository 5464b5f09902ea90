/*
 * ButterKnife binding for LoginActivity: it assigns the name and password EditTexts, the login and
 * register Buttons and the forgot-password TextView. Each lookup throws if the id is missing or of
 * another type. No click handlers are bound here, so the activity must attach its own listeners to
 * these views. unbind nulls all five fields, then the target, and throws if called twice.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  public LoginActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.etLoginName = finder.findRequiredViewAsType(source, R.id.et_loginName, "field 'etLoginName'", EditText.class);
    target.etLoginPwd = finder.findRequiredViewAsType(source, R.id.et_loginPwd, "field 'etLoginPwd'", EditText.class);
    target.btnLogin = finder.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.btnLoginRegister = finder.findRequiredViewAsType(source, R.id.btn_loginRegister, "field 'btnLoginRegister'", Button.class);
    target.tvForgetpwd = finder.findRequiredViewAsType(source, R.id.tv_forgetpwd, "field 'tvForgetpwd'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etLoginName = null;
    target.etLoginPwd = null;
    target.btnLogin = null;
    target.btnLoginRegister = null;
    target.tvForgetpwd = null;

    this.target = null;
  }
}

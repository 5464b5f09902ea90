/*
 * Fills the password-reset screen's view fields from the view source by resource id, and clears
 * them again on unbind. The constructor must run before the screen touches those fields. Unbind
 * may run only once, and afterwards the binding holds no screen.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.EditTextWithDel;

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
  protected T target;

  public ForgetPwdActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws when its id is missing from the layout or the view has another type, so a
    // layout edit that drops one of these ids breaks the screen when it binds.
    target.etForgetPhone = finder.findRequiredViewAsType(source, R.id.et_forgetPhone, "field 'etForgetPhone'", EditText.class);
    target.tvGetcode = finder.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    target.etForgetCode = finder.findRequiredViewAsType(source, R.id.et_forgetCode, "field 'etForgetCode'", EditTextWithDel.class);
    target.btnModifyPwdNext = finder.findRequiredViewAsType(source, R.id.btn_modifyPwd_next, "field 'btnModifyPwdNext'", Button.class);
    target.layout1 = finder.findRequiredViewAsType(source, R.id.forgetPwd_1, "field 'layout1'", LinearLayout.class);
    target.etForgetPwd = finder.findRequiredViewAsType(source, R.id.et_forgetPwd, "field 'etForgetPwd'", EditTextWithDel.class);
    target.etForgrtPwdConfirm = finder.findRequiredViewAsType(source, R.id.et_forgrtPwd_confirm, "field 'etForgrtPwdConfirm'", EditTextWithDel.class);
    target.btnModifyPwdOk = finder.findRequiredViewAsType(source, R.id.btn_modifyPwd_ok, "field 'btnModifyPwdOk'", Button.class);
    target.layout2 = finder.findRequiredViewAsType(source, R.id.forgetPwd_2, "field 'layout2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etForgetPhone = null;
    target.tvGetcode = null;
    target.etForgetCode = null;
    target.btnModifyPwdNext = null;
    target.layout1 = null;
    target.etForgetPwd = null;
    target.etForgrtPwdConfirm = null;
    target.btnModifyPwdOk = null;
    target.layout2 = null;

    // Dropping the reference lets the screen be collected even if this binding outlives it.
    this.target = null;
  }
}

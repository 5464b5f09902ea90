/*
 * ButterKnife binding for Add_Modify_EmployeeFragment: the constructor looks up each annotated
 * view by id in source and assigns it to the matching package-private field, and unbind sets those
 * fields back to null. findRequiredViewAsType fails when a view is missing or has another type,
 * naming the field in its message, so the layout must contain every listed id.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.EditTextWithDel;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class Add_Modify_EmployeeFragment_ViewBinding<T extends Add_Modify_EmployeeFragment> implements Unbinder {
  protected T target;

  public Add_Modify_EmployeeFragment_ViewBinding(final T target, final Finder finder, final Object source) {
    // Kept so unbind can clear the same fragment; it is set to null once unbinding is done.
    this.target = target;

    // Each id maps to one field; titleBar fills titlebar and tv_inputBirth fills tvBirth, so
    // renaming a layout id means changing both this line and the fragment's BindView.
    target.llEmpType = finder.findRequiredViewAsType(source, R.id.llEmpType, "field 'llEmpType'", LinearLayout.class);
    target.titlebar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titlebar'", RelativeLayout_TitleBar.class);
    target.imgAvatar = finder.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.layoutAvatar = finder.findRequiredViewAsType(source, R.id.layout_avatar, "field 'layoutAvatar'", LinearLayout.class);
    target.cbManager = finder.findRequiredViewAsType(source, R.id.cb_manager, "field 'cbManager'", CheckBox.class);
    target.cbServiceUser = finder.findRequiredViewAsType(source, R.id.cb_serviceUser, "field 'cbServiceUser'", CheckBox.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditTextWithDel.class);
    target.rbMan = finder.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWomen = finder.findRequiredViewAsType(source, R.id.rb_women, "field 'rbWomen'", RadioButton.class);
    target.tvBirth = finder.findRequiredViewAsType(source, R.id.tv_inputBirth, "field 'tvBirth'", TextView.class);
    target.etMobile = finder.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditTextWithDel.class);
    target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditTextWithDel.class);
    target.etWorkPhoneNum = finder.findRequiredViewAsType(source, R.id.et_work_phoneNum, "field 'etWorkPhoneNum'", EditTextWithDel.class);
    target.etFirstUserName = finder.findRequiredViewAsType(source, R.id.et_firstUserName, "field 'etFirstUserName'", EditTextWithDel.class);
    target.etInputPwd = finder.findRequiredViewAsType(source, R.id.et_inputPwd, "field 'etInputPwd'", EditTextWithDel.class);
    target.etEtConfirmPwd = finder.findRequiredViewAsType(source, R.id.et_et_confirmPwd, "field 'etEtConfirmPwd'", EditTextWithDel.class);
    target.layoutSetUserName = finder.findRequiredViewAsType(source, R.id.layout_setUserName, "field 'layoutSetUserName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the old view tree.
    target.llEmpType = null;
    target.titlebar = null;
    target.imgAvatar = null;
    target.layoutAvatar = null;
    target.cbManager = null;
    target.cbServiceUser = null;
    target.etName = null;
    target.rbMan = null;
    target.rbWomen = null;
    target.tvBirth = null;
    target.etMobile = null;
    target.etEmail = null;
    target.etWorkPhoneNum = null;
    target.etFirstUserName = null;
    target.etInputPwd = null;
    target.etEtConfirmPwd = null;
    target.layoutSetUserName = null;

    this.target = null;
  }
}

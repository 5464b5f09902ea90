/*
 * Assigns every @BindView field of OpenServiceActivity from a view hierarchy and clears the fields
 * again on unbind. The constructor looks up fifteen views by resource id through ButterKnife's
 * Finder, which fails if a view is missing or has the wrong type; the quoted field name is used in
 * that error message. unbind nulls the same fields and then the stored target, so a second unbind
 * throws.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.EditTextWithDel;

public class OpenServiceActivity_ViewBinding<T extends OpenServiceActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  public OpenServiceActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Some ids differ from the field names, e.g. cb_Num fills cbNum and et_About fills etAbout, so
    // renaming a layout id requires updating the matching line here.
    target.rbFree = finder.findRequiredViewAsType(source, R.id.rbFree, "field 'rbFree'", RadioButton.class);
    target.rbCharge = finder.findRequiredViewAsType(source, R.id.rbCharge, "field 'rbCharge'", RadioButton.class);
    target.cbNum = finder.findRequiredViewAsType(source, R.id.cb_Num, "field 'cbNum'", CheckBox.class);
    target.cbFromMonth = finder.findRequiredViewAsType(source, R.id.cb_FromMonth, "field 'cbFromMonth'", CheckBox.class);
    target.etMonthNum = finder.findRequiredViewAsType(source, R.id.etMonthNum, "field 'etMonthNum'", EditText.class);
    target.llOnce = finder.findRequiredViewAsType(source, R.id.llOnce, "field 'llOnce'", LinearLayout.class);
    target.llMonth = finder.findRequiredViewAsType(source, R.id.llMonth, "field 'llMonth'", LinearLayout.class);
    target.llYear = finder.findRequiredViewAsType(source, R.id.llYear, "field 'llYear'", LinearLayout.class);
    // The view is requested as the custom EditTextWithDel type, so the layout element behind
    // et_About has to be that class.
    target.etAbout = finder.findRequiredViewAsType(source, R.id.et_About, "field 'etAbout'", EditTextWithDel.class);
    target.btnSure = finder.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", TextView.class);
    target.llClassify = finder.findRequiredViewAsType(source, R.id.llClassify, "field 'llClassify'", RelativeLayout.class);
    target.llFree = finder.findRequiredViewAsType(source, R.id.llFree, "field 'llFree'", LinearLayout.class);
    target.llCharge = finder.findRequiredViewAsType(source, R.id.llCharge, "field 'llCharge'", LinearLayout.class);
    target.rgCharge = finder.findRequiredViewAsType(source, R.id.rgCharge, "field 'rgCharge'", RadioGroup.class);
    target.tvClassify = finder.findRequiredViewAsType(source, R.id.tvClassify, "field 'tvClassify'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbFree = null;
    target.rbCharge = null;
    target.cbNum = null;
    target.cbFromMonth = null;
    target.etMonthNum = null;
    target.llOnce = null;
    target.llMonth = null;
    target.llYear = null;
    target.etAbout = null;
    target.btnSure = null;
    target.llClassify = null;
    target.llFree = null;
    target.llCharge = null;
    target.rgCharge = null;
    target.tvClassify = null;

    // Dropping the target here is what makes any repeated unbind fail at the guard above.
    this.target = null;
  }
}

/*
 * Fills each @BindView field of ModifyPhoneActivity by looking up its view id in the given source,
 * and clears them all again on unbind. The target must have an inflated layout containing every
 * listed id before the constructor runs. The binding keeps a reference to the target only until
 * unbind.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class ModifyPhoneActivity_ViewBinding<T extends ModifyPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType fails when an id is missing or its view has a different type; the
   * quoted field name is used in that error message.
   */
  public ModifyPhoneActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titlebar = finder.findRequiredViewAsType(source, R.id.modifyPhone_title, "field 'titlebar'", RelativeLayout_TitleBar.class);
    target.numTitle = finder.findRequiredViewAsType(source, R.id.numTitle, "field 'numTitle'", TextView.class);
    target.etNewNumber = finder.findRequiredViewAsType(source, R.id.et_newNumber, "field 'etNewNumber'", EditText.class);
    target.tvGetCode = finder.findRequiredViewAsType(source, R.id.tv_GetCode, "field 'tvGetCode'", TextView.class);
    target.etNewCode = finder.findRequiredViewAsType(source, R.id.et_newCode, "field 'etNewCode'", EditText.class);
    target.btnModifyPhoneNext = finder.findRequiredViewAsType(source, R.id.btn_modifyPhone_next, "field 'btnModifyPhoneNext'", Button.class);
    target.tvCountryCode = finder.findRequiredViewAsType(source, R.id.tv_country_Code, "field 'tvCountryCode'", TextView.class);
    target.etOldNumber = finder.findRequiredViewAsType(source, R.id.et_oldNumber, "field 'etOldNumber'", EditText.class);
    target.llOldNumber = finder.findRequiredViewAsType(source, R.id.ll_old_number, "field 'llOldNumber'", LinearLayout.class);
    // oldLine is a plain View field, so the untyped lookup is used and no cast is needed.
    target.oldLine = finder.findRequiredView(source, R.id.line_old_number, "field 'oldLine'");
  }

  /**
   * Nulls every bound field and then the target reference, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.numTitle = null;
    target.etNewNumber = null;
    target.tvGetCode = null;
    target.etNewCode = null;
    target.btnModifyPhoneNext = null;
    target.tvCountryCode = null;
    target.etOldNumber = null;
    target.llOldNumber = null;
    target.oldLine = null;

    this.target = null;
  }
}

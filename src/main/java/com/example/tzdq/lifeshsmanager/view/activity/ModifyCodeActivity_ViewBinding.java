/*
 * Fills and clears the three row containers and the confirm button of ModifyCodeActivity that are
 * marked with @BindView.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class ModifyCodeActivity_ViewBinding<T extends ModifyCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup requires the view to exist with the given id and type, so a changed layout fails
   * at bind time. initView relies on these containers being set first.
   */
  public ModifyCodeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.llUserName = finder.findRequiredViewAsType(source, R.id.llUserName, "field 'llUserName'", LinearLayout.class);
    target.llPw = finder.findRequiredViewAsType(source, R.id.llPw, "field 'llPw'", LinearLayout.class);
    target.llSurePw = finder.findRequiredViewAsType(source, R.id.llSurePw, "field 'llSurePw'", LinearLayout.class);
    target.btnSure = finder.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  /**
   * Nulls the four bound fields and drops the target. Calling it again throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llUserName = null;
    target.llPw = null;
    target.llSurePw = null;
    target.btnSure = null;

    this.target = null;
  }
}

/*
 * Finds the four views Add_ModifyGroupActivity marks with @BindView and stores them in its fields.
 * It keeps the target so that unbind can null those same fields.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class Add_ModifyGroupActivity_ViewBinding<T extends Add_ModifyGroupActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so a layout missing any of these ids fails here, with the quoted
   * field name in the error.
   */
  public Add_ModifyGroupActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titlebar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titlebar'", RelativeLayout_TitleBar.class);
    target.etGroupName = finder.findRequiredViewAsType(source, R.id.et_groupName, "field 'etGroupName'", EditText.class);
    target.rcyServiceUser = finder.findRequiredViewAsType(source, R.id.rcy_serviceUser, "field 'rcyServiceUser'", RecyclerView.class);
    target.tvDeleteGroup = finder.findRequiredViewAsType(source, R.id.tv_deleteGroup, "field 'tvDeleteGroup'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind fails, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.etGroupName = null;
    target.rcyServiceUser = null;
    target.tvDeleteGroup = null;

    this.target = null;
  }
}

/*
 * Binds the view with id titleBar into the target's mTitleBar field when constructed, and sets
 * that field to null again in unbind. The target reference is held only between these two calls.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

/**
 * 设备历史
 */

public class DeviceHistoryActivity_ViewBinding<T extends DeviceHistoryActivity> implements Unbinder {
  protected T target;

  public DeviceHistoryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout_TitleBar.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;

    this.target = null;
  }
}
